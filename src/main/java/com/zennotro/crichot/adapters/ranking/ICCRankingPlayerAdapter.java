/*
 * Shows a list of player ranking entries in a RecyclerView, one inflated card per entry. Each bind
 * reads the entry at the row's position and turns the team code into a country name by testing
 * substrings in a fixed order. It then strips the rank to its digits and fills the text views. A
 * tap on a card passes the bound position to the supplied callback, so the list and the callback
 * must be in place before rows are tapped.
 */
package com.zennotro.crichot.adapters.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.ICCRankingPlayerModel;
import com.zennotro.crichot.utils.Utility;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ICCRankingPlayerAdapter extends RecyclerView.Adapter<ICCRankingPlayerAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and every bind read it directly, so any change
     * to it must be reported to the adapter through the RecyclerView notify methods before the
     * view next reads it.
     */
    private List<ICCRankingPlayerModel> modelList;
    private Context context;
    /**
     * Receives the row position on card taps; a null value causes no error at construction and
     * only throws when a card is tapped.
     */
    public ICallback iCallback;

    public ICCRankingPlayerAdapter(List<ICCRankingPlayerModel> modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the item root's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.icc_ranking_player_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Called once per created holder rather than per bind, so whatever it sets on the view is
        // applied only when a new row is inflated, not when a recycled row is rebound.
        Utility.setScaleAnimation(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String player = modelList.get(position).getPlayer();
        String rank = modelList.get(position).getRank();
        String team = modelList.get(position).getTeam();
        String rating = modelList.get(position).getRating();

        // The first matching substring wins, so the order of these tests matters; a team value
        // matching none of them falls through and is shown as given.
        if (team.contains("IND")) {
            holder.tvCountry.setText("India");
        } else if (team.contains("PAK")) {
            holder.tvCountry.setText("Pakistan");
        } else if (team.contains("NZ")) {
            holder.tvCountry.setText("New Zealand");
        } else if (team.contains("SA") && !team.contains("USA")) {
            holder.tvCountry.setText("South Africa");
        } else if (team.contains("AUS")) {
            holder.tvCountry.setText("Australia");
        } else if (team.contains("SL")) {
            holder.tvCountry.setText("Sri Lanka");
        } else if (team.contains("ENG")) {
            holder.tvCountry.setText("England");
        } else if (team.contains("WI")) {
            holder.tvCountry.setText("West Indies");
        } else if (team.contains("AFG")) {
            holder.tvCountry.setText("Afghanistan");
        } else if (team.contains("BAN")) {
            holder.tvCountry.setText("Bangladesh");
        } else if (team.contains("ZIM")) {
            holder.tvCountry.setText("Zimbabwe");
        } else if (team.contains("SCO")) {
            holder.tvCountry.setText("Scotland");
        } else if (team.contains("IRE")) {
            holder.tvCountry.setText("Ireland");
        } else if (team.contains("OMA")) {
            holder.tvCountry.setText("Oman");
        } else if (team.contains("KEN")) {
            holder.tvCountry.setText("Kenya");
        } else if (team.contains("UAE")) {
            holder.tvCountry.setText("United Arab Emirates");
        } else if (team.contains("NED")) {
            holder.tvCountry.setText("Netherlands");
        } else if (team.contains("NEP")) {
            holder.tvCountry.setText("Nepal");
        } else if (team.contains("NAM")) {
            holder.tvCountry.setText("Namibia");
        } else if (team.contains("USA")) {
            holder.tvCountry.setText("United States");
        } else if (team.contains("PNG")) {
            holder.tvCountry.setText("Papua New Guinea");
        } else if (team.contains("SIN")) {
            holder.tvCountry.setText("Singapore");
        } else if (team.contains("CAN")) {
            holder.tvCountry.setText("Canada");
        } else if (team.contains("QAT")) {
            holder.tvCountry.setText("Qatar");
        } else if (team.contains("HK")) {
            holder.tvCountry.setText("Hong Kong");
        } else if (team.contains("JSY")) {
            holder.tvCountry.setText("Jersey");
        } else if (team.contains("KUW")) {
            holder.tvCountry.setText("Kuwait");
        } else if (team.contains("ITA")) {
            holder.tvCountry.setText("Italy");
        } else if (team.contains("SDA")) {
            holder.tvCountry.setText("Saudi Arabia");
        } else {
            holder.tvCountry.setText(team);
        }

        holder.tvName.setText(player);
        // The rank is shown as digits only, so a value such as "=3" becomes "3".
        holder.tvRank.setText(getOnlyDigits(rank));
        holder.tvPoint1.setText(rating);

        // A new listener is set on every bind and replaces the one from the holder's previous row;
        // it reports the position this bind received.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iCallback.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so that binds reuse them instead
     * of searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvCountry, tvRank, tvPoint1;
        ImageView ivPlayer1;
        CardView card_view;

        public ViewHolder(View itemView) {
            super(itemView);

            card_view = itemView.findViewById(R.id.card_view);
            ivPlayer1 = itemView.findViewById(R.id.ivPlayer1);
            tvName = itemView.findViewById(R.id.tvName);
            tvCountry = itemView.findViewById(R.id.tvCountry);
            tvRank = itemView.findViewById(R.id.tvRank);
            tvPoint1 = itemView.findViewById(R.id.tvPoint1);
        }
    }

    /**
     * Removes every character that is not an ASCII digit: "T-05" gives "05" with the leading zero
     * kept, and a string with no digits gives an empty string. A null argument throws a
     * NullPointerException from Pattern.matcher.
     */
    public static String getOnlyDigits(String s) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(s);
        return matcher.replaceAll("");
    }

}
