/*
 * Shows a list of points-table groups, with each row holding a header with the group's name above
 * a nested vertical list of that group's detail entries. The outer adapter owns only the list of
 * groups. On every bind it gives the bound group's detail list to a new PointsTableDetailsAdapter,
 * so the inner list follows whichever group the recycled row now shows.
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.zennotro.crichot.model.PointsTableModel;

import java.util.List;

public class PointsTableListAdapter extends RecyclerView.Adapter<PointsTableListAdapter.ViewHolder> {

    private List<PointsTableModel> modelList;
    private Context context;

    public PointsTableListAdapter(List<PointsTableModel> modelList,
                                  Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.points_table_item, parent, false);

        return (new ViewHolder(view));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.tvHeader.setText(modelList.get(position).getName());

        // A new layout manager and inner adapter are set on each bind because holders are recycled
        // across groups. Keeping the earlier adapter would leave the previous group's rows in this
        // row.
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));

        PointsTableDetailsAdapter pointsTableDetailsAdapter = new PointsTableDetailsAdapter(modelList.get(position)
                .getDetailsModelArrayList(), context);
        holder.recycler_view.setAdapter(pointsTableDetailsAdapter);
        pointsTableDetailsAdapter.notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvHeader;
        RecyclerView recycler_view;

        public ViewHolder(View view) {
            super(view);


            // Both views are found once per inflated row, so each bind only sets text and the
            // nested adapter.
            this.tvHeader = view.findViewById(R.id.tvHeader);
            this.recycler_view = view.findViewById(R.id.recycler_view);
        }
    }
}
