/*
 * Binds SquadsListModel players to RecyclerView rows that show a name and, depending on the
 * match's status, a role label. Each bind reads the name, role code and match status code from the
 * model at the position. Statuses "1" and "4" blank the label, while "2" and "3" turn the role
 * code into a readable label through identical branches. Row taps report the position through an
 * ICallback.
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
import com.zennotro.crichot.model.SquadsListModel;
import com.zennotro.crichot.utils.Utility;

import java.util.List;

public class SquadsListAdapter extends RecyclerView.Adapter<SquadsListAdapter.ViewHolder> {

    private List<SquadsListModel> modelList;
    private Context context;
    public ICallback iCallback;

    public SquadsListAdapter(List<SquadsListModel> modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.squads_list_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        Utility.setScaleAnimation(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String player_name = modelList.get(position).getName();
        String role = modelList.get(position).getRole();
        String match_status = modelList.get(position).getMatch_status();

        // Status codes are strings compared case-insensitively, and per the inline notes "1" is
        // upcoming, "2" completed, "3" ongoing and "4" abandoned. A status outside these four sets
        // no label here.
        if (match_status.equalsIgnoreCase("1")) {

            //UPcomming Match
            holder.player_type_tv.setText("");

        } else if (match_status.equalsIgnoreCase("2")) {
            // Completed
            if (role.equalsIgnoreCase("wk")) {

                // Role codes also match case-insensitively, so "WK" and "wk" both give "Wicket
                // Keeper". The code "squad" marks a player left out of the playing eleven, and a
                // role code other than the six listed sets no label.
                holder.player_type_tv.setText("Wicket Keeper");

            } else if (role.equalsIgnoreCase("bat")) {
                holder.player_type_tv.setText("Batsman");
            } else if (role.equalsIgnoreCase("all")) {

                holder.player_type_tv.setText("All Rounder");
            } else if (role.equalsIgnoreCase("cap")) {
                holder.player_type_tv.setText("Captain");
            } else if (role.equalsIgnoreCase("bowl")) {

                holder.player_type_tv.setText("Bowler");
            } else if (role.equalsIgnoreCase("squad")) {

                holder.player_type_tv.setText("Not play in Playing XI");
            }
        } else if (match_status.equalsIgnoreCase("3")) {
            // Ongoing

            if (role.equalsIgnoreCase("wk")) {

                // Repeats the completed-match mapping, so a change to a role label has to be made
                // in both branches to stay consistent.
                holder.player_type_tv.setText("Wicket Keeper");

            } else if (role.equalsIgnoreCase("bat")) {
                holder.player_type_tv.setText("Batsman");
            } else if (role.equalsIgnoreCase("all")) {

                holder.player_type_tv.setText("All Rounder");
            } else if (role.equalsIgnoreCase("cap")) {
                holder.player_type_tv.setText("Captain");
            } else if (role.equalsIgnoreCase("bowl")) {

                holder.player_type_tv.setText("Bowler");
            } else if (role.equalsIgnoreCase("squad")) {

                holder.player_type_tv.setText("Not play in Playing XI");
            }

        } else if (match_status.equalsIgnoreCase("4")) {
            // ABandened
            holder.player_type_tv.setText("");
        }

        // The name is set for every status, after the label has been decided.
        holder.player_name_tv.setText(player_name);

        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound.
                iCallback.onItemClick(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return this.modelList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView card_view;
        TextView player_name_tv, player_type_tv;
        ImageView player_iv;

        public ViewHolder(View v) {
            super(v);
            card_view = v.findViewById(R.id.card_view);
            player_iv = v.findViewById(R.id.player_iv);
            player_name_tv = v.findViewById(R.id.player_name_tv);
            player_type_tv = v.findViewById(R.id.player_type_tv);
        }
    }
}
