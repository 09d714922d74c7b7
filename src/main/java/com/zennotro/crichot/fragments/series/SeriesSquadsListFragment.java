/*
 * Loads the squads of one competition and lists one row per team. newInstance stores the
 * competition id in the arguments, onCreate reads it back, and onCreateView sets up the list and
 * the tap handler and then sends a GET, but only when the device is online. The response's squads
 * array is kept whole, while listModel takes only each team's title and logo. Both are filled in
 * the same order, so a row position indexes both. A tap uses that position to forward the team's
 * players straight from the stored JSON.
 */
package com.zennotro.crichot.fragments.series;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.activitys.SeriesSquadPlayerListActivity;
import com.zennotro.crichot.adapters.SeriesSquadsAdapter;
import com.zennotro.crichot.databinding.FragmentSeriesSquadsListBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.SeriesSquadsModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The squads of one competition, a row a team. Tapping a row opens SeriesSquadPlayerListActivity
 * with the team's title as "title" and its players, a JSON array, as the string "playerlistjson".
 */
public class SeriesSquadsListFragment extends Fragment {

    /**
     * Read from the arguments in onCreate, and null if the fragment was built without newInstance.
     * It is appended to the request URL.
     */
    private String competition_id;
    public FragmentSeriesSquadsListBinding binding;
    /**
     * Holds one entry per element of squads, in the same order, and is the list the adapter
     * displays.
     */
    public List<SeriesSquadsModel> listModel = new ArrayList<>();
    /**
     * Empty until a successful response replaces it. It is kept so a tap can pass the players
     * array on without a model for it.
     */
    private JSONArray squads = new JSONArray();
    public ICallback iCallback;

    /**
     * Passing the id through the arguments bundle lets the framework restore it when it recreates
     * the fragment.
     */
    public static SeriesSquadsListFragment newInstance(String competition_id) {
        SeriesSquadsListFragment fragment = new SeriesSquadsListFragment();
        Bundle args = new Bundle();
        args.putString("competition_id", competition_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            competition_id = getArguments().getString("competition_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_series_squads_list, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row taps arrive as positions; position i matches squads element i because listModel was
        // built by walking squads in order.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), SeriesSquadPlayerListActivity.class);
                intent.putExtra("title", listModel.get(position).getTitle());
                // The players go across as JSON text, so the receiving activity has to parse the
                // string back into an array.
                intent.putExtra("playerlistjson", squads.optJSONObject(position).optJSONArray("players").toString());
                startActivity(intent);
            }
        };
        // When offline, no request is sent and this method toggles neither the list nor the
        // no-data text.
        if (new NetworkConnectionCheck(getContext()).isConnected()) {
            squads_networkCall();
        }
        return binding.getRoot();
    }

    private void squads_networkCall() {
        // The competition id is added to the end of the base URL with no separator added here.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                AppGlobalUrl.getCompetitionSquads + competition_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject rootObj = new JSONObject(response);
                            // status is compared as text, ignoring case, so "true" and "TRUE" both
                            // pass; a missing status gives an empty string from optString and
                            // takes the error branch.
                            if (rootObj.optString("status").equalsIgnoreCase("true")) {
                                // getJSONArray throws if squads is absent, and the catch below
                                // handles it.
                                squads = rootObj.getJSONArray("squads");
                                // Clearing first keeps a repeated response from adding rows twice.
                                listModel.clear();
                                for (int i = 0; i < squads.length(); i++) {
                                    SeriesSquadsModel model = new SeriesSquadsModel();
                                    // A squad without title or logo_url makes getString throw,
                                    // which ends the parse in the catch before the adapter is set.
                                    model.setTitle(squads.getJSONObject(i).getString("title"));
                                    model.setLogo_url(squads.getJSONObject(i).getString("logo_url"));
                                    listModel.add(model);
                                }
                                // The adapter is created only after listModel is full, and then
                                // the visibility is updated to match.
                                binding.recyclerView.setAdapter(new SeriesSquadsAdapter(listModel, getContext(), iCallback));
                                checkNoDataCase();
                            } else {
                                Utility.customToastRedBottom("Some technical problem", getContext());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, null);
        // Goes on the shared queue from CricketGround; Volley runs the response listener on the
        // main thread, so touching the views there is allowed.
        CricketGround.getInstance().getRequestQueue().add(stringRequest);
    }

    /**
     * Shows the list when it holds a squad, the no-data text otherwise.
     */
    public void checkNoDataCase() {
        // With 0 squads the list is hidden and NoDataTv shown; with 1 or more the reverse.
        if (listModel.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }
}
