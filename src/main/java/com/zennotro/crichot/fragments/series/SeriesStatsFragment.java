/*
 * Shows a menu of batting and bowling statistic categories for one competition, and opens
 * SeriesStatsDetailsActivity for the row the user taps. The competition id comes in through
 * newInstance's arguments and is read in onCreate, before onCreateView starts the GET request that
 * uses it. The response callback sets the shared format field, and onClick passes that field on
 * with every row tap, so a tap before the response arrives sends an empty format. The banner
 * AdView is shown or hidden from a stored flag, and the fragment's pause, resume and destroy
 * callbacks pass on to it.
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.activitys.SeriesStatsDetailsActivity;
import com.zennotro.crichot.databinding.FragmentSeriesStatsBinding;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.utils.PrefrenceManager;
import com.zennotro.crichot.utils.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are shared between the Volley response callback, which writes format, and onClick, which
 * reads format and competition_id for every row.
 */
public class SeriesStatsFragment extends Fragment implements View.OnClickListener {

    /**
     * The competition id uses the literal key "competition_id" in both newInstance and onCreate,
     * so the two strings have to change together.
     */
    private static final String ARG_PARAM2 = "param2";

    private View rootView;
    /**
     * Starts empty and is only ever set to a non-empty string by the statistics response. Because
     * it is an instance field, a value from an earlier response survives when the view is created
     * again.
     */
    public String format = "";
    /**
     * Both stay null when the fragment is created without arguments. A null competition_id is
     * appended to the request URL as the text "null".
     */
    private String competition_id, mParam2;
    /**
     * Replaced with a new Intent on each tap, so no extras carry over from an earlier row.
     */
    private Intent intent;
    /**
     * Assigned in onCreateView. The lifecycle overrides below read binding.adView, so they rely on
     * onCreateView having run first.
     */
    private FragmentSeriesStatsBinding binding;
    private PrefrenceManager prefrenceManager;

    /**
     * Puts both values in the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so onCreate can read them again after recreation.
     */
    public static SeriesStatsFragment newInstance(String competition_id, String param2) {
        SeriesStatsFragment fragment = new SeriesStatsFragment();
        Bundle args = new Bundle();
        args.putString("competition_id", competition_id);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments this block is skipped and both fields keep their null defaults.
        if (getArguments() != null) {
            competition_id = getArguments().getString("competition_id");
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_series_stats, container, false);
        rootView=binding.getRoot();
        // Runs every time the view is created, so listeners are bound again and a fresh statistics
        // request is sent each time.
        init();
        return rootView;
    }

    private void init() {
        // Gather The Admob Status
        prefrenceManager=new PrefrenceManager(requireContext());
        // Only the value "1", in any letter case, shows the banner. Any other value hides the
        // AdView.
        if(prefrenceManager.fetchAdmobStatus().equalsIgnoreCase("1")){
            // Call Banner Ad Method
            bannerAd();
        }
        else{
            // Hide The AdView From Screen
            binding.adView.setVisibility(View.GONE);
        }
        // All fifteen rows use this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.mostRunRl.setOnClickListener(this);
        binding.highestIndScoRl.setOnClickListener(this);
        binding.highestStRateRl.setOnClickListener(this);
        binding.highestAvgRl.setOnClickListener(this);
        binding.mostCentRl.setOnClickListener(this);
        binding.mostFiftyRl.setOnClickListener(this);
        binding.mostSixRl.setOnClickListener(this);
        binding.mostFourRl.setOnClickListener(this);
        binding.topWktRl.setOnClickListener(this);
        binding.bestEcoRl.setOnClickListener(this);
        binding.bestBowlingRl.setOnClickListener(this);
        binding.bestBowlStkRateRl.setOnClickListener(this);
        binding.bstAvgRl.setOnClickListener(this);
        binding.fourWktRl.setOnClickListener(this);
        binding.fiveWktRl.setOnClickListener(this);

        //CompetitonStatistics Network Call
        CompetitonStatistics_networkCall();

    }

