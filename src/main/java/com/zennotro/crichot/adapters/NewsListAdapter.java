/*
 * Shows news articles as animated cards with a title, description, image and formatted publish
 * time. onCreateViewHolder inflates news_item and applies Utility.setScaleAnimation once per new
 * card. onBindViewHolder fills the card from the NewsListModel at the position and converts
 * getPublishedAt through getDate. It then starts a Picasso load for the image and sends taps to
 * ICallback.onItemClick(position).
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.NewsListModel;
import com.zennotro.crichot.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    private List<NewsListModel> modelList;
    private Context context;
    public ICallback iCallback;

    public NewsListAdapter(List modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView card_view;
        ImageView news_iv;
        TextView date_tv, titel_tv, description_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            card_view = itemView.findViewById(R.id.card_view);
            date_tv = itemView.findViewById(R.id.date_tv);
            news_iv = itemView.findViewById(R.id.news_iv);
            titel_tv = itemView.findViewById(R.id.titel_tv);
            description_tv = itemView.findViewById(R.id.description_tv);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        Utility.setScaleAnimation(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        String urlToImage = modelList.get(position).getUrlToImage();
        long timestamp_start = modelList.get(position).getPublishedAt();

        viewHolder.titel_tv.setText(modelList.get(position).getTitle());
        viewHolder.description_tv.setText(modelList.get(position).getDescription());
        // getDate already returns a String, so appending the empty string only forces string
        // concatenation and changes nothing.
        viewHolder.date_tv.setText(getDate(timestamp_start)+"");

        // Each bind starts a new Picasso load into the same ImageView; Picasso ties the request to
        // its target view, so the new load replaces one still pending from the card's previous
        // row.
        Picasso.get().load(urlToImage)
                .into(viewHolder.news_iv);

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

    /**
     * Treats the stamp as Unix seconds, e.g. 1700000000 becomes 1700000000000 ms.
     * Calendar.getInstance uses the device's default time zone. The pattern yields a two-digit
     * day, a short month name, a bullet, then a 12-hour time with an AM/PM marker.
     */
    private String getDate(long time_stamp) {
        final Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(time_stamp * 1000L); // seconds to milliseconds
        return DateFormat.format("dd MMM \u2022 hh:mm aa", cal).toString();
    }
}
