/*
 * Shows a competition's standings as a pull-to-refresh list of rounds, each carrying its team
 * rows, with an optional banner ad. newInstance stores the competition id, match id and match
 * status in the arguments, and onCreate reads them back. onCreateView inflates the binding and
 * calls init, which sets up the list, decides on the ad from the stored AdMob flag, and posts the
 * first load. points_table_list_networkCall fetches the standings as JSON on the app-wide Volley
 * queue, rebuilds listModel round by round, and installs a new PointsTableListAdapter over it.
 * checkNoDataCase then switches between the list and the empty text, and the lifecycle overrides
 * pause, resume and destroy the ad view along with the fragment.
 */
package com.zennotro.crichot.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.adapters.PointsTableListAdapter;
import com.zennotro.crichot.databinding.FragmentPointsTabelBinding;
import com.zennotro.crichot.model.PointsTableDetailsModel;
import com.zennotro.crichot.model.PointsTableModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.PrefrenceManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the refresh listener, so a pull on swipeContainer reloads the standings through
 * onRefresh.
 */
public class PointsTabelFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Keys shared by newInstance and onCreate, so the three values survive in the arguments Bundle
     * when the fragment is recreated.
     */
    private static final String ARG_COMPETITION_ID = "competition_id";
    private static final String ARG_MATCH_ID = "matchid";
    private static final String ARG_MATCH_STATUS = "match_status";

    private String competition_id;
    private String matchid;
    private String match_status;

    private View rootView;

    public FragmentPointsTabelBinding binding;
    private RequestQueue requestQueue;

    /**
     * Holds one entry per round that has both a round and a standings array; each entry gets its
     * team rows as a PointsTableDetailsModel list once they are parsed.
     */
    public List<PointsTableModel> listModel = new ArrayList<>();
    public PointsTableListAdapter adapter;
    public NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;

    public PointsTabelFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the three strings into arguments rather than fields, because the framework recreates
     * fragments through the empty constructor and only arguments are restored.
     */
    public static PointsTabelFragment newInstance(String competitionId, String matchId, String matchStatus) {
        PointsTabelFragment fragment = new PointsTabelFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COMPETITION_ID, competitionId);
        args.putString(ARG_MATCH_ID, matchId);
        args.putString(ARG_MATCH_STATUS, matchStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, and a null competition_id is appended to
        // the request URL as the text "null".
        if (getArguments() != null) {
            competition_id = getArguments().getString(ARG_COMPETITION_ID);
            matchid = getArguments().getString(ARG_MATCH_ID);
            match_status = getArguments().getString(ARG_MATCH_STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned root; init reads
        // binding, so binding must be assigned first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_points_tabel, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    private void init(){

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);

        networkConnectionCheck = new NetworkConnectionCheck(getContext());

        // requireContext throws if the fragment is detached, but onCreateView only runs while it
        // is attached. The ad loads only when the stored AdMob status equals "1", ignoring case;
        // any other value hides adView.
        prefrenceManager = new PrefrenceManager(requireContext());
        if (prefrenceManager.fetchAdmobStatus().equalsIgnoreCase("1")) {
            bannerAd();
        } else
            binding.adView.setVisibility(View.GONE);

        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                R.color.colorAccent);

        // Posted so the spinner is shown after layout. The request is only sent when a connection
        // is reported; without one the spinner is switched off again.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected())
                    points_table_list_networkCall();
                else
                    binding.swipeContainer.setRefreshing(false);
            }
        });
    }
    /**
     * Requests the standings by appending competition_id to AppGlobalUrl.getCompetitonStanding;
     * Volley runs both callbacks on the main thread, so they can update binding and listModel
     * directly.
     */
    public void points_table_list_networkCall(){

        binding.swipeContainer.setRefreshing(true);
        requestQueue = CricketGround.getInstance().getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.getCompetitonStanding +competition_id  , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Cleared before status is checked, so any response whose status is not true
                    // leaves the list empty.
                    listModel.clear();
                    Log.d("", "points_tabel_response: " + response);
                    // optString gives an empty string when status is absent, so that case also
                    // takes the else branch; "TRUE" passes because case is ignored.
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        binding.swipeContainer.setRefreshing(false);

                        // The response nests standing_data, then its standings array with one
                        // element per round, and each element carries its own standings array of
                        // teams.
                        JSONObject dataObject = jsonObject.getJSONObject("standing_data");
                        JSONArray dataArray = dataObject.getJSONArray("standings");

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject roundStandingsObject = dataArray.getJSONObject(i);
                            PointsTableModel listModelObj = new PointsTableModel();

                            // An element without both round and standings is skipped and the model
                            // created for it is dropped, so listModel can hold fewer entries than
                            // dataArray.
                            if(roundStandingsObject.has("round") && roundStandingsObject.has("standings")){
                                JSONObject rounObject = roundStandingsObject.getJSONObject("round");
                                JSONArray standingsArray = roundStandingsObject.getJSONArray("standings");
                                // Every round field is required; a missing one throws
                                // JSONException, and parsing ends with only the rounds added so
                                // far.
                                String rid = rounObject.getString("rid");
                                String order = rounObject.getString("order");
                                String name = rounObject.getString("name");
                                String type = rounObject.getString("type");
                                String match_format = rounObject.getString("match_format");
                                String datestart = rounObject.getString("datestart");
                                String dateend = rounObject.getString("dateend");

                                listModelObj.setRid(rid);
                                listModelObj.setOrder(order);
                                listModelObj.setName(name);
                                listModelObj.setType(type);
                                listModelObj.setMatch_format(match_format);
                                listModelObj.setDatestart(datestart);
                                listModelObj.setDateend(dateend);

                                // The round is added before its teams are parsed, so if a team row
                                // throws, the round stays in listModel without a details list.
                                listModel.add(listModelObj);

                                ArrayList<PointsTableDetailsModel> detailsModels = new ArrayList<>();
                                for (int standingsI = 0; standingsI < standingsArray.length(); standingsI++) {
                                    JSONObject teamStandingObject = standingsArray.getJSONObject(standingsI);
                                    // team is read before the optional team_id check, so a row
                                    // without a team object throws even though team_id may be
                                    // absent.
                                    JSONObject teamObject = teamStandingObject.getJSONObject("team");
                                    PointsTableDetailsModel detailsModel = new PointsTableDetailsModel();

                                    // team_id is optional and defaults to an empty string; every
                                    // field read below is required and throws JSONException when
                                    // it is missing.
                                    String team_id = "";
                                    if (teamStandingObject.has("team_id")) {
                                        team_id = teamStandingObject.getString("team_id");
                                        detailsModel.setTeam_id(team_id);
                                    } else {
                                        detailsModel.setTeam_id("");
                                    }

                                    String played = teamStandingObject.getString("played");
                                    String win = teamStandingObject.getString("win");
                                    String loss = teamStandingObject.getString("loss");
                                    String draw = teamStandingObject.getString("draw");
                                    String nr = teamStandingObject.getString("nr");
                                    String overfor = teamStandingObject.getString("overfor");
                                    String runfor = teamStandingObject.getString("runfor");
                                    String overagainst = teamStandingObject.getString("overagainst");
                                    String netrr = teamStandingObject.getString("netrr");
                                    String points = teamStandingObject.getString("points");
                                    String lastfivematch = teamStandingObject.getString("lastfivematch");
                                    String lastfivematchresult = teamStandingObject.getString("lastfivematchresult");
                                    String tid = teamObject.getString("tid");
                                    String title = teamObject.getString("title");
                                    String abbr = teamObject.getString("abbr");
                                    String thumb_url = teamObject.getString("thumb_url");
                                    String logo_url = teamObject.getString("logo_url");
                                    String alt_name = teamObject.getString("alt_name");
                                    String team_type = teamObject.getString("type");
                                    String country = teamObject.getString("country");
                                    String sex = teamObject.getString("sex");

                                    detailsModel.setPlayed(played);
                                    detailsModel.setWin(win);
                                    detailsModel.setLoss(loss);
                                    detailsModel.setDraw(draw);
                                    detailsModel.setNr(nr);
                                    detailsModel.setOverfor(overfor);
                                    detailsModel.setRunfor(runfor);
                                    detailsModel.setOveragainst(overagainst);
                                    detailsModel.setNetrr(netrr);
                                    detailsModel.setPoints(points);
                                    detailsModel.setLastfivematch(lastfivematch);
                                    detailsModel.setLastfivematchresult(lastfivematchresult);
                                    detailsModel.setTid(tid);
                                    detailsModel.setTitle(title);
                                    detailsModel.setAbbr(abbr);
                                    detailsModel.setThumb_url(thumb_url);
                                    detailsModel.setLogo_url(logo_url);
                                    detailsModel.setAlt_name(alt_name);
                                    detailsModel.setTeam_type(team_type);
                                    detailsModel.setCountry(country);
                                    detailsModel.setSex(sex);

                                    detailsModels.add(detailsModel);

                                }
                                // Attached after the inner loop, so the round's details list holds
                                // the teams in the same order as standingsArray.
                                listModelObj.setDetailsModelArrayList(detailsModels);

                            }
                        }

                        // Each successful load builds a new adapter over listModel rather than
                        // reusing the previous one.
                        adapter = new PointsTableListAdapter(listModel, getContext());
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        checkNoDataCase();
                    }else {
                        // listModel was already cleared above, so checkNoDataCase shows the empty
                        // text in place of the table.
                        binding.swipeContainer.setRefreshing(false);
                        checkNoDataCase();
                    }
                } catch (JSONException e) {
                    // Only JSONException is caught; the adapter from the last success, if any, is
                    // refreshed, and visibility depends on whichever rounds were added before the
                    // failure.
                    e.printStackTrace();
                    binding.swipeContainer.setRefreshing(false);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    checkNoDataCase();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only stops the spinner; listModel and the visible list keep
                // their previous contents.
                error.printStackTrace();
                binding.swipeContainer.setRefreshing(false);

            }
        });
        // 30000 ms initial timeout, with Volley's default retry count and backoff multiplier.
        int socketTimeout = 30000;// 30 seconds
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

    /**
     * Counts rounds, not teams, so a round with zero team rows still makes the list visible.
     */
    public void checkNoDataCase() {
        if (listModel.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A pull reloads straight away, with no connectivity check, unlike the first load in init.
     */
    @Override
    public void onRefresh() {
        points_table_list_networkCall();
    }

    /**
     * Calls MobileAds.initialize, then loads a default AdRequest into adView; the listeners passed
     * to both calls have empty bodies, so ad events change nothing here.
     */
    public void bannerAd() {
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onPause() {
        // Pauses the ad before the fragment pauses; onResume below resumes it only after
        // super.onResume, the reverse order.
        if (binding.adView != null)
            binding.adView.pause();
        super.onPause();
    }

    /**
     * Resumes adView once the fragment is running again, matching the pause in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.adView != null)
            binding.adView.resume();
    }

    /**
     * Frees adView before the fragment's own teardown in super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (binding.adView != null)
            binding.adView.destroy();
        super.onDestroy();
    }
}
