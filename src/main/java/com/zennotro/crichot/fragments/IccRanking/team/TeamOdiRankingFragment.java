/*
 * Shows the ODI team ranking table in a vertical RecyclerView. When the view is created, init
 * checks connectivity and, if connected, ranking_list_networkCall sends a GET through the app-wide
 * Volley queue. The reply's "odis" array under "teams" becomes ICCRankingTeamModel rows for an
 * ICCRankingTeamAdapter. listModel is the one list shared by the parser, the adapter and
 * checkNoDataCase, which picks between the list and the no-data text by its size.
 */
package com.zennotro.crichot.fragments.IccRanking.team;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.adapters.ranking.ICCRankingTeamAdapter;
import com.zennotro.crichot.databinding.FragmentTeamOdiRankingBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.ICCRankingTeamModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamOdiRankingFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Cleared and refilled on each handled response; adapters are built on this same instance, so
     * notifyDataSetChanged reflects its current contents.
     */
    public List<ICCRankingTeamModel> listModel = new ArrayList<>();
    public ICCRankingTeamAdapter adapter;
    private NetworkConnectionCheck networkConnectionCheck;
    private RequestQueue requestQueue;
    /**
     * Assigned in init after the request is queued, yet still before any response runs, because
     * Volley posts responses to the main thread after init returns.
     */
    public ICallback iCallback;
    private View rootView;
    public FragmentTeamOdiRankingBinding binding;

    public TeamOdiRankingFragment() {
        // Required empty public constructor
    }

    public static TeamOdiRankingFragment newInstance(String param1, String param2) {
        TeamOdiRankingFragment fragment = new TeamOdiRankingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_team_odi_ranking,container,false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);


        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        // Without a connection no request is made and nothing retries later; the list and progress
        // bar stay as the layout defines them.
        if (networkConnectionCheck.isConnected()){
            ranking_list_networkCall();

        }

        iCallback = new ICallback() {
            @Override
            public void onItemClick(int pos) {

            }

        };
    }


    private void ranking_list_networkCall() {

        binding.progressbar.setVisibility(View.VISIBLE);

        requestQueue = CricketGround.getInstance().getRequestQueue();
        final StringRequest request = new StringRequest(Request.Method.GET, AppGlobalUrl.getIccRankingteams,
                response -> {
                    // The reply can arrive after the fragment is no longer added; the whole
                    // handler, hiding the progress bar included, is then skipped.
                    if (!isAdded()) return;
                    try {
                        JSONObject responceJsonObject = new JSONObject(response);
                        // Cleared before the status check, so a failed reply empties the table
                        // rather than keeping the previous rows.
                        listModel.clear();


                        Log.d("", "onResponse_ranking: " + response);
                        // optString yields an empty string for a missing status, which takes the
                        // else branch; a boolean true or a "TRUE" string both pass.
                        if (responceJsonObject.optString("status").equalsIgnoreCase("true")) {
                            binding.progressbar.setVisibility(View.GONE);

                            // A missing "teams" or "odis" throws JSONException and lands in the
                            // catch with an empty list.
                            JSONObject json = responceJsonObject.getJSONObject("teams");
                            JSONArray jsonArray = json.getJSONArray("odis");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                ICCRankingTeamModel model = new ICCRankingTeamModel();


                                // Each getString throws if its key is absent, keeping rows already
                                // added: if the third entry lacks "points", the catch shows the
                                // first two.
                                String rank = jsonObject.getString("rank");
                                String matches = jsonObject.getString("matches");
                                String team = jsonObject.getString("team");
                                String ratings = jsonObject.getString("ratings");
                                String points = jsonObject.getString("points");


                                model.setRank(rank);
                                model.setTeam(team);
                                model.setRating(ratings);
                                model.setMatches(matches);
                                model.setPoints(points);


                                listModel.add(model);


                            }

                            // A fresh adapter for each success, bound before checkNoDataCase
                            // decides visibility; an empty array shows the no-data text.
                            adapter = new ICCRankingTeamAdapter(listModel, getContext(), iCallback);
                            binding.recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            checkNoDataCase();


                        } else {
                            binding.progressbar.setVisibility(View.GONE);
                            // The list was just cleared, so this makes previously loaded rows
                            // vanish; with no earlier adapter there is nothing to notify.
                            if (adapter != null) adapter.notifyDataSetChanged();
                            checkNoDataCase();

                            Utility.customToastRedBottom("Some technical problem", getContext());


                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        binding.progressbar.setVisibility(View.GONE);
                        // Shows whatever rows were parsed before the exception, which may be none.
                        adapter = new ICCRankingTeamAdapter(listModel, getContext(), iCallback);
                        binding.recyclerView.setAdapter(adapter);
                        checkNoDataCase();
                        Utility.customToastRedBottom("Some technical problem", getContext());
                    }
                }, error -> {
            // Network failure just hides the spinner: no toast, and the list, its visibility and
            // any earlier rows are left as they were.
            error.printStackTrace();

            binding.progressbar.setVisibility(View.GONE);
        });


        // Initial socket timeout of 30000 ms, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);

    }

    public void checkNoDataCase() {
        if (listModel.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }
}
