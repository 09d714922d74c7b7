/*
 * Shows odds rows in a RecyclerView: onCreateViewHolder inflates one adapter_match_odds row, and
 * its ViewHolder finds the four text views once. onBindViewHolder then fills them from the Matchst
 * at that position. Every row it is given is shown, whatever its innings.
 */
package com.zennotro.crichot.AppData.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.AppData.model.MatchOddsModel;
import com.zennotro.crichot.R;

import java.util.ArrayList;

/**
 * One row per odds entry: over, score, rate and session.
 */
public class MatchOddsAdapter extends RecyclerView.Adapter<MatchOddsAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference: rows the caller adds to or removes from this list appear only after the
     * adapter is notified of the change.
     */
    private final ArrayList<MatchOddsModel.Matchst> odds;

    public MatchOddsAdapter(Context context, ArrayList<MatchOddsModel.Matchst> odds) {
        this.context = context;
        this.odds = odds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_match_odds, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchOddsModel.Matchst row = odds.get(position);
        holder.txtOvers.setText(row.getOvers());
        holder.txtScore.setText(row.getScore());
        holder.txtRate.setText(row.getRate());
        holder.txtSession.setText(row.getSession());
    }

    @Override
    public int getItemCount() {
        return odds.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtOvers, txtScore, txtRate, txtSession;

        public ViewHolder(View itemView) {
            super(itemView);
            txtOvers = itemView.findViewById(R.id.txtOvers);
            txtScore = itemView.findViewById(R.id.txtScore);
            txtRate = itemView.findViewById(R.id.txtRate);
            txtSession = itemView.findViewById(R.id.txtSession);
        }
    }
}
