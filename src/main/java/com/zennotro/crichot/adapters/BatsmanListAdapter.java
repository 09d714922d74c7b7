/*
 * Feeds a RecyclerView with batting rows. The constructor keeps the given list, onCreateViewHolder
 * inflates batsman_list_item and caches its seven TextViews in a ViewHolder, and onBindViewHolder
 * copies one model's getter values into them by position. getItemCount returns the list's size, so
 * the list must not be null.
 */
package com.zennotro.crichot.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.model.BatsmanListModel;

import java.util.List;

/**
 * One row per batsman of an innings on the scorecard: name, how out, runs, balls, fours, sixes
 * and strike rate as the model holds them. Rows have no click handling.
 */
public class BatsmanListAdapter extends RecyclerView.Adapter<BatsmanListAdapter.ViewHolder> {

    /**
     * The caller's list is held by reference, not copied. Later edits to it reach the screen only
     * after the caller notifies the adapter.
     */
    private List<BatsmanListModel> modelList;

    public BatsmanListAdapter(List<BatsmanListModel> modelList) {
        this.modelList = modelList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These are found once per inflated row, so rebinding a recycled row needs no further
         * findViewById lookups.
         */
        TextView btsman_tv, how_out_tv, run_tv, ball_tv, four_tv, six_tv, sr_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            btsman_tv = itemView.findViewById(R.id.btsman_tv);
            how_out_tv = itemView.findViewById(R.id.how_out_tv);
            run_tv = itemView.findViewById(R.id.run_tv);
            ball_tv = itemView.findViewById(R.id.ball_tv);
            four_tv = itemView.findViewById(R.id.four_tv);
            six_tv = itemView.findViewById(R.id.six_tv);
            sr_tv = itemView.findViewById(R.id.sr_tv);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the item layout's own layout params take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.batsman_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // position indexes the list directly, so the list must not shrink without notifying the
        // adapter, or get throws IndexOutOfBoundsException.
        BatsmanListModel model = modelList.get(position);
        viewHolder.btsman_tv.setText(model.getBatsmen_name());
        viewHolder.how_out_tv.setText(model.getBatsmen_how_out());
        viewHolder.run_tv.setText(model.getBatsmen_runs());
        viewHolder.ball_tv.setText(model.getBatsmen_balls_faced());
        viewHolder.four_tv.setText(model.getBatsmen_fours());
        viewHolder.six_tv.setText(model.getBatsmen_sixes());
        viewHolder.sr_tv.setText(model.getBatsmen_strike_rate());
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }
}
