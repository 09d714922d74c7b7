/*
 * Binds SeriesStatsDetailsModel items to RecyclerView rows that show a player name with match,
 * innings, run and average figures, and reports row taps through an ICallback. A row is inflated
 * from item_series_state_details once per ViewHolder and then rebound as the list scrolls. Each
 * bind reads the model at the given position and puts its strings into the five TextViews as they
 * are, so any formatting of the figures must already be in the model.
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.SeriesStatsDetailsModel;
import com.zennotro.crichot.utils.Utility;

import java.util.List;

public class SeriesStatsDetailsAdapter extends RecyclerView.Adapter<SeriesStatsDetailsAdapter.ViewHolder> {

    private List<SeriesStatsDetailsModel> modelList;
    private Context context;
    public ICallback iCallback;

    /**
     * Keeps the list by reference, so size and contents are read live at each call, and changes
     * need an adapter notification to appear.
     */
    public SeriesStatsDetailsAdapter(List<SeriesStatsDetailsModel> modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_series_state_details, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Runs once per created row view, not on each rebind of a recycled row.
        Utility.setScaleAnimation(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String matches = modelList.get(position).getMatches();
        String innings = modelList.get(position).getInnings();
        String runs = modelList.get(position).getRuns();
        String average = modelList.get(position).getAverage();

        holder.player_name_tv.setText(modelList.get(position).getPlayer_name());
        holder.match_tv.setText(matches);
        holder.inning_tv.setText(innings);
        holder.run_tv.setText(runs);
        holder.avg_tv.setText(average);

        // The tap target is the row's card_view, and the click reports the position this row was
        // bound at.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iCallback.onItemClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return this.modelList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Declared as a LinearLayout, so the view with id card_view in the layout must be a
         * LinearLayout or a subclass of it.
         */
        LinearLayout card_view;
        TextView player_name_tv, match_tv, inning_tv, run_tv, avg_tv;


        public ViewHolder(View v) {
            super(v);
            card_view = v.findViewById(R.id.card_view);
            player_name_tv = v.findViewById(R.id.player_name_tv);
            match_tv = v.findViewById(R.id.match_tv);
            inning_tv = v.findViewById(R.id.inning_tv);
            run_tv = v.findViewById(R.id.run_tv);
            avg_tv = v.findViewById(R.id.avg_tv);

        }
    }
}
