/*
 * Binds live bowling figures to RecyclerView card rows, one card per bowler entry: name, overs,
 * maidens, runs conceded, wickets and economy rate. RecyclerView inflates live_match_bowler_list
 * through onCreateViewHolder, fills it from modelList in onBindViewHolder and sizes the list with
 * getItemCount. Taps on a card go to the ICallback3 passed to the constructor as
 * onItemClick(position), and the caller looks up the entry in its own list.
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.interfaces.ICallback3;
import com.zennotro.crichot.model.LiveBowlerModel;

import java.util.List;

public class LiveBowlerListAdapter extends RecyclerView.Adapter<LiveBowlerListAdapter.ViewHolder> {

    private List<LiveBowlerModel> modelList;
    private Context context;
    /**
     * Receives every card tap; it is public, so callers can replace it after construction and
     * later taps go to the new callback.
     */
    public ICallback3 iCallback;


    public LiveBowlerListAdapter(List modelList, Context context, ICallback3 iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    /**
     * Looks up the card and the six text views once per inflated row, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView card_view;
        TextView bowler_name_tv,bowler_over_tv,bowler_maidan_tv,bowler_run_tv,bowler_wicket_tv,bowler_er_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            card_view = itemView.findViewById(R.id.card_view);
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
    public LiveBowlerListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_match_bowler_list, parent, false);
        return new LiveBowlerListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LiveBowlerListAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.bowler_name_tv.setText(modelList.get(position).getBowler_name());
        viewHolder.bowler_over_tv.setText(modelList.get(position).getBowler_overs());
        viewHolder.bowler_maidan_tv.setText(modelList.get(position).getBowler_maidens());
        viewHolder.bowler_run_tv.setText(modelList.get(position).getBowler_runs_conceded());
        viewHolder.bowler_wicket_tv.setText(modelList.get(position).getBowler_wickets());
        viewHolder.bowler_er_tv.setText(modelList.get(position).getBowler_econ());

        // Reattached on every bind so a recycled card reports the position it was last bound to
        // rather than the row it held before.
        viewHolder.card_view.setOnClickListener(new View.OnClickListener() {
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
}
