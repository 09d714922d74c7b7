/*
 * Binds prediction entries into card rows that show a title, an image that Picasso loads from the
 * entry's URL, and a reformatted creation date. A tap on a card is reported, with the row
 * position, to the ICallback the owner passed in. The scale animation is applied once for each
 * created view, not on every bind.
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.PredictionListModel;
import com.zennotro.crichot.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PredictionListAdapter extends RecyclerView.Adapter<PredictionListAdapter.ViewHolder> {

    private List<PredictionListModel> modelList;
    private Context context;
    public ICallback iCallback;

    public PredictionListAdapter(List<PredictionListModel> modelList,
                                 Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.predection_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        Utility.setScaleAnimation(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String title = modelList.get(position).getTitle();
        String imageUrl = modelList.get(position).getImage();
        String createdAt = modelList.get(position).getCreated_at();


        // The raw created_at string goes through Utility.convertDateFormat5 and the result
        // replaces it, so tvCredit shows the converted text rather than the value from the model.
        createdAt = Utility.convertDateFormat5(createdAt);


        holder.tvDes.setText(title);

        holder.tvCredit.setText(createdAt);

        Picasso.get().load(imageUrl)
                .into(holder.iv_icon);

        // The listener is set again on every bind and captures this bind's position, replacing the
        // listener from whatever item last used this recycled card.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView card_view;
        TextView tvDes, tvCredit;
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);

            // card_view is read through itemView, which the superclass sets to the same view
            // passed in here.
            this.card_view = itemView.findViewById(R.id.card_view);
            this.tvDes = view.findViewById(R.id.tvDes);
            this.iv_icon = view.findViewById(R.id.iv_icon);
            this.tvCredit = view.findViewById(R.id.tvCredit);


        }
    }

    /**
     * Multiplies the seconds by 1000 for the calendar, so 90 seconds becomes 90000 ms, and formats
     * the result with an English-locale calendar as day, short month, a bullet, 12-hour time and
     * the AM/PM marker.
     */
    private String getDate(long time) { // long time is the epoch
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(time * 1000L); //convert seconds to milliseconds
        return DateFormat.format("dd MMM \u2022 hh:mm aa", cal).toString();
    }
}
