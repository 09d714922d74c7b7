/*
 * Binds SeriesSquadsModel items to RecyclerView rows that show a title and a logo, and reports row
 * taps through an ICallback. onCreateViewHolder inflates series_list_item and caches its views in
 * a ViewHolder. onBindViewHolder then fills those views from the model at the given position and
 * loads the logo with Picasso.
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
import com.zennotro.crichot.model.SeriesSquadsModel;
import com.zennotro.crichot.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SeriesSquadsAdapter extends RecyclerView.Adapter<SeriesSquadsAdapter.ViewHolder> {

    private List<SeriesSquadsModel> modelList;
    private Context context;
    public ICallback iCallback;

    /**
     * The list is stored by reference, so getItemCount and each bind read its current contents,
     * and a change to it needs an adapter notification before it shows.
     */
    public SeriesSquadsAdapter(List<SeriesSquadsModel> modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.series_list_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The animation is applied here, once per newly created row view, and not again when a
        // recycled row is rebound.
        Utility.setScaleAnimation(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String title = modelList.get(position).getTitle();
        String logo_url = modelList.get(position).getLogo_url();

        holder.name_tv.setText(title);

        // An empty URL cancels any Picasso load still pending for this recycled ImageView and
        // clears the image. This way a logo from the row it showed before neither stays nor
        // arrives late.
        if (logo_url.equals("")) {
            Log.d("", "onBindViewHolder: ");
            Picasso.get().cancelRequest(holder.team_flag_iv);
            holder.team_flag_iv.setImageDrawable(null);
        } else {
            Picasso.get().load(logo_url).into(holder.team_flag_iv);

        }

        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound.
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
        TextView name_tv;
        ImageView team_flag_iv;


        public ViewHolder(View v) {
            super(v);
            card_view = v.findViewById(R.id.card_view);
            name_tv = v.findViewById(R.id.name_tv);
            team_flag_iv = v.findViewById(R.id.team_flag_iv);
        }
    }
}
