/*
 * Shows team ranking entries in a RecyclerView, one inflated card per entry. Team, matches, rank,
 * points and rating are copied straight from the model into text views, reshaped only by a
 * "Matches: " prefix. A tap on a card passes the bound position to the callback given at
 * construction.
 */
package com.zennotro.crichot.adapters.ranking;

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
import com.zennotro.crichot.model.ICCRankingTeamModel;
import com.zennotro.crichot.utils.Utility;

import java.util.List;

public class ICCRankingTeamAdapter extends RecyclerView.Adapter<ICCRankingTeamAdapter.ViewHolder> {

    /**
     * Kept by reference and read on every bind and count, so its size and contents decide what the
     * list shows.
     */
    private List<ICCRankingTeamModel> modelList;
    private Context context;
    public ICallback iCallback;

    public ICCRankingTeamAdapter(List<ICCRankingTeamModel> modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.icc_ranking_team_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Applied only when a holder is created, not when a recycled one is rebound.
        Utility.setScaleAnimation(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String match = modelList.get(position).getMatches();
        String rank = modelList.get(position).getRank();
        String team = modelList.get(position).getTeam();
        String ratings = modelList.get(position).getRating();
        String point = modelList.get(position).getPoints();

        holder.tvTeamName.setText(team);
        // Only the match count gets a label; rank, points and rating are set as raw strings,
        // without the digit stripping the player list applies to its rank.
        holder.tvMatch.setText("Matches: " + match);
        holder.tvRank.setText(rank);
        holder.tvPoint1.setText(point);
        holder.tvRatings1.setText(ratings);

        // Replaces any listener left from the holder's previous row; the position passed on is the
        // one this bind received.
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

    /**
     * Caches the card, image and text views once per holder so that each bind can set them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTeamName, tvMatch, tvRank, tvPoint1,tvRatings1;
        ImageView ivPlayer1;
        CardView card_view;

        public ViewHolder(View itemView) {
            super(itemView);

            card_view = itemView.findViewById(R.id.card_view);
            ivPlayer1 = itemView.findViewById(R.id.ivPlayer1);
            tvTeamName = itemView.findViewById(R.id.tvTeamName);
            tvMatch = itemView.findViewById(R.id.tvMatch);
            tvRank = itemView.findViewById(R.id.tvRank);
            tvPoint1 = itemView.findViewById(R.id.tvPoint1);
            tvRatings1 = itemView.findViewById(R.id.tvRatings1);
        }
    }
}
