/*
 * Fetches the T20 bowler rankings with one Volley GET and lists them in a RecyclerView, showing a
 * progress bar while waiting and a no-data text when nothing can be listed. onCreateView inflates
 * the binding and calls init, which configures the list and requests data only if a connection is
 * reported. The response listener turns the "t20s" array under "bowlers" into
 * ICCRankingPlayerModel rows in listModel. It then wraps that same list in an
 * ICCRankingPlayerAdapter and calls checkNoDataCase to pick which view is visible. The fields
 * listModel, adapter and iCallback tie the listener and checkNoDataCase together.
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
import com.zennotro.crichot.databinding.FragmentBowlerT20RankingBinding;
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

public class BowlerT20RankingFragment extends Fragment {
    /**
     * Keys under which newInstance puts its strings into the Bundle and onCreate takes them out.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RequestQueue requestQueue;
    private NetworkConnectionCheck networkConnectionCheck;

    private String mParam1;
    private String mParam2;

    private View rootView;
    public FragmentBowlerT20RankingBinding binding;

    /**
     * The list itself is what every adapter here wraps, so changes to it reach the screen once the
     * adapter is notified.
     */
    public List<ICCRankingPlayerModel> listModel=new ArrayList<>();
    public ICCRankingPlayerAdapter adapter;
    /**
     * Passed to each adapter this fragment creates.
     */
    public ICallback iCallback;

    /**
     * Fragments are rebuilt by the framework with this no-argument constructor, which is why
     * inputs go through setArguments.
     */
    public BowlerT20RankingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BowlerT20RankingFragment.
     */
    public static BowlerT20RankingFragment newInstance(String param1, String param2) {
        // Arguments are stored in a Bundle so they survive the fragment being recreated and reach
        // onCreate.
        BowlerT20RankingFragment fragment = new BowlerT20RankingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when newInstance was not used.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the view to container; binding
     * must exist before init runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_bowler_t20_ranking,container,false);
        rootView =binding.getRoot();
        init();
        return rootView;
    }

    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declares that adapter changes do not alter the RecyclerView's own size, avoiding a full
        // layout pass on updates.
        binding.recyclerView.setHasFixedSize(true);

        networkConnectionCheck=new NetworkConnectionCheck(getContext());
        // When offline nothing is requested and checkNoDataCase never runs, so all three views
        // keep their layout defaults.
        if(networkConnectionCheck.isConnected()){
            ranking_list_networkCall();
        }



        // Set after the request is queued; it is used only when the listener constructs an
        // adapter.
        iCallback=new ICallback() {
            @Override
            public void onItemClick(int position) {

            }
        };
    }

    /**
     * Makes the progress bar visible and queues a GET on CricketGround's queue; the bar is hidden
     * again on every listener path.
     */
    private void ranking_list_networkCall() {
        binding.progressbar.setVisibility(View.VISIBLE);

        requestQueue = CricketGround.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.getIccRankingbowlers,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Stops early when the fragment is detached, so neither binding nor
                        // getContext is used then.
                        if (!isAdded()) return;
                        JSONObject jsonObject;

                        try {
                            jsonObject=new JSONObject(response);
                            // Clearing happens after the root object parses; unparseable text
                            // throws earlier and the catch shows the old rows again.
                            listModel.clear();

                            Log.d("", "onResponse_ranking: "+response);

                            // A missing status becomes an empty string and falls to the else
                            // branch; "True" in any letter case is accepted.
                            String status=jsonObject.optString("status");

                            if(status.equalsIgnoreCase("true")){

                                binding.progressbar.setVisibility(View.GONE);

                                // If "bowlers" or "t20s" is missing, JSONException is caught below.
                                JSONObject jsonObjectBowlers = jsonObject.getJSONObject("bowlers");
                                JSONArray jsonArray = jsonObjectBowlers.getJSONArray("t20s");

                                for (int i=0; i<jsonArray.length(); i++){
                                    // The same jsonObject variable now holds each row; a
                                    // non-object element throws.
                                    jsonObject = jsonArray.getJSONObject(i);

                                    ICCRankingPlayerModel iccRankingPlayerModel=new ICCRankingPlayerModel();

                                    // Numeric values come back as text. A row without one of these
                                    // keys throws, stopping the loop with a partly filled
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

                                // Each successful response creates a fresh adapter over the same
                                // listModel.
                                adapter = new ICCRankingPlayerAdapter(listModel, getContext(), iCallback);

                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                                checkNoDataCase();

                            }else{
                                binding.progressbar.setVisibility(View.GONE);
                                // The list is already empty here, so notifying an existing adapter
                                // clears its rows and checkNoDataCase shows NoDataTv.
                                if (adapter != null) adapter.notifyDataSetChanged();
                                checkNoDataCase();
                                Utility.customToastRedBottom("Some technical problem", getContext());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            binding.progressbar.setVisibility(View.GONE);
                            // Wraps the rows parsed before the exception. With 5 rows parsed the
                            // list shows them; with 0 rows NoDataTv appears instead.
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
                        // A failed request only hides the bar, leaving listModel and view
                        // visibility unchanged.
                        error.printStackTrace();
                        binding.progressbar.setVisibility(View.GONE);

                    }
                });
        //set retry policy
        int socketTimeout = 30000;
        // A 30000 ms timeout for the first try; Volley's default retry count and backoff
        // multiplier lengthen the timeout on each retry.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }

    /**
     * Makes recyclerView visible for one or more rows and NoDataTv for zero; it looks only at
     * listModel, so update the list before calling it.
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
