/*
 * Fetches the international competitions from a server endpoint and lists them, each row opening
 * that competition's details, with an optional banner ad. After inflation, init chooses whether to
 * load the ad, configures the RecyclerView, queues one GET request if the device is online and
 * creates the row-click callback. The response listener parses the "international_competiton"
 * array into the shared listModel, installs a new adapter over it and calls checkNoDataCase to
 * show either the rows or the no-data text. The lifecycle overrides pass pause, resume and destroy
 * on to the ad view.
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
import com.zennotro.crichot.databinding.FragmentInternationalSeriesBinding;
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

public class InternationalSeriesFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * This one list object is shared by the adapter and the click callback, so a tapped position
     * indexes the row that was drawn there.
     */
    public List<BrowseSeriesListModel> listModel = new ArrayList<>();
    public BrowseSeriesListAdapter adapter;
    private View rootView;
    private NetworkConnectionCheck networkConnectionCheck;
    public Intent intent;
    private RequestQueue requestQueue;
    /**
     * Built after the request is queued, yet ready in time: Volley delivers the response on the
     * main thread once init has finished, and only then is the adapter given this callback.
     */
    public ICallback iCallback;
    public FragmentInternationalSeriesBinding binding;
    private PrefrenceManager prefrenceManager;
    private String mParam1;
    private String mParam2;

    public InternationalSeriesFragment() {
    }

    /**
     * Keeping the strings in the arguments Bundle lets them survive the system recreating the
     * fragment; onCreate restores them.
     */
    public static InternationalSeriesFragment newInstance(String param1, String param2) {
        InternationalSeriesFragment fragment = new InternationalSeriesFragment();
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

        // init and the response listener both use this binding, so it must be assigned before init
        // is called.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_international_series, container, false);
        rootView = binding.getRoot();

        init();

        return rootView;
    }

    private void init() {
        prefrenceManager = new PrefrenceManager(requireContext());
        // An ad is loaded only for a stored status of "1"; otherwise the ad view is set to GONE
        // and takes no layout space.
        if (prefrenceManager.fetchAdmobStatus().equalsIgnoreCase("1")) {
            bannerAd();
        } else {
            binding.adView.setVisibility(View.GONE);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        // When offline no request is made, so the list stays empty and the progress bar and
        // no-data text keep their layout defaults.
        if (networkConnectionCheck.isConnected()) {
            series_list_networkCall();
        }
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // Because the adapter wraps listModel, the position is a valid index into it; the
                // values are sent under the extra keys "competition_id" and "title".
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
        // Each path below hides this spinner again: success, a non-true status, a parse error and
        // a network error.
        binding.progressbar.setVisibility(View.VISIBLE);
        // Every call goes on the app's one request queue.
        requestQueue = CricketGround.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                AppGlobalUrl.getInternationalCompetition,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            // A body that is not JSON throws here, before clear(), so rows from an
                            // earlier response stay in the list and are shown again by the catch.
                            JSONObject rootObj = new JSONObject(response);
                            JSONArray competitionArray;
                            // Emptying the list first keeps a reload from adding a duplicate set
                            // of rows.
                            listModel.clear();
                            Log.d("", "onResponseSeries: " + response);
                            // A missing "status" comes back from optString as an empty string, so
                            // it is handled the same way as "false".
                            if (rootObj.optString("status").equalsIgnoreCase("true")) {
                                binding.progressbar.setVisibility(View.GONE);
                                // If this key is missing, getJSONArray throws after the clear, and
                                // the catch shows the no-data text.
                                competitionArray = rootObj.getJSONArray("international_competiton");
                                for (int i = 0; i < competitionArray.length(); i++) {
                                    JSONObject jsonObject = competitionArray.getJSONObject(i);
                                    BrowseSeriesListModel listdata = new BrowseSeriesListModel();

                                    // All keys are required. A missing one makes getString throw,
                                    // which stops the loop; the catch shows the earlier entries and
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
                                // Each response gets a fresh adapter over the same list, and
                                // notifyDataSetChanged draws the rows just parsed.
                                adapter = new BrowseSeriesListAdapter(listModel, getContext(), iCallback);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                                // An empty array leaves the size at 0, so the no-data text is
                                // shown in place of the list.
                                checkNoDataCase();
                            } else {
                                Utility.customToastRedBottom("Some technical problem", getContext());
                                binding.progressbar.setVisibility(View.GONE);
                                // The list was emptied before this check, so the no-data text
                                // always appears here.
                                checkNoDataCase();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            binding.progressbar.setVisibility(View.GONE);
                            // Rows parsed before the throw are kept and shown; for example, if
                            // entry four lacks "season", rows one to three appear.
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
                // On a Volley error only the spinner is hidden; earlier rows and visibility states
                // are left as they were, with no toast.
                binding.progressbar.setVisibility(View.GONE);
            }
        });

        // 30000 ms is the first attempt's timeout; with Volley's default single retry and
        // multiplier of 1, the retry gets 60000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Makes the list and the no-data text mutually exclusive, based on how many rows listModel
     * holds at the time of the call.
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
     * The ad request is made right after starting SDK initialization instead of inside its empty
     * completion callback; the load listener does nothing.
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
     * The ad is paused before super.onPause and resumed after super.onResume, so it runs only
     * while the fragment is active.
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
     * The ad view is released when the fragment is destroyed; binding is never cleared, so it
     * still points at the last layout.
     */
    @Override
    public void onDestroy() {
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }
}
