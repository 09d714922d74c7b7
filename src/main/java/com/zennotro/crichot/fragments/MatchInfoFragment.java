/*
 * Shows the details of one cricket match. The fragment is created with a competition id, a match
 * id and a match status in its arguments. It fetches the match record over HTTP and fills the
 * bound layout with the series, team names, start date and time, venue, officials and toss text.
 * init, called from onCreateView, sets up the swipe-to-refresh control, the two team cards and an
 * optional banner ad, then starts the fetch; every refresh runs the same match_info_networkCall.
 * The response handler stores the team names in fields that the card click listeners later pass to
 * SquadsActivity, so those extras stay null until a response has been parsed.
 */
package com.zennotro.crichot.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.activitys.SquadsActivity;
import com.zennotro.crichot.databinding.FragmentMatchInfoBinding;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.PrefrenceManager;
import com.zennotro.crichot.utils.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the refresh listener itself, so init can register this fragment with the swipe
 * container and a pull gesture lands in onRefresh.
 */
public class MatchInfoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    /**
     * Not created in init; match_info_networkCall fetches it again from the application instance
     * each time it runs.
     */
    private RequestQueue requestQueue;
    private OnFragmentInteractionListener mListener;
    /**
     * Set in onCreateView before init runs; init, the response listeners and the ad lifecycle
     * methods all reach the views through it.
     */
    public FragmentMatchInfoBinding binding;
    private View rootView;
    /**
     * The three ids come from the arguments in onCreate; the four team names are written only
     * while a successful response is parsed.
     */
    public String competition_id,matchid,match_status,team_a_name,team_a_short_name,team_b_name,team_b_short_name;
    /**
     * Shared by both card click listeners, each of which replaces it with a new Intent before
     * starting the activity.
     */
    public Intent intent;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    public MatchInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the three values under the same keys that onCreate reads back; nothing here checks them
     * for null.
     */
    public static MatchInfoFragment newInstance(String competition_id,String matchid,String match_status) {
        MatchInfoFragment fragment = new MatchInfoFragment();
        Bundle args = new Bundle();
        args.putString("competition_id", competition_id);
        args.putString("matchid", matchid);
        args.putString("match_status",match_status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, but the response handler calls
        // match_status.equalsIgnoreCase, so a non-null status is needed before any response
        // arrives.
        if (getArguments() != null) {
            competition_id = getArguments().getString("competition_id");
            matchid = getArguments().getString("matchid");
            match_status = getArguments().getString("match_status");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_match_info, container, false);
        rootView = binding.getRoot();
        // init must run after binding is assigned, because every step in it touches binding's
        // views.
        init();
        return rootView;
    }

    private void init() {
        // Both helpers are created here from the fragment's context, so init needs the fragment to
        // be attached.
        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        prefrenceManager = new PrefrenceManager(requireContext());
        // Only a stored status equal to "1", ignoring case, loads a banner; any other value hides
        // the ad view.
        if (prefrenceManager.fetchAdmobStatus().equalsIgnoreCase("1")) {
            bannerAd();
        }else {
            binding.adView.setVisibility(View.GONE);
        }
        // When connected the fetch starts at once; the posted runnable below starts it again
        // whatever the connectivity.
        if (networkConnectionCheck.isConnected()){
            match_info_networkCall();
        }
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, R.color.colorAccent);
        // post queues the runnable on the view's UI thread message queue, so it runs after init
        // returns and shows the refresh indicator, then calls the fetch.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                match_info_networkCall();
            }
        });
        // Both cards start SquadsActivity with identical extras, so the screen that opens does not
        // depend on which card was tapped.
        binding.homeTeamCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getContext(), SquadsActivity.class);
                intent.putExtra("competition_id",competition_id);
                intent.putExtra("matchid",matchid);
                intent.putExtra("match_status",match_status);
                intent.putExtra("homeTeam_name",team_a_short_name);
                intent.putExtra("awayTeam_name",team_b_short_name);
                startActivity(intent);
            }
        });
        binding.awayTeamCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getContext(), SquadsActivity.class);
                intent.putExtra("competition_id",competition_id);
                intent.putExtra("matchid",matchid);
                intent.putExtra("match_status",match_status);
                intent.putExtra("homeTeam_name",team_a_short_name);
                intent.putExtra("awayTeam_name",team_b_short_name);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the refresh indicator, queues a GET for the match detail and returns at once; the
     * listeners below parse the reply and clear the indicator on every outcome.
     */
    public void match_info_networkCall() {

        binding.swipeContainer.setRefreshing(true);
        // Every call, including each swipe refresh, uses the app's one request queue.
        requestQueue = CricketGround.getInstance().getRequestQueue();
        // The URL is the match-detail endpoint with matchid appended directly; the listener
        // receives the raw body as a string on the main thread.
        StringRequest request = new StringRequest(Request.Method.GET, AppGlobalUrl.matchdetail+matchid, new Response.Listener<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Logs the whole response body under an empty tag.
                    Log.d("", "onResponseMatches: " + response);

                    // optString returns an empty string for a missing key, so a body without
                    // "status" takes the else branch and shows the error toast.
                    if (object.optString("status").equalsIgnoreCase("true")) {
                        // The indicator is cleared here on success, and below on every other
                        // outcome.
                        binding.swipeContainer.setRefreshing(false);

                        // getJSONObject and getString throw JSONException when a key is absent;
                        // the indicator is already off here, so parsing stops at the first missing
                        // field, views written before it keep their new text and later ones stay
                        // unchanged.
                        JSONObject match_detailJsonObject = object.getJSONObject("match_detail");
                        String match_id = match_detailJsonObject.getString("match_id");
                        String title = match_detailJsonObject.getString("title");
                        String short_title = match_detailJsonObject.getString("short_title");
                        String subtitle = match_detailJsonObject.getString("subtitle");
                        String format = match_detailJsonObject.getString("format");
                        String format_str = match_detailJsonObject.getString("format_str");
                        String status = match_detailJsonObject.getString("status");
                        String status_str= match_detailJsonObject.getString("status_str");
                        String statusMessage = match_detailJsonObject.getString("status_note");
                        String verified = match_detailJsonObject.getString("verified");
                        String pre_squad = match_detailJsonObject.getString("pre_squad");
                        String odds_available = match_detailJsonObject.getString("odds_available");
                        String game_state = match_detailJsonObject.getString("game_state");
                        String game_state_str = match_detailJsonObject.getString("game_state_str");
                        // domestic is the only top-level match field read as optional; it stays
                        // empty when the key is absent.
                        String domestic ="";
                        if (match_detailJsonObject.has("domestic")) {
                            domestic = match_detailJsonObject.getString("domestic");
                        }
                        String date_start= match_detailJsonObject.getString("date_start");
                        String date_end= match_detailJsonObject.getString("date_end");
                        String timestamp_start= match_detailJsonObject.getString("timestamp_start");
                        String timestamp_end= match_detailJsonObject.getString("timestamp_end");
                        String umpires= match_detailJsonObject.getString("umpires");
                        String referee = match_detailJsonObject.getString("referee");
                        String equation = match_detailJsonObject.getString("equation");
                        String live = match_detailJsonObject.getString("live");
                        String result = match_detailJsonObject.getString("result");
                        String result_type= match_detailJsonObject.getString("result_type");
                        String win_margin = match_detailJsonObject.getString("win_margin");
                        String winning_team_id= match_detailJsonObject.getString("winning_team_id");
                        String commentary= match_detailJsonObject.getString("commentary");
                        String wagon = match_detailJsonObject.getString("wagon");
                        String latest_inning_number= match_detailJsonObject.getString("latest_inning_number");
                        // The start timestamp is parsed once and the same value feeds both the
                        // date text and the time text through Utility.
                        long stamp = Long.parseLong(timestamp_start);
                        binding.matchTv.setText(subtitle);
                        binding.matchTypeTv.setText(format_str);
                        binding.dateTv.setText(Utility.date(stamp));
                        binding.timeTv.setText(Utility.time(stamp)+", Your Time");
                        // The officials branch below sets this same layout again, so its
                        // visibility after a response is decided there.
                        if (match_status.equalsIgnoreCase("1")){
                            binding.hideUpcomingMatchLl.setVisibility(View.GONE);
                        }else {

                        }
                        // An empty umpires or referee string hides the officials row and fills
                        // only the series, teams and venue; this branch leaves the toss row at
                        // whatever visibility it had before this response.
                        if (umpires.equals("") || referee.equals("")){
                            binding.hideUpcomingMatchLl.setVisibility(View.GONE);
                            JSONObject competitionJsonObject = match_detailJsonObject.getJSONObject("competition");
                            String competion_id = competitionJsonObject.getString("cid");
                            String series_title = competitionJsonObject.getString("title");
                            String series_short_title = competitionJsonObject.getString("abbr");
                            String type = competitionJsonObject.getString("type");
                            String category= competitionJsonObject.getString("category");
                            String match_format= competitionJsonObject.getString("match_format");
                            String status_s = competitionJsonObject.getString("status");
                            String season = competitionJsonObject.getString("season");
                            String competitio_datestart= competitionJsonObject.getString("datestart");
                            String competition_dateend= competitionJsonObject.getString("dateend");
                            String total_matches = competitionJsonObject.getString("total_matches");
                            String total_rounds = competitionJsonObject.getString("total_rounds");
                            String total_teams = competitionJsonObject.getString("total_teams");
                            String country= competitionJsonObject.getString("country");

                            // Series text is the competition title, a comma and a space, then the
                            // season.
                            binding.seriesNameTv.setText(series_title+", "+season);

                            JSONObject teamAJsonObject = match_detailJsonObject.getJSONObject("teama");
                            String team_id = teamAJsonObject.getString("team_id");
                            // Team names are stored in fields rather than locals because the card
                            // click listeners pass the short names to SquadsActivity.
                            team_a_name = teamAJsonObject.getString("name");
                            team_a_short_name = teamAJsonObject.getString("short_name");
                            String logo_url = teamAJsonObject.getString("logo_url");
                            binding.homeTeamNameTv.setText(team_a_name);

                            JSONObject teambJsonObject = match_detailJsonObject.getJSONObject("teamb");
                            String team_id_b = teambJsonObject.getString("team_id");
                            team_b_name = teambJsonObject.getString("name");
                            team_b_short_name = teambJsonObject.getString("short_name");
                            String logo_url_b = teambJsonObject.getString("logo_url");
                            binding.awayTeamNameTv.setText(team_b_name);
                            JSONObject venueJsonObject = match_detailJsonObject.getJSONObject("venue");

                            String venue_name = venueJsonObject.getString("name");
                            String location = venueJsonObject.getString("location");
                            String timezone = venueJsonObject.getString("timezone");
                            binding.venueTv.setText(venue_name);
                            binding.stadiumTv.setText(venue_name);
                            binding.cityTv.setText(location);

                            JSONObject tossJsonObject = match_detailJsonObject.getJSONObject("toss");
                            String winner = tossJsonObject.getString("winner");
                            String decision = tossJsonObject.getString("decision");
                        }else {
                            // Both officials are present here, so the row is shown and filled even
                            // when the match status is "1".
                            binding.hideUpcomingMatchLl.setVisibility(View.VISIBLE);
                            binding.umpireTv.setText(umpires);
                            binding.refereeTv.setText(referee);
                            JSONObject competitionJsonObject = match_detailJsonObject.getJSONObject("competition");
                            String competion_id = competitionJsonObject.getString("cid");
                            String series_title = competitionJsonObject.getString("title");
                            String series_short_title = competitionJsonObject.getString("abbr");
                            String type = competitionJsonObject.getString("type");
                            String category= competitionJsonObject.getString("category");
                            String match_format= competitionJsonObject.getString("match_format");
                            String status_s = competitionJsonObject.getString("status");
                            String season = competitionJsonObject.getString("season");
                            String competitio_datestart= competitionJsonObject.getString("datestart");
                            String competition_dateend= competitionJsonObject.getString("dateend");
                            String total_matches = competitionJsonObject.getString("total_matches");
                            String total_rounds = competitionJsonObject.getString("total_rounds");
                            String total_teams = competitionJsonObject.getString("total_teams");
                            String country= competitionJsonObject.getString("country");

                            binding.seriesNameTv.setText(series_title+", "+season);

                            JSONObject teamAJsonObject = match_detailJsonObject.getJSONObject("teama");
                            String team_id = teamAJsonObject.getString("team_id");
                            team_a_name = teamAJsonObject.getString("name");
                            team_a_short_name = teamAJsonObject.getString("short_name");
                            String logo_url = teamAJsonObject.getString("logo_url");
                            binding.homeTeamNameTv.setText(team_a_name);
                            // Score and overs keys may be absent for either team, so each is read
                            // only behind a has check.
                            if (teamAJsonObject.has("scores_full")) {
                                String scores_full = teamAJsonObject.getString("scores_full");
                            }
                            if (teamAJsonObject.has("scores")) {
                                String scores = teamAJsonObject.getString("scores");
                            }
                            if (teamAJsonObject.has("overs")) {
                                String overs = teamAJsonObject.getString("overs");
                            }

                            JSONObject teambJsonObject = match_detailJsonObject.getJSONObject("teamb");
                            String team_id_b = teambJsonObject.getString("team_id");
                            team_b_name = teambJsonObject.getString("name");
                            team_b_short_name = teambJsonObject.getString("short_name");
                            String logo_url_b = teambJsonObject.getString("logo_url");
                            binding.awayTeamNameTv.setText(team_b_name);
                            if (teambJsonObject.has("scores_full")) {
                                String scores_full_b = teambJsonObject.getString("scores_full");
                            }
                            if (teambJsonObject.has("scores")) {
                                String scores_b = teambJsonObject.getString("scores");
                            }
                            if (teambJsonObject.has("overs")) {
                                String overs_b = teambJsonObject.getString("overs");
                            }
                            JSONObject venueJsonObject = match_detailJsonObject.getJSONObject("venue");

                            String venue_name = venueJsonObject.getString("name");
                            String location = venueJsonObject.getString("location");
                            String timezone = venueJsonObject.getString("timezone");
                            binding.venueTv.setText(venue_name);
                            binding.stadiumTv.setText(venue_name);
                            binding.cityTv.setText(location);
                            JSONObject tossJsonObject = match_detailJsonObject.getJSONObject("toss");
                            // The toss row shows only when the "text" key exists, the status is
                            // not "1" and the text is not empty; every other case hides it.
                            if (tossJsonObject.has("text")){
                                String tossMessage = tossJsonObject.getString("text");
                                Log.d("TAG", "tossMessage: "+tossMessage);
                                if (match_status.equalsIgnoreCase("1")){
                                    binding.tossLl.setVisibility(View.GONE);
                                }else {
                                    if (tossMessage.equals("")){
                                        binding.tossLl.setVisibility(View.GONE);
                                    }else {
                                        binding.tossLl.setVisibility(View.VISIBLE);
                                        binding.tossTv.setText(tossMessage);
                                    }
                                }
                            }else {
                                binding.tossLl.setVisibility(View.GONE);
                            }
                            // winner and decision are required keys; if either is missing the
                            // JSONException comes after the toss row has already been set.
                            String winner = tossJsonObject.getString("winner");
                            String decision = tossJsonObject.getString("decision");
                        }

                    } else {
                        // Any status other than "true", or no status at all, clears the indicator
                        // and shows a red toast without changing the views.
                        binding.swipeContainer.setRefreshing(false);
                        Utility.customToastRedBottom("Some technical problem", getContext());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure clears the indicator but shows no message; views written
                    // before the failure keep their new values.
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                // Network failures and timeouts, after retries run out, only clear the indicator
                // and print the stack trace.
                binding.swipeContainer.setRefreshing(false);
            }
        }
        );
        // Each attempt may wait up to 30000 ms; the retry count and backoff multiplier are the
        // library defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request only queues it; the response arrives later on the main thread.
        requestQueue.add(request);
    }

    /**
     * Reverses the order of comma-separated fields, joining them with single spaces: "a,b,c"
     * recurses to reverse("b,c"), which returns "c b", and the outer call returns "c b a". Input
     * without a comma comes back unchanged, and a trailing comma gives a leading space, as "a,"
     * becomes " a".
     */
    public String reverse(String input) {
        int i = input.indexOf(",");
        if (i == -1) {
            return input;
        } else {
            String reversedLeft = reverse(input.substring(i + 1));
            String fieldOut = input.substring(0, i);
            return reversedLeft + " " + fieldOut;
        }
    }
    /**
     * Forwards the uri only while a listener is set; onDetach clears it, so after detaching this
     * does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener here ensures onButtonPressed calls nothing once the fragment has
        // no host.
        mListener = null;
    }

    @Override
    public void onRefresh() {
        // A pull gesture reruns the same fetch that init starts.
        match_info_networkCall();
    }


    /**
     * Callback a host can implement to receive a uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }
    /**
     * Starts Mobile Ads SDK initialization with an empty completion callback and then requests a
     * banner at once, without waiting for initialization to finish.
     */
    public void bannerAd(){
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Load an ad into the AdMob banner view.
        AdView adView = binding.adView;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd, and its onAdLoaded callback runs no code.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

        });
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call, so it stops while the fragment is still
        // in its resumed state.
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The banner resumes only after the superclass call, once the fragment itself has resumed.
        super.onResume();
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }

    /** Called before the fragment is destroyed. */
    @Override
    public void onDestroy() {
        // Releases the banner's resources before the superclass call; onDestroy reads binding
        // directly, so binding must already be set by onCreateView.
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }

}
