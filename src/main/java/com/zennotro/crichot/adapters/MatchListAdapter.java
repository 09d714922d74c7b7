/*
 * Fills match-list cards with the title, series, team flags, names, scores and a status line of
 * each match, and chooses what to show from the match's status string. onCreateViewHolder inflates
 * match_list_item and runs Utility.setScaleAnimation on it once per created card. onBindViewHolder
 * then reads the fields of the MatchListModel at the position and takes one of four branches for
 * status "1", "2", "3" or "4". Colours come from the Context given to the constructor, and card
 * taps go to ICallback.onItemClick(position).
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.MatchListModel;
import com.zennotro.crichot.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.ViewHolder> {

    /**
     * Read for every bind and for the item count; the constructor keeps the list object passed in,
     * so that list is the one displayed.
     */
    private List<MatchListModel> modelList;
    /**
     * Needed only to resolve the text colours in onBindViewHolder.
     */
    private Context context;
    public ICallback iCallback;

    public MatchListAdapter(List modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    /**
     * Caches card_view plus the seven text views, two flag images and live_rl of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView card_view;
        TextView match_name_tv, series_name_tv, home_team_name_tv, home_team_score_tv, away_team_name_tv, away_team_score_tv, current_match_state_tv;
        RelativeLayout live_rl;
        ImageView home_team_flag_iv, away_team_flag_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            card_view = itemView.findViewById(R.id.card_view);
            match_name_tv = itemView.findViewById(R.id.match_name_tv);
            series_name_tv = itemView.findViewById(R.id.series_name_tv);
            home_team_flag_iv = itemView.findViewById(R.id.home_team_flag_iv);
            home_team_name_tv = itemView.findViewById(R.id.home_team_name_tv);
            home_team_score_tv = itemView.findViewById(R.id.home_team_score_tv);
            away_team_flag_iv = itemView.findViewById(R.id.away_team_flag_iv);
            away_team_name_tv = itemView.findViewById(R.id.away_team_name_tv);
            away_team_score_tv = itemView.findViewById(R.id.away_team_score_tv);
            current_match_state_tv = itemView.findViewById(R.id.current_match_state_tv);
            live_rl = itemView.findViewById(R.id.live_rl);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The animation is applied here, at creation, so only freshly inflated cards get it;
        // recycled cards that are bound again later do not replay it.
        Utility.setScaleAnimation(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        String match_name = modelList.get(position).getSubtitle();
        String competition_title = modelList.get(position).getCompetition_title();

        String home_flag = modelList.get(position).getTeam_a_logo_url();
        String away_flag = modelList.get(position).getTeam_b_logo_url();

        String home_team_name = modelList.get(position).getTeam_a_name();
        String home_short_team_name = modelList.get(position).getTeam_a_short_name();
        String home_team_over = modelList.get(position).getTeam_a_overs();
        String home_team_score = modelList.get(position).getTeam_a_scores();

        String away_team_name = modelList.get(position).getTeam_b_name();
        String away_short_team_name = modelList.get(position).getTeam_b_short_name();
        String away_team_over = modelList.get(position).getTeam_b_overs();
        String away_team_score = modelList.get(position).getTeam_b_scores();

        String schedule_state = modelList.get(position).getStatus();
        String current_state = modelList.get(position).getStatus_str();
        String current_note = modelList.get(position).getStatus_note();
        // The start time is parsed for every row whatever its status, so a non-numeric or null
        // timestamp string throws NumberFormatException before any view is set; the value is used
        // only in the status "1" branch.
        long timestamp_start = Long.parseLong(modelList.get(position).getTimestamp_start());

        viewHolder.match_name_tv.setText(match_name);
        viewHolder.series_name_tv.setText(competition_title);

        // An empty flag URL cancels any Picasso load still pending for this recycled ImageView and
        // clears it, so a flag from a previously bound match cannot appear or arrive late; a
        // non-empty URL starts a new load into the same view.
        if (home_flag.equals("")) {
            Log.d("", "onBindViewHolder: ");
            Picasso.get().cancelRequest(viewHolder.home_team_flag_iv);
            viewHolder.home_team_flag_iv.setImageDrawable(null);
        } else {
            Picasso.get().load(home_flag)
                    .into(viewHolder.home_team_flag_iv);
        }

        if (away_flag.equals("")) {
            Log.d("", "onBindViewHolder: ");
            Picasso.get().cancelRequest(viewHolder.away_team_flag_iv);
            viewHolder.away_team_flag_iv.setImageDrawable(null);
        } else {
            Picasso.get().load(away_flag)
                    .into(viewHolder.away_team_flag_iv);
        }

        // Status "2" shows both scores with overs, e.g. score "145/6" and overs "20" give "145/6
        // (20 ov)". It also shows the short team names and the status note in dark blue, and hides
        // the live badge.
        if (schedule_state.equalsIgnoreCase("2")) {
            viewHolder.home_team_score_tv.setText(home_team_score + " (" + home_team_over + " ov)");
            viewHolder.away_team_score_tv.setText(away_team_score + " (" + away_team_over + " ov)");

            viewHolder.home_team_name_tv.setText(home_short_team_name);
            viewHolder.away_team_name_tv.setText(away_short_team_name);

            viewHolder.current_match_state_tv.setText(current_note);
            viewHolder.current_match_state_tv.setTextColor(context.getResources().getColor(R.color.colorDarkBlue));
            viewHolder.live_rl.setVisibility(View.GONE);

        } else if (schedule_state.equalsIgnoreCase("1")) {
            viewHolder.home_team_score_tv.setText("");
            viewHolder.away_team_score_tv.setText("");
            viewHolder.home_team_name_tv.setText(home_team_name);
            viewHolder.away_team_name_tv.setText(away_team_name);

            viewHolder.current_match_state_tv.setText(Utility.date_time(timestamp_start));
            viewHolder.current_match_state_tv.setTextColor(context.getResources().getColor(R.color.orange));
            viewHolder.live_rl.setVisibility(View.GONE);
        } else if (schedule_state.equalsIgnoreCase("3")) {

            // Each side's score line is built only when both its score and overs are non-null, and
            // is blanked otherwise, so a null never reaches the concatenation and shows as the
            // text "null".
            if (home_team_score != null && home_team_over != null) {
                viewHolder.home_team_score_tv.setText(home_team_score + " (" + home_team_over + " ov)");
            } else {
                viewHolder.home_team_score_tv.setText("");
            }
            if (away_team_score != null && away_team_over != null) {
                viewHolder.away_team_score_tv.setText(away_team_score + " (" + away_team_over + " ov)");
            } else {
                viewHolder.away_team_score_tv.setText("");
            }

            viewHolder.home_team_name_tv.setText(home_short_team_name);
            viewHolder.away_team_name_tv.setText(away_short_team_name);
            // Status "3" is the only branch that shows live_rl and the others hide it; this
            // matters because recycled cards keep the visibility set by their previous bind.
            viewHolder.live_rl.setVisibility(View.VISIBLE);

            String state = modelList.get(position).getGame_state();
            viewHolder.current_match_state_tv.setTextColor(context.getResources().getColor(R.color.colorAccent));
            // When status_str equals "Live" ignoring case, the note is shown. Otherwise game_state
            // picks a fixed label, e.g. "6" gives "Innings Break", and any value outside "1" to
            // "9" blanks the line.
            if (current_state.equalsIgnoreCase("Live")) {

                //Live
                viewHolder.current_match_state_tv.setText(current_note);
            } else {
                // No Live
                if (state.equalsIgnoreCase("1")) {
                    viewHolder.current_match_state_tv.setText("Starts Shortly");
                } else if (state.equalsIgnoreCase("2")) {
                    viewHolder.current_match_state_tv.setText("Toss");
                } else if (state.equalsIgnoreCase("3")) {
                    viewHolder.current_match_state_tv.setText("Play Ongoing");
                } else if (state.equalsIgnoreCase("4")) {
                    viewHolder.current_match_state_tv.setText("Delayed");
                } else if (state.equalsIgnoreCase("5")) {
                    viewHolder.current_match_state_tv.setText("Drinks Break");
                } else if (state.equalsIgnoreCase("6")) {
                    viewHolder.current_match_state_tv.setText("Innings Break");
                } else if (state.equalsIgnoreCase("7")) {
                    viewHolder.current_match_state_tv.setText("Stumps");
                } else if (state.equalsIgnoreCase("8")) {
                    viewHolder.current_match_state_tv.setText("Lunch Break");
                } else if (state.equalsIgnoreCase("9")) {
                    viewHolder.current_match_state_tv.setText("Tea Break");
                } else {
                    viewHolder.current_match_state_tv.setText("");
                }
            }

        } else if (schedule_state.equalsIgnoreCase("4")) {
            viewHolder.live_rl.setVisibility(View.GONE);
            if (home_team_score != null && home_team_over != null) {
                viewHolder.home_team_score_tv.setText(home_team_score + " (" + home_team_over + ")");
                viewHolder.home_team_name_tv.setText(home_short_team_name);
            } else {
                viewHolder.home_team_score_tv.setText("");
                viewHolder.home_team_name_tv.setText(home_team_name);
            }
            if (away_team_score != null && away_team_over != null) {
                viewHolder.away_team_score_tv.setText(away_team_score + " (" + away_team_over + ")");
                viewHolder.away_team_name_tv.setText(away_short_team_name);
            } else {
                viewHolder.away_team_score_tv.setText("");
                viewHolder.away_team_name_tv.setText(away_team_name);
            }

            // An empty note is replaced by "Match " plus status_str, e.g. "Abandoned" gives "Match
            // Abandoned".
            if (current_note.equals("")) {
                viewHolder.current_match_state_tv.setText("Match " + current_state);
            } else {
                viewHolder.current_match_state_tv.setText(current_note);
            }
            viewHolder.current_match_state_tv.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }

        // Any status other than "1" to "4" skips all four branches, so the card keeps the scores,
        // names, state text and badge from its previous bind; the tap listener is still reattached
        // with the current position.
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
