/*
 * Binds the balls of one over into rows showing "over.ball", a coloured score badge and the joined
 * commentary text. The over number is fixed for the adapter instance, and each row comes from one
 * Balls entry in the array. A wicket flag taken from the ball's comments is checked last and
 * replaces the score badge.
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.model.commentry.Balls;
import com.zennotro.crichot.model.commentry.Comments;

public class BallsListAdapter extends RecyclerView.Adapter<BallsListAdapter.ViewHolder> {

    private Balls[] modelList;
    private Context context;
    /**
     * Prefix for each row's ball number; for example, overno "12" and ball number 3 display as
     * "12.3".
     */
    private String overno;

    public BallsListAdapter(Balls[] modelList, Context context, String overno) {
        this.modelList = modelList;
        this.context = context;
        this.overno = overno;
    }

    @Override
    public BallsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BallsListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_ball_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BallsListAdapter.ViewHolder holder, final int position) {

        Balls balls = modelList[position];
        Comments[] comments = balls.getComments();

        holder.ball_number_tv.setText(overno + "." + balls.getBallNumber());
        // result must not be null, because equalsIgnoreCase is called on it directly.
        String result = balls.getResult();

        // The results "0" to "4" and "6" each get their own coloured circle. Anything else, such
        // as "5" or a text result, is shown as plain text with the background cleared (resource
        // 0), which also removes a badge left on a recycled holder.
        if (result.equalsIgnoreCase("4")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_blue);
            holder.ball_score_tv.setText("4");
        } else if (result.equalsIgnoreCase("6")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_purpal);
            holder.ball_score_tv.setText("6");
        } else if (result.equalsIgnoreCase("3")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_green);
            holder.ball_score_tv.setText("3");
        } else if (result.equalsIgnoreCase("2")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_orange);
            holder.ball_score_tv.setText("2");
        } else if (result.equalsIgnoreCase("1")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.cicel_grey);
            holder.ball_score_tv.setText("1");
        } else if (result.equalsIgnoreCase("0")) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.cicel_pale_red);
            holder.ball_score_tv.setText("0");
        } else {
            holder.ball_score_tv.setBackgroundResource(0);
            holder.ball_score_tv.setText(result);
        }

        // Each non-null comment text is appended after a newline, so the text begins with a line
        // break; for example, the comments "a" and "b" give "\na\nb".
        String commentry = "";
        String isFallOfWicket = null;
        for (int i = 0; i < comments.length; i++) {
            try {
                String comment = comments[i].getText();
                // The flag is overwritten on each pass, so only the last comment that is read
                // decides whether the wicket badge appears.
                isFallOfWicket = comments[i].getIsFallOfWicket();

                if (comment != null) {
                    commentry = commentry + "\n" + comment;
                    Log.d("TAG", "onBindViewHolder: " + "i = " + i + " ==== " + comment);
                }


            } catch (NullPointerException e) {
                Log.d("TAG", "onBindViewHolder: " + e.getMessage());
            }
        }

        holder.commentry_text_tv.setText(commentry);

        // This runs after the score badge is set, so a wicket overrides it with a red "W";
        // comparing from the literal side tolerates a null flag.
        if ("true".equals(isFallOfWicket)) {
            holder.ball_score_tv.setBackgroundResource(R.drawable.circel_red);
            holder.ball_score_tv.setText("W");
        }

    }

    @Override
    public int getItemCount() {
        return modelList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView
                ball_number_tv,
                commentry_text_tv,
                ball_score_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ball_number_tv = itemView.findViewById(R.id.ball_number_tv);
            commentry_text_tv = itemView.findViewById(R.id.commentry_text_tv);
            ball_score_tv = itemView.findViewById(R.id.ball_score_tv);

        }
    }
}
