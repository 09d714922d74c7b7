/*
 * Requests the Test bowler rankings with a single Volley GET and displays them in a RecyclerView,
 * with a progress bar during loading and a no-data text when there are no rows. onCreateView
 * inflates the binding and then calls init, which prepares the RecyclerView and sends the request
 * only when a connection is found. When the response arrives, the listener fills listModel from
 * the "tests" array inside "bowlers" and attaches an ICCRankingPlayerAdapter built over that list.
 * It then calls checkNoDataCase, which shows either the list or NoDataTv according to how many
 * rows it holds. listModel, adapter and iCallback are the state that init, the listener and
 * checkNoDataCase share.
 */
package com.zennotro.crichot.fragments.IccRanking.bowler;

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
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.adapters.ranking.ICCRankingPlayerAdapter;
import com.zennotro.crichot.databinding.FragmentBowlerTestRankingBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.ICCRankingPlayerModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BowlerTestRankingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BowlerTestRankingFragment extends Fragment {
    /**
     * Bundle keys that connect the values newInstance writes with those onCreate reads.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RequestQueue requestQueue;
    private NetworkConnectionCheck networkConnectionCheck;

    private String mParam1;
    private String mParam2;

    private View rootView;
    public FragmentBowlerTestRankingBinding binding;

    /**
     * Every adapter built here holds this same list object, so whatever it contains is what the
     * adapter shows after a notify.
     */
    public List<ICCRankingPlayerModel> listModel=new ArrayList<>();
    public ICCRankingPlayerAdapter adapter;
    /**
     * Given to each adapter this fragment builds.
     */
    public ICallback iCallback;

    /**
     * The framework uses this constructor when recreating the fragment, so inputs must be supplied
     * through the arguments Bundle.
     */
    public BowlerTestRankingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BowlerTestRankingFragment.
     */
    public static BowlerTestRankingFragment newInstance(String param1, String param2) {
        // setArguments keeps both strings across recreation, to be read again in onCreate.
        BowlerTestRankingFragment fragment = new BowlerTestRankingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There are no arguments when the fragment was built without newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * attachToRoot is false because the fragment manager places the view in container; init
     * depends on binding, so it follows the inflate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_bowler_test_ranking,container,false);
        rootView =binding.getRoot();
        init();
        return rootView;
    }

    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView's bounds do not change with its items, so data changes skip a full
        // layout pass.
        binding.recyclerView.setHasFixedSize(true);

        networkConnectionCheck=new NetworkConnectionCheck(getContext());
        // Without a connection no request goes out and checkNoDataCase is skipped, leaving the
        // visibility defined by the layout.
        if(networkConnectionCheck.isConnected()){
            ranking_list_networkCall();
        }



        // Assigned after the request is queued, and read only when the listener creates an
        // adapter.
        iCallback=new ICallback() {
            @Override
            public void onItemClick(int position) {

            }
        };
    }

    /**
     * Shows the progress bar and puts a GET on the queue from CricketGround; each outcome in the
     * listeners hides the bar.
     */
    private void ranking_list_networkCall() {
        binding.progressbar.setVisibility(View.VISIBLE);

        requestQueue = CricketGround.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.getIccRankingbowlers,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Leaves immediately for a detached fragment, before binding or getContext
                        // are used.
                        if (!isAdded()) return;
                        JSONObject jsonObject;

                        try {
                            jsonObject=new JSONObject(response);
                            // The list is cleared only once the root parses; if the body is not
                            // JSON, the catch shows the previous rows again.
                            listModel.clear();

                            Log.d("", "onResponse_ranking: "+response);

                            // If "status" is absent optString returns an empty string, which goes
                            // to the else branch; the match ignores letter case.
                            String status=jsonObject.optString("status");

                            if(status.equalsIgnoreCase("true")){

                                binding.progressbar.setVisibility(View.GONE);

                                // This tab reads "tests". If it or "bowlers" is missing, the
                                // JSONException is caught below.
                                JSONObject jsonObjectBowlers = jsonObject.getJSONObject("bowlers");
                                JSONArray jsonArray = jsonObjectBowlers.getJSONArray("tests");

                                for (int i=0; i<jsonArray.length(); i++){
                                    // jsonObject is reused for every row; an element that is not
                                    // an object throws.
                                    jsonObject = jsonArray.getJSONObject(i);

                                    ICCRankingPlayerModel iccRankingPlayerModel=new ICCRankingPlayerModel();

                                    // Numbers are returned as text. A row lacking any of these
                                    // keys throws, ending the loop with the rows so far in
                                    // listModel for the catch below.
                                    String rank=jsonObject.getString("rank");
                                    String player=jsonObject.getString("player");
                                    String team=jsonObject.getString("team");
                                    String rating=jsonObject.getString("rating");
                                    String career_best_rating=jsonObject.getString("career best rating");

                                    iccRankingPlayerModel.setRank(rank);
                                    iccRankingPlayerModel.setPlayer(player);
                                    iccRankingPlayerModel.setTeam(team);
                                    iccRankingPlayerModel.setRating(rating);
                                    iccRankingPlayerModel.setCareer_best_rating(career_best_rating);

                                    listModel.add(iccRankingPlayerModel);

                                }

                                // A fresh adapter is built on each successful response, over the
                                // unchanged listModel reference.
                                adapter = new ICCRankingPlayerAdapter(listModel, getContext(), iCallback);

                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                                checkNoDataCase();

                            }else{
                                binding.progressbar.setVisibility(View.GONE);
                                // With the list already cleared, notifying an existing adapter
                                // empties it and checkNoDataCase shows NoDataTv.
                                if (adapter != null) adapter.notifyDataSetChanged();
                                checkNoDataCase();
                                Utility.customToastRedBottom("Some technical problem", getContext());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            binding.progressbar.setVisibility(View.GONE);
                            // Uses whatever rows were parsed before the throw. For example, 2
                            // parsed rows keep the list visible, while 0 rows switch to NoDataTv.
                            adapter = new ICCRankingPlayerAdapter(listModel, getContext(), iCallback);
                            binding.recyclerView.setAdapter(adapter);
                            checkNoDataCase();
                            Utility.customToastRedBottom("Some technical problem", getContext());
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request hides only the bar; listModel and the list/NoDataTv
                        // visibility are left alone.
                        error.printStackTrace();
                        binding.progressbar.setVisibility(View.GONE);

                    }
                });
        //set retry policy
        int socketTimeout = 30000;
        // The first attempt gets a 30000 ms timeout; Volley's default retry count and backoff
        // multiplier make each retry wait longer.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }

    /**
     * Shows recyclerView if listModel has any rows and NoDataTv if it has none, for example 0 rows
     * gives NoDataTv. Only listModel is consulted, so set the list first.
     */
    public void checkNoDataCase() {
        if(listModel.size()>0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        }
        else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }

}
