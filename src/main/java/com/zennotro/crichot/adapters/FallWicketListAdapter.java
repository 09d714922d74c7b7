/*
 * Binds a list of fall-of-wicket records to RecyclerView rows, one row per record, showing the
 * dismissed player's name, the score at dismissal and the over at dismissal. RecyclerView calls
 * onCreateViewHolder to inflate the row layout, onBindViewHolder to fill it from the list entry at
 * the given position, and getItemCount to size the list. The rows are display-only and have no
 * click handling.
 */
package com.zennotro.crichot.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.model.FallWicketsModel;

import java.util.List;

public class FallWicketListAdapter extends RecyclerView.Adapter<FallWicketListAdapter.ViewHolder> {

    /**
     * Holds the caller's list object itself, so changes made to that list appear only after the
     * adapter is notified; item count and binding both read it directly.
     */
    private List<FallWicketsModel> modelList;

    public FallWicketListAdapter(List modelList) {

        this.modelList = modelList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout card_view;
        TextView fall_wkt_name_tv, over_tv, score_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            card_view = itemView.findViewById(R.id.card_view);
            over_tv = itemView.findViewById(R.id.over_tv);
            score_tv = itemView.findViewById(R.id.score_tv);
            fall_wkt_name_tv = itemView.findViewById(R.id.fall_wkt_name_tv);
        }
    }


    @NonNull
    @Override
    public FallWicketListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fall_wicket_list_item, parent, false);
        return new FallWicketListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FallWicketListAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.fall_wkt_name_tv.setText(modelList.get(position).getFows_name());
        viewHolder.score_tv.setText(modelList.get(position).getFows_score_at_dismissal());
        viewHolder.over_tv.setText(modelList.get(position).getFows_overs_at_dismissal());
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }
}
