/*
 * Lists a squad's players as card rows showing each player's full name and a readable role label.
 * A tap on a card is reported to the ICallback with the row's position. Role codes from the model
 * are turned into labels during binding, and the scale animation runs once for each created view,
 * not on every bind.
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.BrowsePlayerModel;
import com.zennotro.crichot.utils.Utility;

import java.util.List;

public class SeriesSquadPlayerListAdapter extends RecyclerView.Adapter<SeriesSquadPlayerListAdapter.ViewHolder> {

    private List<BrowsePlayerModel> modelList;
    private Context context;
    public ICallback iCallback;

    public SeriesSquadPlayerListAdapter(List<BrowsePlayerModel> modelList,
                                        Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.squads_list_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        Utility.setScaleAnimation(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String fullName = modelList.get(position).getFullName();
        String playing_role = modelList.get(position).getPlaying_role();

        // Role codes match case-insensitively, so "WK" and "wk" both give "Wicket Keeper". A code
        // outside the five known ones is shown unchanged, so "coach" stays "coach".
        if (playing_role.equalsIgnoreCase("wk")){
            holder.player_type_tv.setText("Wicket Keeper");
        }else if (playing_role.equalsIgnoreCase("bat")){
            holder.player_type_tv.setText("Batsman");
        }else if (playing_role.equalsIgnoreCase("all")){
            holder.player_type_tv.setText("All Rounder");
        }else if (playing_role.equalsIgnoreCase("cap")){
            holder.player_type_tv.setText("Captain");
        }else if (playing_role.equalsIgnoreCase("bowl")){
            holder.player_type_tv.setText("Bowler");
        } else {
            holder.player_type_tv.setText(playing_role);
        }


        // The name is set after the role label on every bind, so a recycled card never keeps the
        // previous player's name or role.
        holder.player_name_tv.setText(fullName);

        // The click listener is replaced on every bind and carries this bind's position to the
        // callback.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iCallback.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Caches the card, name, role and image views, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView card_view;
        TextView player_name_tv, player_type_tv;
        ImageView player_iv;

        public ViewHolder(View view) {
            super(view);

            // card_view is read through itemView, the same view the superclass stored from the
            // constructor argument.
            this.card_view = itemView.findViewById(R.id.card_view);
            this.player_iv = view.findViewById(R.id.player_iv);
            this.player_name_tv = view.findViewById(R.id.player_name_tv);
            this.player_type_tv = view.findViewById(R.id.player_type_tv);

        }
    }
}
