/*
 * Lists matches in a RecyclerView: each adapter_upcoming_matches row gets the match's text fields
 * and two team images loaded by Glide. The result line is shown or hidden for the whole list by
 * the showResult flag given to the constructor. The ViewHolder looks up its views once, and
 * onBindViewHolder overwrites all of them on every bind.
 */
package com.zennotro.crichot.AppData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zennotro.crichot.AppData.model.newclasss.GetUpcomingMatchesPojo;
import com.zennotro.crichot.R;

import java.util.ArrayList;

/**
 * One row per upcoming match: title, time, venue, the two teams with their images and, when
 * showResult is set, the result.
 */
public class UpcomingMatchAdapter extends RecyclerView.Adapter<UpcomingMatchAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<GetUpcomingMatchesPojo.AllMatch> upcomingMatches;
    /**
     * Fixed for the adapter's life; with false, results are still set but hidden.
     */
    private final boolean showResult;

    public UpcomingMatchAdapter(Context context, ArrayList<GetUpcomingMatchesPojo.AllMatch> upcomingMatches, boolean showResult) {
        this.context = context;
        this.upcomingMatches = upcomingMatches;
        this.showResult = showResult;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_upcoming_matches, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetUpcomingMatchesPojo.AllMatch match = upcomingMatches.get(position);
        holder.txtTitle.setText(match.getTitle());
        holder.txtTime.setText(match.getMatchtime());
        holder.txtVenue.setText(match.getVenue());
        holder.txtTeamAName.setText(match.getTeamA());
        holder.txtTeamBName.setText(match.getTeamB());
        holder.txtResult.setText(match.getResult());
        // GONE, unlike INVISIBLE, frees the result's space so the row shrinks.
        holder.txtResult.setVisibility(showResult ? View.VISIBLE : View.GONE);
        // The launcher icon shows while an image loads and stays if loading fails; centerInside
        // scales the image down to fit without cropping.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerInside().error(R.mipmap.ic_launcher);
        // The address is imageUrl with the image name appended as is: imageUrl "img/" and
        // teamAImage "a.png" give "img/a.png", so imageUrl must carry its own trailing separator.
        Glide.with(context).load(match.getImageUrl() + match.getTeamAImage()).apply(options).into(holder.imgTeamA);
        Glide.with(context).load(match.getImageUrl() + match.getTeamBImage()).apply(options).into(holder.imgTeamB);
    }

    @Override
    public int getItemCount() {
        return upcomingMatches.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtTime, txtVenue, txtResult, txtTeamAName, txtTeamBName;
        ImageView imgTeamA, imgTeamB;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtVenue = itemView.findViewById(R.id.txtVenue);
            txtResult = itemView.findViewById(R.id.txtResult);
            // The A team fills the left side of the row and the B team the right.
            txtTeamAName = itemView.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = itemView.findViewById(R.id.txtRightSideTeam);
            imgTeamA = itemView.findViewById(R.id.leftSideTeamImg);
            imgTeamB = itemView.findViewById(R.id.rightSideTeamImg);
        }
    }
}