    /**
     * Each case sends the same extra keys. competition_id and format are the same for every row.
     * type_key, player_type, the four header labels match, inning, runs and avg, and the title
     * under "titel" vary. These key strings must match what SeriesStatsDetailsActivity reads. A
     * view id with no case does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.most_run_rl:
                // Most Runs sends header labels M, I, R and Avg, the batting layout most other
                // batting rows reuse.
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "batting_most_runs");
                intent.putExtra("competition_id", competition_id);
                // format holds whatever the statistics response last set. Before that response
                // arrives it is still empty, and the intent carries an empty format.
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Batsman");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "I");
                intent.putExtra("runs", "R");
                intent.putExtra("avg", "Avg");
                intent.putExtra("titel", "Most Runs");
                startActivity(intent);
                break;
            // This is the only batting row that changes the first three labels, to HS, Balls and
            // SR, with Avg last.
            case R.id.highest_ind_sco_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "batting_most_runs_innings");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Batsman");
                intent.putExtra("match", "HS");
                intent.putExtra("inning", "Balls");
                intent.putExtra("runs", "SR");
                intent.putExtra("avg", "Avg");
                intent.putExtra("titel", "Highest Individual Score");
                startActivity(intent);
                break;
            // Matches the Most Runs labels except the last, which becomes SR.
            case R.id.highest_st_rate_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "batting_highest_strikerate");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Batsman");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "I");
                intent.putExtra("runs", "R");
                intent.putExtra("avg", "SR");
                intent.putExtra("titel", "Highest Strike Rates");
                startActivity(intent);
                break;
            // Sends exactly the same labels as Most Runs. Only type_key and the title differ.
            case R.id.highest_avg_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "batting_highest_average");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Batsman");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "I");
                intent.putExtra("runs", "R");
                intent.putExtra("avg", "Avg");
                intent.putExtra("titel", "Highest Average");
                startActivity(intent);
                break;
            case R.id.most_cent_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "batting_most_run100");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Batsman");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "I");
                intent.putExtra("runs", "R");
                intent.putExtra("avg", "100s");
                intent.putExtra("titel", "Most Centuries");
                startActivity(intent);
                break;
            // Last label 50s, with the other labels as in Most Runs.
            case R.id.most_fifty_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "batting_most_run50");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Batsman");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "I");
                intent.putExtra("runs", "R");
                intent.putExtra("avg", "50s");
                intent.putExtra("titel", "Most Fifties");
                startActivity(intent);
                break;
            // Last label 6s, with the other labels as in Most Runs.
            case R.id.most_six_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "batting_most_run6");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Batsman");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "I");
                intent.putExtra("runs", "R");
                intent.putExtra("avg", "6s");
                intent.putExtra("titel", "Most Sixes");
                startActivity(intent);
                break;
            // Last label 4s, with the other labels as in Most Runs.
            case R.id.most_four_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "batting_most_run4");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Batsman");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "I");
                intent.putExtra("runs", "R");
                intent.putExtra("avg", "4s");
                intent.putExtra("titel", "Most Fours");
                startActivity(intent);
                break;
            // Bowling rows send player_type Bowler with M, O and W. Only the last label changes
            // from row to row: Avg, Eco, BBI, SR, Avg, 4Wkts, 5Wkts.
            case R.id.top_wkt_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "bowling_top_wicket_takers");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Bowler");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "O");
                intent.putExtra("runs", "W");
                intent.putExtra("avg", "Avg");
                intent.putExtra("titel", "Top Wicket Takers");
                startActivity(intent);
                break;
            // Last label Eco.
            case R.id.best_eco_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "bowling_best_economy_rates");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Bowler");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "O");
                intent.putExtra("runs", "W");
                intent.putExtra("avg", "Eco");
                intent.putExtra("titel", "Best Economy Rates");
                startActivity(intent);
                break;
            // Last label BBI.
            case R.id.best_bowling_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "bowling_best_bowling_figures");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Bowler");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "O");
                intent.putExtra("runs", "W");
                intent.putExtra("avg", "BBI");
                intent.putExtra("titel", "Best Bowling Figures");
                startActivity(intent);
                break;
            // Last label SR, the same text the batting strike-rate row uses.
            case R.id.best_bowl_stk_rate_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "bowling_best_strike_rates");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Bowler");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "O");
                intent.putExtra("runs", "W");
                intent.putExtra("avg", "SR");
                intent.putExtra("titel", "Best Strike Rate");
                startActivity(intent);
                break;
            // Sends the same labels as Top Wicket Takers. The two differ only in type_key and the
            // title.
            case R.id.bst_avg_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "bowling_best_averages");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Bowler");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "O");
                intent.putExtra("runs", "W");
                intent.putExtra("avg", "Avg");
                intent.putExtra("titel", "Best Averages");
                startActivity(intent);
                break;
            // Last label 4Wkts.
            case R.id.four_wkt_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "bowling_four_wickets");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Bowler");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "O");
                intent.putExtra("runs", "W");
                intent.putExtra("avg", "4Wkts");
                intent.putExtra("titel", "Four Wickets");
                startActivity(intent);
                break;
            // Last label 5Wkts.
            case R.id.five_wkt_rl:
                intent = new Intent(getContext(), SeriesStatsDetailsActivity.class);
                intent.putExtra("type_key", "bowling_five_wickets");
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("format", format);
                intent.putExtra("player_type", "Bowler");
                intent.putExtra("match", "M");
                intent.putExtra("inning", "O");
                intent.putExtra("runs", "W");
                intent.putExtra("avg", "5Wkts");
                intent.putExtra("titel", "Five Wickets");
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetches the competition's available formats and stat types, then picks the format that the
     * row clicks pass on. The request goes on the app's one RequestQueue.
     */
    private void CompetitonStatistics_networkCall() {

        // Uses the shared queue from the CricketGround singleton instead of creating one per call.
        RequestQueue queue = CricketGround.getInstance().getRequestQueue();
        // The URL is the base statistics path with competition_id appended directly, with no
        // separator added here.
        StringRequest sr = new StringRequest(Request.Method.GET, AppGlobalUrl.getCompetitonStatisticsType + competition_id, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A body that is not JSON throws JSONException here. The catch below logs it,
                    // and format keeps its earlier value.
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("", "CompetitonStatistics: " + response);
                    // optString returns an empty string when "status" is missing, so a missing
                    // status goes to the toast branch, the same as "false".
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // Throws JSONException when the object is missing, which ends parsing
                        // before format is touched.
                        JSONObject statisticType = jsonObject.getJSONObject("competitons_statistic_type");
                        //formats key
                        JSONArray formats = statisticType.getJSONArray("formats");
                        // Entries are scanned in array order and later matches overwrite earlier
                        // ones. "t20" and "t20i" always replace format. "odi" and "test" set it
                        // only while it is still empty. For example, ["t20i", "test"] leaves
                        // format as "t20i". Any other entry is only logged.
                        for (int j = 0; j < formats.length(); j++) {
                            // Each entry is read as a string and compared ignoring case, so "T20"
                            // and "t20" are treated the same.
                            String formatEntry = formats.getString(j);
                            if (formatEntry.equalsIgnoreCase("t20")) {
                                Log.d("TAG", "t20Game: " + formatEntry);
                                format = formatEntry;
                            } else if (formatEntry.equalsIgnoreCase("t20i")) {
                                Log.d("TAG", "t20iGame: " + formatEntry);
                                format = formatEntry;
                            } else if (formatEntry.equalsIgnoreCase("odi")) {
                                Log.d("TAG", "odiGame: " + formatEntry);
                                // The empty check also sees a format left by an earlier response
                                // on this instance. For example, ["odi", "t20"] first sets format
                                // to "odi", then "t20" replaces it.
                                if (!format.equals("")){
                                    Log.d("TAG", "onResponse: ");
                                }else {
                                    format = formatEntry;
                                }

                            } else if (formatEntry.equalsIgnoreCase("test")) {
                                Log.d("TAG", "testGame: " + formatEntry);
                                if (!format.equals("")){
                                    Log.d("TAG", "onResponse: ");
                                }else {
                                    format = formatEntry;
                                }
                            }else {
                                // Logs the index and value of entries that match none of the four
                                // names.
                                Log.e("json", j + "=" + formatEntry);
                            }

                        }
                        // Logged after the loop, so format is final for this response before
                        // stat_types is parsed.
                        Log.d("TAG", "formats_onResponse: " + formats.toString());
                        //stat_types
                        JSONArray stat_types = statisticType.getJSONArray("stat_types");
                        //batting
                        JSONObject battingStatType = stat_types.getJSONObject(0);
                        JSONObject battingTypes = battingStatType.getJSONObject("types");

                        // Each getString throws JSONException when its key is absent, which stops
                        // parsing at that key. The catch then only logs, and format is not undone.
                        String batting_most_runs = battingTypes.getString("batting_most_runs");
                        String batting_most_runs_innings = battingTypes.getString("batting_most_runs_innings");
                        String batting_highest_strikerate = battingTypes.getString("batting_highest_strikerate");
                        String batting_highest_average = battingTypes.getString("batting_highest_average");
                        String batting_most_run100 = battingTypes.getString("batting_most_run100");
                        String batting_most_run50 = battingTypes.getString("batting_most_run50");
                        String batting_most_run6 = battingTypes.getString("batting_most_run6");
                        String batting_most_run4 = battingTypes.getString("batting_most_run4");
                        Log.d("TAG", "batting_most_runs: " + batting_most_runs);
                        //bowling
                        JSONObject bowlingStatType = stat_types.getJSONObject(1);
                        JSONObject bowlingTypes = bowlingStatType.getJSONObject("types");

                        // Reads the bowling keys the same way. A missing key here also ends
                        // parsing without affecting format.
                        String bowling_top_wicket_takers = bowlingTypes.getString("bowling_top_wicket_takers");
                        String bowling_best_economy_rates = bowlingTypes.getString("bowling_best_economy_rates");
                        String bowling_best_bowling_figures = bowlingTypes.getString("bowling_best_bowling_figures");
                        String bowling_best_strike_rates = bowlingTypes.getString("bowling_best_strike_rates");
                        String bowling_best_averages = bowlingTypes.getString("bowling_best_averages");
                        String bowling_four_wickets = bowlingTypes.getString("bowling_four_wickets");
                        String bowling_five_wickets = bowlingTypes.getString("bowling_five_wickets");
                        String bowling_maidens = bowlingTypes.getString("bowling_maidens");
                        Log.d("TAG", "bowling_top_wicket_takers: " + bowling_top_wicket_takers);
                    } else {
                        // Shown only when the request succeeded but status was not "true". JSON
                        // errors and network errors show nothing to the user.
                        Utility.customToastRedBottom("Some technical problem", getContext());
                    }
                } catch (JSONException e) {
                    // Parse failures are only printed, and the rows stay clickable with whatever
                    // format is current.
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error format is not changed, so taps before any successful
                // response send an empty format.
                error.printStackTrace();
            }
        });

        // Each attempt waits 30000 ms at first. With Volley's defaults of one retry and a backoff
        // multiplier of 1, the retry's timeout grows to 30000 + 30000 × 1 = 60000 ms.
        sr.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers the listeners on the main thread, so onResponse can write format and
        // show a toast without switching threads.
        queue.add(sr);
    }
    /**
     * Called from init only when the stored ad flag is "1". The SDK initialize call has an empty
     * completion callback, and the ad request is built and loaded right away without waiting for
     * that callback.
     */
    public void bannerAd() {
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // A default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        // The listener adds nothing beyond the base onAdLoaded behaviour.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }
    /**
     * Pauses the AdView before the fragment pauses. This also runs when the banner was hidden,
     * because the view still exists in the layout.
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
     * Destroys the AdView before the fragment's own teardown. This happens once per fragment
     * instance, even if the view was created more than once.
     */
    @Override
    public void onDestroy() {
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }
}
