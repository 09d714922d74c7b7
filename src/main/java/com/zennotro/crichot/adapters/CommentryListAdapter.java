package com.zennotro.crichot.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.model.CommenteryModel;

import java.util.List;

/**
 * Binds CommenteryModel entries in reverse list order into rows of two kinds: over-summary rows
 * for the event "overend" and ball commentary rows for every other event. The badge colour is
 * decided by a chain of checks in which later checks win: first an exact score match, then
 * substring tests for "lb", "1w" and "nb", and finally the "wicket" event. Each bind sets the
 * visibility of both row sections, because recycled holders can switch between the two kinds.
 */
public class CommentryListAdapter extends RecyclerView.Adapter<CommentryListAdapter.ViewHolder> {

    private List<CommenteryModel> modelList;
    private Context context;

    public CommentryListAdapter(List modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @Override
    public CommentryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentryListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.commentry_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentryListAdapter.ViewHolder holder, final int position) {

        // Items are shown newest first
        int pos = modelList.size() - (position + 1);

        // With 5 items, adapter position 0 reads index 4 and position 4 reads index 0.
        String ball_type = modelList.get(pos).getEvent();
        String over = modelList.get(pos).getOver();
        String ball = modelList.get(pos).getBall();
        String score = modelList.get(pos).getScore();
        String commentry = modelList.get(pos).getCommentary();
        String total_run_over = modelList.get(pos).getTotal_run_over();

        // score and ball_type must not be null, since methods are called on them directly.
        // Compared with BallsListAdapter, the colours for "1" and "0" are swapped, and "5" has its
        // own colour here.
        if (score.equalsIgnoreCase("4")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_blue);
            holder.ball_score_tv.setText(score);
        } else if (score.equalsIgnoreCase("5")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_dark_blue);
            holder.ball_score_tv.setText(score);
        } else if (score.equalsIgnoreCase("6")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_purpal);
            holder.ball_score_tv.setText(score);
        } else if (score.equalsIgnoreCase("3")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_green);
            holder.ball_score_tv.setText(score);
        } else if (score.equalsIgnoreCase("2")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_orange);
            holder.ball_score_tv.setText(score);
        } else if (score.equalsIgnoreCase("1")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.cicel_pale_red);
            holder.ball_score_tv.setText(score);
        } else if (score.equalsIgnoreCase("0")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.cicel_grey);
            holder.ball_score_tv.setText(score);
        } else {
            // An unmatched score such as "1lb" first loses any old background from a recycled
            // holder; the substring checks below may then set a new one.
            holder.ball_score_tv.setBackgroundResource(0);
            holder.ball_score_tv.setText(score);
        }
        // These are substring tests that run in sequence, so a score containing both "lb" and "nb"
        // ends dark orange. "2w" does not contain "1w", so it gets no wide colour.
        if (score.contains("lb")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.cicel_light_green);
            holder.ball_score_tv.setText(score);
        }

        if (score.contains("1w")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.cicel_pale_green);
            holder.ball_score_tv.setText(score);
        }

        if (score.contains("nb")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_dark_orange);
            holder.ball_score_tv.setText(score);
        }


        // This is checked after all the score checks, so a wicket always shows red whatever the
        // score text is.
        if (ball_type.equalsIgnoreCase("wicket")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_red);
            holder.ball_score_tv.setText(score);
        }

        // For example, over "10", total_run_over "7" and score "85/2" display "OVER 10 (7 RUNS)"
        // and "SCORE: 85/2".
        if (ball_type.equalsIgnoreCase("overend")) {
            holder.over_summary_ll.setVisibility(View.VISIBLE);
            holder.over_tv.setText("OVER " + over + " (" + total_run_over + " RUNS)");
            holder.score_tv.setText("SCORE: " + score);
            holder.commentry_ll.setVisibility(View.GONE);

        } else {
            // Both sections are set in this branch as well, so a holder reused from a summary row
            // shows commentary again.
            holder.over_summary_ll.setVisibility(View.GONE);
            holder.commentry_ll.setVisibility(View.VISIBLE);
            holder.commentry_text_tv.setText(commentry);
            holder.ball_number_tv.setText(over + "." + ball);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Looks up every view for both row kinds once per holder, so onBindViewHolder only toggles
     * their visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView over_tv, ball_number_tv, commentry_text_tv, ball_score_tv, score_tv;
        LinearLayout over_summary_ll, commentry_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            over_tv = itemView.findViewById(R.id.over_tv);
            score_tv = itemView.findViewById(R.id.score_tv);

            ball_number_tv = itemView.findViewById(R.id.ball_number_tv);
            ball_score_tv = itemView.findViewById(R.id.ball_score_tv);
            commentry_text_tv = itemView.findViewById(R.id.commentry_text_tv);
            over_summary_ll = itemView.findViewById(R.id.over_summary_ll);
            commentry_ll = itemView.findViewById(R.id.commentry_ll);

        }
    }
}
