/*
 * Binds live batting figures to RecyclerView card rows, one card per batsman entry: name, runs,
 * balls faced, fours, sixes and strike rate. Each card forwards taps to the ICallback2 supplied in
 * the constructor as onItemClick(position), and the owning screen maps that index back to its own
 * list. That list must therefore stay in the same order the adapter sees. getItemCount sizes the
 * list from the same list.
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
import com.zennotro.crichot.interfaces.ICallback2;
import com.zennotro.crichot.model.LiveBatsamnModel;

import java.util.List;

public class LiveBatsmanListAdapter extends RecyclerView.Adapter<LiveBatsmanListAdapter.ViewHolder> {

    private List<LiveBatsamnModel> modelList;
    private Context context;
    public ICallback2 iCallback;

    public LiveBatsmanListAdapter(List modelList, Context context, ICallback2 iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    /**
     * Caches the views of one inflated live_match_batsman_list row so onBindViewHolder can set
     * text without repeating findViewById on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView card_view;
        TextView btsman_tv,run_tv,ball_tv,four_tv,six_tv,sr_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            card_view = itemView.findViewById(R.id.card_view);
            btsman_tv = itemView.findViewById(R.id.btsman_tv);
            run_tv = itemView.findViewById(R.id.run_tv);
            ball_tv = itemView.findViewById(R.id.ball_tv);
            four_tv = itemView.findViewById(R.id.four_tv);
            six_tv = itemView.findViewById(R.id.six_tv);
            sr_tv = itemView.findViewById(R.id.sr_tv);
        }
    }


    @NonNull
    @Override
    public LiveBatsmanListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_match_batsman_list, parent, false);
        return new LiveBatsmanListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LiveBatsmanListAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.btsman_tv.setText(modelList.get(position).getBatsman_name());
        viewHolder.run_tv.setText(modelList.get(position).getBatsman_runs());
        viewHolder.ball_tv.setText(modelList.get(position).getBatsman_balls_faced());
        viewHolder.four_tv.setText(modelList.get(position).getBatsman_fours());
        viewHolder.six_tv.setText(modelList.get(position).getBatsman_sixes());
        viewHolder.sr_tv.setText(modelList.get(position).getBatsman_strike_rate());

        // A new listener is attached on each bind and replaces the one left from the row this
        // recycled card showed before; it reports the adapter position this row was bound with.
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
