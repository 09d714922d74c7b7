/*
 * Fills points-table rows, one per team, with a logo, the team abbreviation and the played, won,
 * lost, no-result, points and net run rate columns. RecyclerView inflates item_team_point_table in
 * onCreateViewHolder, binds the PointsTableDetailsModel at each position in onBindViewHolder and
 * sizes the table with getItemCount. Rows have no click handling.
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.model.PointsTableDetailsModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PointsTableDetailsAdapter extends RecyclerView.Adapter<PointsTableDetailsAdapter.ViewHolder> {

    /**
     * The adapter keeps the list passed in rather than a copy, so reordering or replacing entries
     * in it changes what later binds show.
     */
    private ArrayList<PointsTableDetailsModel> modelList;
    private Context context;

    public PointsTableDetailsAdapter(ArrayList modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    /**
     * Holds the logo view and the seven text views of one row; they are found once, when the row
     * is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivTeamIcon;
        TextView tvTeamName, match_tv, win_tv, lost_tv, nr_tv, points_tv, nrr_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ivTeamIcon = itemView.findViewById(R.id.ivTeamIcon);
            tvTeamName = itemView.findViewById(R.id.tvTeamName);
            match_tv = itemView.findViewById(R.id.match_tv);
            win_tv = itemView.findViewById(R.id.win_tv);
            lost_tv = itemView.findViewById(R.id.lost_tv);
            nr_tv = itemView.findViewById(R.id.nr_tv);
            points_tv = itemView.findViewById(R.id.points_tv);
            nrr_tv = itemView.findViewById(R.id.nrr_tv);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_team_point_table, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PointsTableDetailsAdapter.ViewHolder holder, int position) {

        String icon_url = modelList.get(position).getLogo_url();
        String team_name = modelList.get(position).getAbbr();
        String match = modelList.get(position).getPlayed();
        String win = modelList.get(position).getWin();
        String lost = modelList.get(position).getLoss();
        String nr = modelList.get(position).getNr();
        String points = modelList.get(position).getPoints();
        String nrr = modelList.get(position).getNetrr();

        // An empty logo URL shows the bundled ic_flag drawable instead of starting a Picasso load,
        // so recycled rows for teams without a logo still get an image.
        if (icon_url.equals("")) {
            holder.ivTeamIcon.setImageResource(R.drawable.ic_flag);
        } else {
            Picasso.get().load(icon_url).into(holder.ivTeamIcon);
        }

        // The abbreviation, not a full name, goes into the team name column, and each statistic is
        // shown as the unformatted string the model holds.
        holder.tvTeamName.setText(team_name);
        holder.match_tv.setText(match);
        holder.win_tv.setText(win);
        holder.lost_tv.setText(lost);
        holder.nr_tv.setText(nr);
        holder.points_tv.setText(points);
        holder.nrr_tv.setText(nrr);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }
}
