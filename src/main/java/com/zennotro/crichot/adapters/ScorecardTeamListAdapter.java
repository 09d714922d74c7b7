/*
 * Shows one expandable scorecard section per team. Each section has a header row with the short
 * name and score, and a body with batting, bowling and fall-of-wicket lists plus an extras line
 * and a did-not-bat line. Each model's isVisible flag decides whether the body is shown. The
 * adapter never changes that flag itself: a tap reports the position and the flipped flag to
 * OnItemClick, so the flag has to be changed outside the adapter for the body to open or close.
 * Nested lists get new adapters on every bind, built from the bound model's lists.
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.interfaces.OnItemClick;
import com.zennotro.crichot.model.ScorecardTeamListModel;

import java.util.List;

public class ScorecardTeamListAdapter extends RecyclerView.Adapter<ScorecardTeamListAdapter.ViewHolder> {

    public List<ScorecardTeamListModel> modelList;
    private Context context;
    /**
     * This is reset on every bind to the bound model's penalty, or to "0" when that is empty, so
     * the extras line never shows a blank p entry. It holds only the value from the most recent
     * bind.
     */
    public String penalty_new;
    public OnItemClick iCallback;

    public ScorecardTeamListAdapter(List<ScorecardTeamListModel> modelList,
                                    Context context, OnItemClick iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.scorecard_team_list_item, parent, false);
        return (new ViewHolder(view));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder,
                                 final int position) {

        ScorecardTeamListModel model = modelList.get(position);

        Log.d("TAG", "onBindViewHolder: VISIBLE " + model.getTeam_name());


        // A null or empty name hides the did-not-bat row; any other name shows the row with that
        // text. Both branches set visibility because holders are recycled between teams.
        if (model.getDid_not_bat_name() == null || model.getDid_not_bat_name().equals("")) {
            holder.did_not_bat_ll.setVisibility(View.GONE);
        } else {
            holder.did_not_bat_ll.setVisibility(View.VISIBLE);
            holder.did_not_bat_tv.setText(model.getDid_not_bat_name());
        }

        if (model.getPenalty().equals("")) {
            penalty_new = "0";
        } else {
            penalty_new = model.getPenalty();
        }

        holder.team_name_tv.setText(model.getTeam_short_name());
        holder.score_tv.setText(model.getScores_full());
        // The total line appends the run rate to the full score with two spaces before CRR. For
        // example, "180/5" and "9.00" give "180/5  CRR 9.00".
        holder.total_score_tv.setText(model.getScores_full()
                + "  CRR " + model.getEquations_runrate());
        // For example, byes 1, leg byes 2, wides 3, no balls 0 and an empty penalty give "b 1 , lb
        // 2 , w 3 , nb 0 , p 0".
        holder.all_extra_tv.setText("b " + model.getByes() + " , lb " + model.getLegbyes()
                + " ,"
                + " w " + model.getWides() + " , nb " + model.getNoballs()
                + " , p " + penalty_new);

        // The body's visibility follows the model's isVisible flag on each bind, so the expanded
        // state lives in the data and not in the recycled views.
        if (modelList.get(position).isVisible()) {
            holder.show_score_card_rl.setVisibility(View.VISIBLE);
        } else {
            holder.show_score_card_rl.setVisibility(View.GONE);
        }

        // Recycler View of Batsman item
        BatsmanListAdapter batsmanListAdapter = new BatsmanListAdapter(modelList.get(position)
                .getBatsmanListModels());
        // A new layout manager and adapter are built on each bind, so the nested lists show the
        // bound team's batsmen and bowlers and not those of the team that last used this holder.
        holder.recycler_view_batsman.setLayoutManager(new LinearLayoutManager(context));
        holder.recycler_view_batsman.setAdapter(batsmanListAdapter);
        batsmanListAdapter.notifyDataSetChanged();


        // Recycler View of Bowller item
        BowlerListAdapter bowlerListAdapter = new BowlerListAdapter(modelList.get(position)
                .getBowlerListModels());
        holder.recycler_view_bowler.setLayoutManager(new LinearLayoutManager(context));
        holder.recycler_view_bowler.setAdapter(bowlerListAdapter);
        bowlerListAdapter.notifyDataSetChanged();


        // Recycler View of Fall of Wicket item
        if (modelList.get(position).getFallWicketsModelArrayList().isEmpty()) {
            holder.fall_wkt_ll.setVisibility(View.GONE);
        } else {
            FallWicketListAdapter fallWicketListAdapter = new FallWicketListAdapter(modelList.get(position)
                    .getFallWicketsModelArrayList());
            holder.recycler_view_fall_wkt.setLayoutManager(new LinearLayoutManager(context));
            holder.recycler_view_fall_wkt.setAdapter(fallWicketListAdapter);
            fallWicketListAdapter.notifyDataSetChanged();
            holder.fall_wkt_ll.setVisibility(View.VISIBLE);
        }

        // Card View onCLick

        holder.card_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Sends the negation of the current flag, so a collapsed team sends true. Nothing
                // here changes the model.
                iCallback.onCLickItem(position, !modelList
                        .get(position).isVisible());


            }
        });
    }


    @Override
    public int getItemCount() {
        return modelList.size();

    }

    /**
     * Holds every view of the scorecard item, found once per inflated row. The header row under
     * the card_view id is a LinearLayout here, not a CardView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout card_view;

        RelativeLayout show_score_card_rl;
        ImageView expand_more_iv, expand_less_iv;
        TextView team_name_tv, score_tv, total_score_tv,
                all_extra_tv, did_not_bat_tv, extra_run_tv, NoData_tv_batsman,
                NoData_tv_bowler, NoData_tv_fall_wkt;

        LinearLayout did_not_bat_ll, fall_wkt_ll;

        RecyclerView recycler_view_batsman, recycler_view_bowler, recycler_view_fall_wkt;

        ProgressBar progressbar_batsman, progressbar_bowler, progressbar_fall_wkt;

        public ViewHolder(View view) {
            super(view);


            this.card_view = view.findViewById(R.id.card_view);
            this.did_not_bat_ll = view.findViewById(R.id.did_not_bat_ll);
            this.team_name_tv = view.findViewById(R.id.team_name_tv);
            this.expand_more_iv = view.findViewById(R.id.expand_more_iv);
            this.score_tv = view.findViewById(R.id.score_tv);
            this.did_not_bat_tv = view.findViewById(R.id.did_not_bat_tv);
            this.expand_less_iv = view.findViewById(R.id.expand_less_iv);
            this.recycler_view_batsman = view.findViewById(R.id.recycler_view_batsman);
            this.NoData_tv_batsman = view.findViewById(R.id.NoData_tv_batsman);
            this.progressbar_batsman = view.findViewById(R.id.progressbar_batsman);
            this.extra_run_tv = view.findViewById(R.id.extra_run_tv);
            this.all_extra_tv = view.findViewById(R.id.all_extra_tv);
            this.total_score_tv = view.findViewById(R.id.total_score_tv);
            this.recycler_view_bowler = view.findViewById(R.id.recycler_view_bowler);
            this.NoData_tv_bowler = view.findViewById(R.id.NoData_tv_bowler);
            this.progressbar_bowler = view.findViewById(R.id.progressbar_bowler);
            this.recycler_view_fall_wkt = view.findViewById(R.id.recycler_view_fall_wkt);
            this.NoData_tv_fall_wkt = view.findViewById(R.id.NoData_tv_fall_wkt);
            this.progressbar_fall_wkt = view.findViewById(R.id.progressbar_fall_wkt);
            this.show_score_card_rl = view.findViewById(R.id.show_score_card_rl);
            this.fall_wkt_ll = view.findViewById(R.id.fall_wkt_ll);

        }
    }
}
