/*
 * Binds match records into RecyclerView rows, giving each row one of four states: result, today,
 * upcoming or live. A record's optional JSON text fields are parsed with Gson into score models.
 * When present, they replace the team names and images and fill in wickets, overs and run rates.
 * Team images load through Glide from the constructor's base URL joined to each image name. The
 * current date is formatted once, when the adapter is created, and compared with each match date
 * to choose between "Today" and "Upcoming".
 */
package com.zennotro.crichot.AppData.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.AppData.model.Jsondata;
import com.zennotro.crichot.AppData.model.Jsonruns;
import com.zennotro.crichot.AppData.model.MainJsonData;
import com.zennotro.crichot.AppData.model.MainJsonRuns;
import com.zennotro.crichot.AppData.model.newclasss.MultimatchPojo;
import com.zennotro.crichot.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MultipleMatchAdapter extends RecyclerView.Adapter<MultipleMatchAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount and getItem read this list directly.
     */
    ArrayList<MultimatchPojo> matches;
    private Context context;
    /**
     * Formatted once at construction as dd-MM-yyyy in the device locale, so an adapter kept past
     * midnight still compares against the earlier day.
     */
    private String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    /**
     * Joined to image names by plain string concatenation, so it must carry any trailing separator
     * itself.
     */
    private String imageUrl;

    public MultipleMatchAdapter(Context context, ArrayList<MultimatchPojo> matches, String multimatchBaseurl) {
        this.matches=matches;
        this.context=context;
        this.imageUrl=multimatchBaseurl;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_live_matches, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stays null when the record has no JSON data, which skips the whole score block further
        // down.
        MainJsonData mainJsonData = null;
        try {
            MultimatchPojo currentMatch = matches.get(position);
            // Null or empty text is not parsed.
            if (currentMatch.getJsondata() != null && currentMatch.getJsondata().length()>0) {
                mainJsonData = new Gson().fromJson(currentMatch.getJsondata(), MainJsonData.class);
            }
            // Concatenating with "" turns a null name into the text "null" instead of throwing.
            holder.txtTeamAName.setText(""+currentMatch.getTeama());
            holder.txtTeamBName.setText(""+currentMatch.getTeamb());
            if (currentMatch.getTeamaimage()!= null)
            Glide.with(context).load(imageUrl + currentMatch.getTeamaimage()).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerInside().error(R.mipmap.ic_launcher)).into(holder.imgTeamA);
            if (currentMatch.getTeambimage()!= null)
            Glide.with(context).load(imageUrl + currentMatch.getTeambimage()).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerInside().error(R.mipmap.ic_launcher)).into(holder.imgTeamB);
            // A non-blank result wins over every other state. The row shows only the label and the
            // result text, and the parsed JSON data is ignored.
            if (currentMatch.getResult().trim().length() > 0) {
                holder.liveTxt.setVisibility(View.VISIBLE);
                holder.liveTxt.setText("Result");
                holder.liveTxt.setTextColor(Color.parseColor("#F1AA33"));
                holder.rateLL.setVisibility(View.GONE);
                holder.overs.setVisibility(View.GONE);
                holder.txtResult.setVisibility(View.VISIBLE);
                holder.txtResult.setText(""+currentMatch.getResult());
                holder.scorea.setVisibility(View.GONE);
                holder.scoreb.setVisibility(View.GONE);
            }
            else {
                // Compared as trimmed text, so a date for the same day written in another format
                // counts as upcoming.
                if (currentDate.trim().equals(currentMatch.getMatchdate().trim())) {
                    holder.liveTxt.setText("Today");
                    holder.scorea.setVisibility(View.GONE);
                    holder.scoreb.setVisibility(View.GONE);
                    holder.rateLL.setVisibility(View.GONE);
                    holder.overs.setVisibility(View.GONE);
                    holder.txtResult.setVisibility(View.GONE);
                }
                else {
                    holder.liveTxt.setText("Upcoming");
                    holder.scorea.setVisibility(View.GONE);
                    holder.scoreb.setVisibility(View.GONE);
                    holder.rateLL.setVisibility(View.GONE);
                    holder.overs.setVisibility(View.GONE);
                    holder.txtResult.setVisibility(View.GONE);
                }
                // Runs after either branch, so Today and Upcoming share this label colour.
                holder.liveTxt.setTextColor(Color.parseColor("#6CD790"));
                if (mainJsonData != null) {
                    Jsondata dataMain = mainJsonData.getJsondata();
                    MainJsonRuns mainJsonRuns= null;
                    Jsonruns jsonruns= null;
                    // Parsed separately from the match data. Gson returns null for null input, and
                    // in that case both rate fields are set to empty text.
                    mainJsonRuns = new Gson().fromJson(currentMatch.getJsonruns(), MainJsonRuns.class);
                    jsonruns = mainJsonRuns != null ? mainJsonRuns.getJsonruns() : null;
                    // Any bowler value other than "0" switches the row to Live and shows scores
                    // and overs. With "0" the Today or Upcoming label stays, yet the fields below
                    // are still filled while their views remain hidden.
                    if (!dataMain.getBowler().equalsIgnoreCase("0")) {
                        holder.liveTxt.setText("Live");
                        holder.rateLL.setVisibility(View.VISIBLE);
                        holder.scorea.setVisibility(View.VISIBLE);
                        holder.scoreb.setVisibility(View.VISIBLE);
                        holder.overs.setVisibility(View.VISIBLE);
                        holder.txtResult.setVisibility(View.GONE);
                        holder.liveTxt.setTextColor(Color.parseColor("#E02F2F"));
                    }

                    // Runs after the live check, so the rate row is hidden for "Test" even when
                    // live, and shown for any other type even on a non-live row.
                    if (dataMain.getMatchtype().equals("Test")) {
                        holder.rateLL.setVisibility(View.GONE);
                    } else
                        holder.rateLL.setVisibility(View.VISIBLE);
                    // Names from the JSON data overwrite the ones set from the record above.
                    holder.txtTeamAName.setText(""+dataMain.getTeamA());
                    holder.txtTeamBName.setText(""+dataMain.getTeamB());
                    holder.scorea.setText(""+dataMain.getWicketA());
                    holder.scoreb.setText(""+dataMain.getWicketB());
                    // Only team A's overs go into the formatted label; team B's overs are written
                    // raw to a separate view.
                    holder.overs.setText("Overs (" + dataMain.getOversA().trim() + ")");
                    holder.oversb.setText(""+dataMain.getOversB());
                    holder.rate.setText(jsonruns != null ? ""+jsonruns.getRateA() : "");
                    holder.rate2.setText(jsonruns != null ? ""+jsonruns.getRateB() : "");
                    // When set, banners replace the team images loaded earlier, using the same
                    // base URL.
                    if (dataMain.getTeamABanner()!= null)
                    Glide.with(context).load(imageUrl + dataMain.getTeamABanner()).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerInside().error(R.mipmap.ic_launcher)).into(holder.imgTeamA);
                    if (dataMain.getTeamBBanner()!= null)
                    Glide.with(context).load(imageUrl + dataMain.getTeamBBanner()).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerInside().error(R.mipmap.ic_launcher)).into(holder.imgTeamB);
                }
            }
            // Title and time are set last, in every state.
            holder.txtTitle.setText(""+currentMatch.getTitle());
            holder.txtTime.setText(""+currentMatch.getMatchtime());
        } catch (Exception e) {
        }

    }

    /**
     * Returns the list element itself.
     */
    public Object getItem(int location) {
        return matches.get(location);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }


    /**
     * Looks up each row's views once per inflation so that binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTime,txtResult,txtTitle,scorea,scoreb,rate,rate2,overs,oversb, txtTeamAName , txtTeamBName,liveTxt;
        private LinearLayout rateLL;
        private ImageView imgTeamA, imgTeamB;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtResult = itemView.findViewById(R.id.txtResult);
            rateLL=itemView.findViewById(R.id.rateLL);
            liveTxt = itemView.findViewById(R.id.liveTxt);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            scorea = itemView.findViewById(R.id.scorea);
            scoreb = itemView.findViewById(R.id.scoreb);
            rate = itemView.findViewById(R.id.rate);
            rate2 = itemView.findViewById(R.id.rate2);
            overs = itemView.findViewById(R.id.overs);
            oversb = itemView.findViewById(R.id.oversb);
            txtTeamAName = itemView.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = itemView.findViewById(R.id.txtRightSideTeam);
            imgTeamA = itemView.findViewById(R.id.leftSideTeamImg);
            imgTeamB = itemView.findViewById(R.id.rightSideTeamImg);
        }
    }
}
