package com.zennotro.crichot.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.BrowseSeriesListModel;
import com.zennotro.crichot.utils.Utility;

import java.util.List;

/**
 * Shows BrowseSeriesListModel items as cards with "title, season" and a start–end date range, and
 * passes the tapped card's position to ICallback.onItemClick. Its structure matches
 * BrowsePlayerAdapter: inflation with a scale animation, binding by position, and a listener set
 * again on each bind.
 */
public class BrowseSeriesListAdapter extends RecyclerView.Adapter<BrowseSeriesListAdapter.ViewHolder> {

    private List<BrowseSeriesListModel> modelList;
    private Context context;
    public ICallback iCallback;

    /**
     * Takes a raw List; each element is cast to BrowseSeriesListModel when read, so the list must
     * hold only that type.
     */
    public BrowseSeriesListAdapter(List modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.series_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        Utility.setScaleAnimation(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String title = modelList.get(position).getTitle();
        String datestart = modelList.get(position).getDatestart();
        String dateend = modelList.get(position).getDateend();
        String season = modelList.get(position).getSeason();

        // Both dates are reformatted by Utility.convertDateFormat1 and joined with " - ", so the
        // display format is decided there, not here.
        String series_date = Utility.convertDateFormat1(datestart) + " - " + Utility.convertDateFormat1(dateend);

        // For example, title "Cup" and season "Final" display as "Cup, Final".
        holder.series_titel_tv.setText(title + ", " + season);
        holder.date_tv.setText(series_date);

        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is the one passed to the callback.
                iCallback.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView series_titel_tv, date_tv, status_tv;
        CardView card_view;

        public ViewHolder(View itemView) {
            super(itemView);

            card_view = itemView.findViewById(R.id.card_view);
            date_tv = itemView.findViewById(R.id.date_tv);
            series_titel_tv = itemView.findViewById(R.id.series_titel_tv);
            status_tv = itemView.findViewById(R.id.status_tv);


        }
    }
}
