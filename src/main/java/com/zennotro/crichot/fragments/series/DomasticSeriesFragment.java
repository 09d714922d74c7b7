/*
 * Fetches the domestic competitions from a server endpoint and shows them as a tappable list, with
 * an optional banner ad. onCreateView inflates the layout and calls init. init decides on the ad,
 * sets up the list, queues the request when a connection is present and builds the click callback.
 * The Volley response listener refills the shared listModel, wraps it in a fresh adapter and lets
 * checkNoDataCase choose between the list and the no-data text. Tapping a row opens
 * SeriesDetailsActivity for that competition, and the ad view follows the fragment's pause, resume
 * and destroy calls.
 */
package com.zennotro.crichot.fragments.series;

import android.content.Intent;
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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.activitys.SeriesDetailsActivity;
import com.zennotro.crichot.adapters.BrowseSeriesListAdapter;
import com.zennotro.crichot.databinding.FragmentDomasticSeriesBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.BrowseSeriesListModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.PrefrenceManager;
import com.zennotro.crichot.utils.Utility;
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

public class DomasticSeriesFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The adapter wraps this same list object and the click callback indexes it by position, so a
     * row's adapter position equals its index here.
     */
    public List<BrowseSeriesListModel> listModel = new ArrayList<>();
    public BrowseSeriesListAdapter adapter;
    private View rootView;
    private NetworkConnectionCheck networkConnectionCheck;
    public Intent intent;
    private RequestQueue requestQueue;
    /**
     * Assigned in init after the request is queued. The adapter that receives it is only built
     * inside the response listener, which Volley runs on the main thread after init has returned,
     * so it is set by then.
     */
    public ICallback iCallback;
    public FragmentDomasticSeriesBinding binding;
    private PrefrenceManager prefrenceManager;
    private String mParam1;
    private String mParam2;

    public DomasticSeriesFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments Bundle rather than into fields, so they survive the
     * system recreating the fragment; onCreate reads them back.
     */
    public static DomasticSeriesFragment newInstance(String param1, String param2) {
        DomasticSeriesFragment fragment = new DomasticSeriesFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding gives typed access to adView, recyclerView, progressbar and NoDataTv; init
        // and the response listener rely on it, so it is assigned before init runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_domastic_series, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    private void init() {
        prefrenceManager = new PrefrenceManager(requireContext());
        // Only a stored status of "1" loads a banner; any other value hides the ad view with GONE,
        // so it takes no space.
        if (prefrenceManager.fetchAdmobStatus().equalsIgnoreCase("1")) {
            bannerAd();
        } else {
            binding.adView.setVisibility(View.GONE);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        // Without a connection no request is made, so the list stays empty and nothing here
        // changes the progress bar or the no-data text.
        if (networkConnectionCheck.isConnected()) {
            series_list_networkCall();
        }
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // The position maps straight to listModel because the adapter wraps that list; the
                // id and title travel under the extra keys "competition_id" and "title".
                String competition_id = listModel.get(position).getCid();
                String series_name = listModel.get(position).getTitle();
                intent = new Intent(getContext(), SeriesDetailsActivity.class);
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("title", series_name);
                startActivity(intent);
            }
        };
    }


    private void series_list_networkCall() {
        // Every outcome below hides the spinner again: success, server-reported failure, parse
        // failure and network error.
        binding.progressbar.setVisibility(View.VISIBLE);
        // Every call goes on the app's one request queue.
        requestQueue = CricketGround.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                AppGlobalUrl.getDomesticCompetition,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            // Parsing comes before clear(), so a body that is not JSON throws here
                            // and the list keeps whatever an earlier response left in it.
                            JSONObject rootObj = new JSONObject(response);
                            JSONArray competitionArray;
                            // Clearing first stops a repeated load from appending a second copy of
                            // the rows.
                            listModel.clear();
                            Log.d("", "onResponseSeries: " + response);
                            // optString yields an empty string when "status" is missing, so a
                            // missing flag takes the failure branch just like "false".
                            if (rootObj.optString("status").equalsIgnoreCase("true")) {
                                binding.progressbar.setVisibility(View.GONE);
                                // getJSONArray throws if this exact key is absent; the list has
                                // already been cleared, so the catch ends on the no-data text.
                                competitionArray = rootObj.getJSONArray("domestic_competiton");
                                for (int i = 0; i < competitionArray.length(); i++) {
                                    JSONObject jsonObject = competitionArray.getJSONObject(i);
                                    BrowseSeriesListModel listdata = new BrowseSeriesListModel();

                                    // Every key is required. getString throws on a missing one,
                                    // which ends the loop; the catch shows the earlier entries and
                                    // reports the failure.
                                    String cid = jsonObject.getString("cid");
                                    String title = jsonObject.getString("title");
                                    String abbr = jsonObject.getString("abbr");
                                    String category = jsonObject.getString("category");
                                    String game_format = jsonObject.getString("game_format");
                                    String status = jsonObject.getString("status");
                                    String season = jsonObject.getString("season");
                                    String datestart = jsonObject.getString("datestart");
                                    String dateend = jsonObject.getString("dateend");
                                    String total_matches = jsonObject.getString("total_matches");
                                    String total_rounds = jsonObject.getString("total_rounds");
                                    String total_teams = jsonObject.getString("total_teams");
                                    String country = jsonObject.getString("country");

                                    listdata.setCid(cid);
                                    listdata.setTitle(title);
                                    listdata.setAbbr(abbr);
                                    listdata.setCategory(category);
                                    listdata.setGame_format(game_format);
                                    listdata.setStatus(status);
                                    listdata.setSeason(season);
                                    listdata.setDatestart(datestart);
                                    listdata.setDateend(dateend);
                                    listdata.setTotal_matches(total_matches);
                                    listdata.setTotal_rounds(total_rounds);
                                    listdata.setTotal_teams(total_teams);
                                    listdata.setCountry(country);
                                    listModel.add(listdata);
                                }
                                // A new adapter is built on every response around the same list
                                // object, and notifyDataSetChanged redraws it with the rows just
                                // added.
                                adapter = new BrowseSeriesListAdapter(listModel, getContext(), iCallback);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                                // With a successful but empty array, the size is 0 and the no-data
                                // text replaces the list.
                                checkNoDataCase();
                            } else {
                                Utility.customToastRedBottom("Some technical problem", getContext());
                                binding.progressbar.setVisibility(View.GONE);
                                // The list was cleared above, so this branch always ends on the
                                // no-data text.
                                checkNoDataCase();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            binding.progressbar.setVisibility(View.GONE);
                            // The adapter is rebuilt with whatever rows reached the list before
                            // the throw; for example, two rows if the third entry lacks a key.
                            adapter = new BrowseSeriesListAdapter(listModel, getContext(), iCallback);
                            binding.recyclerView.setAdapter(adapter);
                            checkNoDataCase();
                            Utility.customToastRedBottom("Some technical problem", getContext());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                // A network or HTTP error only stops the spinner; the list, adapter and no-data
                // text keep their previous state and no message is shown.
                binding.progressbar.setVisibility(View.GONE);
            }
        });

        // The first attempt waits 30000 ms; Volley's default of one retry with a backoff
        // multiplier of 1 gives the retry a 60000 ms timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Shows exactly one of the list and the no-data text; callers run it once listModel holds its
     * final contents for the response.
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
     * SDK initialization is started without waiting for its callback, and the ad request follows
     * at once; the attached listener takes no action on load.
     */
    public void bannerAd() {
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }

        });
        binding.adView.loadAd(new AdRequest.Builder().build());
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * The ad pauses before the fragment's own pause runs and resumes only after super.onResume, so
     * it runs only while the fragment is active.
     */
    @Override
    public void onPause() {
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }

    /**
     * The ad view is released here; binding still refers to the last inflated layout, since
     * nothing clears it.
     */
    @Override
    public void onDestroy() {
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }
}
