/*
 * Binds match summaries into card rows: subtitle and competition title, two team logos, team names
 * and scores, and a status line whose text and color depend on the match status code. The status
 * string picks one of four branches, "1" to "4". Each branch decides whether scores are shown,
 * whether full or short team names are used, and what the status line says. Every row reads all
 * its model fields first and then fills the holder. Taps go to the ICallback with the row
 * position.
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.MatchListModel;
import com.zennotro.crichot.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecentMatchListAdapter extends RecyclerView.Adapter<RecentMatchListAdapter.ViewHolder> {

    private List<MatchListModel> modelList;
    private Context context;
    public ICallback iCallback;

    public RecentMatchListAdapter(List<MatchListModel> modelList,
                                  Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.match_list_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        Utility.setScaleAnimation(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String match_name = modelList.get(position).getSubtitle();
        String series_name = modelList.get(position).getCompetition_title();
        String home_team_flag = modelList.get(position).getTeam_a_logo_url();
        String away_team_flag = modelList.get(position).getTeam_b_logo_url();
        String home_team_name = modelList.get(position).getTeam_a_name();
        String home_team_short_name = modelList.get(position).getTeam_a_short_name();
        String home_team_overs = modelList.get(position).getTeam_a_overs();
        String home_team_scores = modelList.get(position).getTeam_a_scores();
        String away_team_name = modelList.get(position).getTeam_b_name();
        String away_team_short_name = modelList.get(position).getTeam_b_short_name();
        String away_team_overs = modelList.get(position).getTeam_b_overs();
        String away_team_scores = modelList.get(position).getTeam_b_scores();
        String current_match_state = modelList.get(position).getStatus();
        String current_match_status_str = modelList.get(position).getStatus_str();
        String current_match_status_note = modelList.get(position).getStatus_note();
        // Long.parseLong runs for every row, not only for status "1" where the start time is
        // shown. Each model's timestamp_start must therefore be a decimal number, or binding
        // throws NumberFormatException.
        long timestamp_start = Long.parseLong(modelList.get(position).getTimestamp_start());

        holder.match_name_tv.setText(match_name);
        holder.series_name_tv.setText(series_name);

        // An empty logo URL cancels any Picasso request still pending for this recycled ImageView
        // and clears its drawable. Without both steps, the previous match's logo could still load
        // into this row or stay visible in it.
        if (home_team_flag.equals("")) {
            Log.d("", "onBindViewHolder: ");
            Picasso.get().cancelRequest(holder.home_team_flag_iv);
            holder.home_team_flag_iv.setImageDrawable(null);
        } else
            Picasso.get().load(home_team_flag)
                    .into(holder.home_team_flag_iv);

        // The away logo gets the same empty-URL handling as the home logo.
        if (away_team_flag.equals("")) {
            Log.d("", "onBindViewHolder: ");
            Picasso.get().cancelRequest(holder.away_team_flag_iv);
            holder.away_team_flag_iv.setImageDrawable(null);
        } else
            Picasso.get().load(away_team_flag)
                    .into(holder.away_team_flag_iv);


        // Status "2" shows each side as its score followed by overs in brackets. For example,
        // scores "145/6" and overs "20" give "145/6 (20)". It uses short team names and shows the
        // status note in dark blue.
        if (current_match_state.equalsIgnoreCase("2")) {

            holder.home_team_score_tv.setText(home_team_scores + " (" + home_team_overs + ")");
            holder.away_team_score_tv.setText(away_team_scores + " (" + away_team_overs + ")");
            holder.home_team_name_tv.setText(home_team_short_name);
            holder.away_team_name_tv.setText(away_team_short_name);
            holder.current_match_state_tv.setText(current_match_status_note);
            holder.current_match_state_tv.setTextColor(context.getResources().getColor(R.color.colorDarkBlue));

        } else if (current_match_state.equalsIgnoreCase("1")) {
            // Status "1" clears both score fields so a recycled row keeps no earlier scores. It
            // uses full team names and shows the start timestamp, formatted by Utility.date_time,
            // in orange.
            holder.home_team_score_tv.setText("");
            holder.away_team_score_tv.setText("");
            holder.home_team_name_tv.setText(home_team_name);
            holder.away_team_name_tv.setText(away_team_name);
            holder.current_match_state_tv.setText(Utility.date_time(timestamp_start));
            holder.current_match_state_tv.setTextColor(context.getResources().getColor(R.color.orange));

        } else if (current_match_state.equalsIgnoreCase("3")) {

            holder.home_team_score_tv.setText(home_team_scores + " (" + home_team_overs + ")");
            holder.away_team_score_tv.setText(away_team_scores + " (" + away_team_overs + ")");
            holder.home_team_name_tv.setText(home_team_short_name);
            holder.away_team_name_tv.setText(away_team_short_name);

            // Within status "3", the game_state code picks a fixed label, with each of the codes
            // "1" to "9" mapped to one text. Any other value clears the line so an older label
            // does not remain.
            String game_state = modelList.get(position).getGame_state();

            if (game_state.equalsIgnoreCase("1")) {
                holder.current_match_state_tv.setText("Starts Shortly");
            } else if (game_state.equalsIgnoreCase("2")) {
                holder.current_match_state_tv.setText("Toss");
            } else if (game_state.equalsIgnoreCase("3")) {
                holder.current_match_state_tv.setText("Play Ongoing");
            } else if (game_state.equalsIgnoreCase("4")) {
                holder.current_match_state_tv.setText("Delayed");
            } else if (game_state.equalsIgnoreCase("5")) {
                holder.current_match_state_tv.setText("Drinks Break");
            } else if (game_state.equalsIgnoreCase("6")) {
                holder.current_match_state_tv.setText("Innings Break");
            } else if (game_state.equalsIgnoreCase("7")) {
                holder.current_match_state_tv.setText("Stumps");
            } else if (game_state.equalsIgnoreCase("8")) {
                holder.current_match_state_tv.setText("Lunch Break");
            } else if (game_state.equalsIgnoreCase("9")) {
                holder.current_match_state_tv.setText("Tea Break");
            } else {
                holder.current_match_state_tv.setText("");
            }
            // Status "3" keeps the bracketed scores and short names used for status "2", but draws
            // the label in the accent color.
            holder.current_match_state_tv.setTextColor(context.getResources().getColor(R.color.colorAccent));

        } else if (current_match_state.equalsIgnoreCase("4")) {

            // Status "4" checks each side on its own. When that side's scores or overs are null,
            // it shows an empty score and the full name; otherwise it shows the bracketed score
            // with the short name. One team can appear each way in the same row.
            if (home_team_scores == null || home_team_overs == null) {
                holder.home_team_score_tv.setText("");
                holder.home_team_name_tv.setText(home_team_name);
            } else {
                holder.home_team_score_tv.setText(home_team_scores + " (" + home_team_overs + ")");
                holder.home_team_name_tv.setText(home_team_short_name);
            }
            if (away_team_scores == null || away_team_overs == null) {
                holder.away_team_score_tv.setText("");
                holder.away_team_name_tv.setText(away_team_name);
            } else {
                holder.away_team_score_tv.setText(away_team_scores + " (" + away_team_overs + ")");
                holder.away_team_name_tv.setText(away_team_short_name);
            }

            // An empty status note falls back to "Match " plus status_str, so status_str
            // "Completed" gives "Match Completed". A note that is not empty is shown as it is.
            if (current_match_status_note.equals("")) {
                holder.current_match_state_tv.setText("Match " + current_match_status_str);
            } else {
                holder.current_match_state_tv.setText(current_match_status_note);
            }

            holder.current_match_state_tv.setTextColor(
                    context.getResources().getColor(R.color.colorAccent));
        }
        // This is set after all the branches, so each row reports taps with this bind's position
        // whatever its status.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Holds the views found once per inflated row, so each bind only sets text, images and colors.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView card_view;
        TextView match_name_tv, series_name_tv, home_team_name_tv,
                home_team_score_tv,
                away_team_name_tv, away_team_score_tv, current_match_state_tv;
        ImageView home_team_flag_iv, away_team_flag_iv;

        public ViewHolder(View view) {
            super(view);

            // card_view is looked up through itemView, which the superclass sets to the same view
            // passed to this constructor.
            this.card_view = itemView.findViewById(R.id.card_view);
            this.match_name_tv = view.findViewById(R.id.match_name_tv);
            this.series_name_tv = view.findViewById(R.id.series_name_tv);
            this.home_team_flag_iv = view.findViewById(R.id.home_team_flag_iv);
            this.home_team_name_tv = view.findViewById(R.id.home_team_name_tv);
            this.home_team_score_tv = view.findViewById(R.id.home_team_score_tv);
            this.away_team_flag_iv = view.findViewById(R.id.away_team_flag_iv);
            this.away_team_name_tv = view.findViewById(R.id.away_team_name_tv);
            this.away_team_score_tv = view.findViewById(R.id.away_team_score_tv);
            this.current_match_state_tv = view.findViewById(R.id.current_match_state_tv);
        }
    }
}
