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

/**
 * Shows BrowsePlayerModel items as cards with full name and nationality, and reports a tapped card
 * to the caller through ICallback.onItemClick with its adapter position.
 */
public class BrowsePlayerAdapter extends RecyclerView.Adapter<BrowsePlayerAdapter.ViewHolder> {

    private List<BrowsePlayerModel> modelList;
    private Context context;
    public ICallback iCallback;

    /**
     * Takes a raw List; elements are cast to BrowsePlayerModel when read in onBindViewHolder, so
     * any other element type fails there with ClassCastException.
     */
    public BrowsePlayerAdapter(List modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_player_item, parent, false);
        BrowsePlayerAdapter.ViewHolder holder = new BrowsePlayerAdapter.ViewHolder(view);
        // The scale animation is applied once per newly inflated view, not on every bind.
        Utility.setScaleAnimation(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String fullName = modelList.get(position).getFullName();
        String nationality = modelList.get(position).getNationality();

        holder.player_name_tv.setText(fullName);
        // The nationality string goes into the view named player_type_tv.
        holder.player_type_tv.setText(nationality);

        // Each bind replaces the card's listener, so the callback receives the position this
        // holder was last bound to, and the caller maps that index back into its own list.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iCallback.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView player_name_tv, player_type_tv;
        ImageView player_iv;
        CardView card_view;

        public ViewHolder(View itemView) {
            super(itemView);

            card_view = itemView.findViewById(R.id.card_view);
            player_iv = itemView.findViewById(R.id.player_iv);
            player_name_tv = itemView.findViewById(R.id.player_name_tv);
            player_type_tv = itemView.findViewById(R.id.player_type_tv);

        }
    }
}
