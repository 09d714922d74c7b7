/*
 * Feeds a RecyclerView with bowling rows. The constructor keeps the given list, onCreateViewHolder
 * inflates bowler_list_item and caches its six TextViews in a ViewHolder, and onBindViewHolder
 * copies one model's getter values into them by position. getItemCount reports the list's size, so
 * a null list cannot be used.
 */
package com.zennotro.crichot.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.model.BowlerListModel;

import java.util.List;

/**
 * One row per bowler of an innings on the scorecard: name, overs, maidens, runs conceded,
 * wickets and economy as the model holds them. Rows have no click handling.
 */
public class BowlerListAdapter extends RecyclerView.Adapter<BowlerListAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so the caller must notify the adapter after changing this
     * list for the rows to update.
     */
    private List<BowlerListModel> modelList;

    public BowlerListAdapter(List<BowlerListModel> modelList) {
        this.modelList = modelList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These are looked up once when the row is inflated and reused each time a recycled row is
         * bound again.
         */
        TextView bowler_name_tv, bowler_over_tv, bowler_maidan_tv, bowler_run_tv, bowler_wicket_tv, bowler_er_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            bowler_name_tv = itemView.findViewById(R.id.bowler_name_tv);
            bowler_over_tv = itemView.findViewById(R.id.bowler_over_tv);
            bowler_maidan_tv = itemView.findViewById(R.id.bowler_maidan_tv);
            bowler_run_tv = itemView.findViewById(R.id.bowler_run_tv);
            bowler_wicket_tv = itemView.findViewById(R.id.bowler_wicket_tv);
            bowler_er_tv = itemView.findViewById(R.id.bowler_er_tv);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, since RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bowler_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The model is fetched fresh on every bind, so a recycled holder never keeps a previous
        // bowler's values.
        BowlerListModel model = modelList.get(position);
        viewHolder.bowler_name_tv.setText(model.getBowler_name());
        viewHolder.bowler_over_tv.setText(model.getBowler_overs());
        viewHolder.bowler_maidan_tv.setText(model.getBowler_maidens());
        viewHolder.bowler_run_tv.setText(model.getBowler_runs_conceded());
        viewHolder.bowler_wicket_tv.setText(model.getBowler_wickets());
        viewHolder.bowler_er_tv.setText(model.getBowler_econ());
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }
}
