/*
 * Binds MatchListModel matches to RecyclerView cards that show the match and series names, both
 * team logos, team names, scores and a state line. Each bind reads every field from the model at
 * the position and loads the two logos with Picasso. It then branches on the status code: "1"
 * upcoming, "2" completed, "3" ongoing and "4" abandoned. The branch chooses between full and
 * short team names, the score text, and the state line's text and colour. Row taps report the
 * position through an ICallback.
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

public class UpcomingMatchListAdapter extends RecyclerView.Adapter<UpcomingMatchListAdapter.ViewHolder> {

    private List<MatchListModel> modelList;
    private Context context;
    public ICallback iCallback;

    /**
     * context is kept so the state-line colours can be resolved from resources while binding.
     */
    public UpcomingMatchListAdapter(List<MatchListModel> modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.match_list_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Applied once per created card view, not on each rebind of a recycled card.
        Utility.setScaleAnimation(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The match name line shows getSubtitle.
        String match_name = modelList.get(position).getSubtitle();
        String series_name = modelList.get(position).getCompetition_title();
        String team_a_logo_url = modelList.get(position).getTeam_a_logo_url();
        String team_b_logo_url = modelList.get(position).getTeam_b_logo_url();
        String team_a_name = modelList.get(position).getTeam_a_name();
        String team_a_nick_name = modelList.get(position).getTeam_a_short_name();
        String team_a_overs = modelList.get(position).getTeam_a_overs();
        String team_a_scores = modelList.get(position).getTeam_a_scores();
        String team_b_name = modelList.get(position).getTeam_b_name();
        String team_b_nick_name = modelList.get(position).getTeam_b_short_name();
        String team_b_overs = modelList.get(position).getTeam_b_overs();
        String team_b_scores = modelList.get(position).getTeam_b_scores();
        String status = modelList.get(position).getStatus();
        String status_str = modelList.get(position).getStatus_str();
        String status_note = modelList.get(position).getStatus_note();
        // Parsed for every row before the status branches, though only the upcoming branch uses
        // it. A start timestamp that is not a plain decimal long makes Long.parseLong throw
        // NumberFormatException, so the bind fails.
        long timestamp = Long.parseLong(modelList.get(position).getTimestamp_start());

        holder.match_name_tv.setText(match_name);
        holder.series_name_tv.setText(series_name);


        // An empty URL cancels any pending Picasso load aimed at this recycled ImageView and
        // clears it, so the previous match's logo neither remains nor arrives late. The away logo
        // below follows the same rule.
        if (team_a_logo_url.equals("")) {
            Log.d("", "onBindViewHolder: ");
            Picasso.get().cancelRequest(holder.home_team_flag_iv);
            holder.home_team_flag_iv.setImageDrawable(null);
        } else {
            Picasso.get().load(team_a_logo_url).into(holder.home_team_flag_iv);
        }

        if (team_b_logo_url.equals("")) {
            Log.d("", "onBindViewHolder: ");
            Picasso.get().cancelRequest(holder.away_team_flag_iv);
            holder.away_team_flag_iv.setImageDrawable(null);
        } else {
            Picasso.get().load(team_b_logo_url).into(holder.away_team_flag_iv);
        }

        // Completed and ongoing matches show each score as "score (overs)" beside the short team
        // name. For example, scores "182/6" and overs "20" give "182/6 (20)". A status outside "1"
        // to "4" sets none of the names, scores or the state line.
        if (status.equalsIgnoreCase("2")) {

//            Match Completed
            holder.home_team_score_tv.setText(team_a_scores + " (" + team_a_overs + ")");
            holder.away_team_score_tv.setText(team_b_scores + " (" + team_b_overs + ")");

            holder.home_team_name_tv.setText(team_a_nick_name);
            holder.away_team_name_tv.setText(team_b_nick_name);

            holder.current_match_state_tv.setText(status_note);

            // A completed match shows its result note in dark blue.
            holder.current_match_state_tv.setTextColor(context.getResources().getColor(R.color.colorDarkBlue));

        } else if (status.equalsIgnoreCase("1")) {
            // Upcomming Match
            holder.home_team_score_tv.setText("");
            holder.away_team_score_tv.setText("");

            // With no scores yet, the full team names are shown instead of the short ones.
            holder.home_team_name_tv.setText(team_a_name);
            holder.away_team_name_tv.setText(team_b_name);

            // The state line carries the formatted start time of the match, drawn in orange.
            holder.current_match_state_tv.setText(Utility.date_time(timestamp));
            holder.current_match_state_tv.setTextColor(context.getResources().getColor(R.color.orange));

        } else if (status.equalsIgnoreCase("3")) {

//           Ongoing Match
            holder.home_team_score_tv.setText(team_a_scores + " (" + team_a_overs + ")");
            holder.away_team_score_tv.setText(team_b_scores + " (" + team_b_overs + ")");

            holder.home_team_name_tv.setText(team_a_nick_name);
            holder.away_team_name_tv.setText(team_b_nick_name);


            // Read only for ongoing matches. Codes "1" to "9" map to fixed phrases, for example
            // "6" gives "Innings Break", and any other value blanks the state line.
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

            holder.current_match_state_tv.setTextColor(context.getResources().getColor(R.color.colorAccent));

        } else if (status.equalsIgnoreCase("4")) {
            // For Abandened

            if (team_a_scores == null || team_a_overs == null) {

                // Each side is judged on its own. If either its score or its overs is null, that
                // team shows no score and its full name; otherwise it shows "score (overs)" with
                // its short name. So one side can show a score while the other does not.
                holder.home_team_score_tv.setText("");
                holder.home_team_name_tv.setText(team_a_name);

            } else {
                holder.home_team_score_tv.setText(team_a_scores + " (" + team_a_overs + ")");
                holder.home_team_name_tv.setText(team_a_nick_name);

            }

            if (team_b_scores == null || team_b_overs == null) {
                holder.away_team_score_tv.setText("");
                holder.away_team_name_tv.setText(team_b_name);

            } else {
                holder.away_team_score_tv.setText(team_b_scores + " (" + team_b_overs + ")");
                holder.away_team_name_tv.setText(team_b_nick_name);

            }

            // An empty note falls back to the status text, so a status_str of "Abandoned" gives
            // "Match Abandoned".
            if (status_note.equals("")) {
                holder.current_match_state_tv.setText("Match " + status_str);
            } else {
                holder.current_match_state_tv.setText(status_note);
            }

            holder.current_match_state_tv.setTextColor(context.getResources().getColor(R.color.colorAccent));


        }


        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this card was bound.
                iCallback.onItemClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return this.modelList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView card_view;
        TextView match_name_tv, series_name_tv, home_team_name_tv, home_team_score_tv, away_team_name_tv,
                away_team_score_tv, current_match_state_tv;
        ImageView home_team_flag_iv, away_team_flag_iv;

        public ViewHolder(View v) {
            super(v);
            card_view = v.findViewById(R.id.card_view);
            match_name_tv = v.findViewById(R.id.match_name_tv);
            series_name_tv = v.findViewById(R.id.series_name_tv);
            home_team_flag_iv = v.findViewById(R.id.home_team_flag_iv);
            home_team_name_tv = v.findViewById(R.id.home_team_name_tv);
            home_team_score_tv = v.findViewById(R.id.home_team_score_tv);
            away_team_flag_iv = v.findViewById(R.id.away_team_flag_iv);
            away_team_name_tv = v.findViewById(R.id.away_team_name_tv);
            away_team_score_tv = v.findViewById(R.id.away_team_score_tv);
            current_match_state_tv = v.findViewById(R.id.current_match_state_tv);

        }
    }
}
