/*
 * Shows the matches of one competition in a pull-to-refresh list and opens a match details screen
 * when a row is tapped. newInstance stores the competition id in the arguments, and onCreate reads
 * it back. onCreateView inflates the layout and runs init, which sets up the optional banner ad,
 * the list, the row-click callback and the first load. match_list_networkCall fetches the matches
 * with Volley, rebuilds listModel from the JSON and gives it to a new MatchListAdapter, and
 * checkNoDataCase then chooses between the list and the empty-state text. listModel is shared by
 * the parser, the click callback and the empty check, and the lifecycle overrides pause, resume
 * and destroy the banner along with the fragment.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.activitys.MatchDetailsActivity;
import com.zennotro.crichot.adapters.MatchListAdapter;
import com.zennotro.crichot.databinding.FragmentSeriesMatchListBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.MatchListModel;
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

/**
 * Implements the swipe listener so that the fragment itself receives pull gestures through
 * onRefresh.
 */
public class SeriesMatchListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onCreate from the argument that newInstance stores under the key competition_id, and
     * appended to the match URL on every load. It stays null when the fragment has no arguments.
     */
    private String competition_id;
    private String mParam2;
    public ICallback iCallback;
    public Intent intent;
    public MatchListAdapter adapter;
    public FragmentSeriesMatchListBinding binding;
    public NetworkConnectionCheck networkConnectionCheck;
    /**
     * Holds the parsed matches. It is cleared and refilled on each response that parses as JSON,
     * and the click callback uses a tapped position directly as an index into it.
     */
    public List<MatchListModel> listModel = new ArrayList<>();
    private PrefrenceManager prefrenceManager;
    private RequestQueue requestQueue;
    private View rootView;

    /**
     * The first value goes under the key competition_id, which is the key onCreate reads, and the
     * second goes under ARG_PARAM2. Fragment arguments are restored when the system re-creates the
     * fragment, so both values reach onCreate again after that.
     */
    public static SeriesMatchListFragment newInstance(String param1, String param2) {
        SeriesMatchListFragment fragment = new SeriesMatchListFragment();
        Bundle args = new Bundle();
        args.putString("competition_id", param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields keep their null defaults.
        if (getArguments() != null) {
            competition_id = getArguments().getString("competition_id");
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself. init must run after this line, because every view it touches comes
        // from binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_series_match_list, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    private void init() {

        prefrenceManager = new PrefrenceManager(requireContext());
        // The banner is loaded only when the stored status equals 1, ignoring case. Any other
        // value hides the ad view, and no ad request is made.
        if (prefrenceManager.fetchAdmobStatus().equalsIgnoreCase("1"))
        {
            bannerAd();
        }
        else
        {
            binding.adView.setVisibility(View.GONE);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fixed size lets the RecyclerView skip measuring itself again when its items change, so
        // its height comes from the layout and not from the number of rows.
        binding.recyclerView.setHasFixedSize(true);

        // Only the first load, in the posted runnable below, consults this check.
        networkConnectionCheck = new NetworkConnectionCheck(getContext());

        // Row taps arrive here with a position that indexes listModel, so that list must still
        // hold the rows on screen when a tap comes in. The intent carries the match id, the cid
        // from the match's own competition object, the status, the start timestamp and a title
        // built from the two short names. For example, short names AAA and BBB give AAA Vs BBB.
        iCallback = new ICallback() {

            @Override
            public void onItemClick(int position) {
                String match_id = listModel.get(position).getMatch_id();
                String match_status = listModel.get(position).getStatus();
                String cid = listModel.get(position).getCid();
                String date=listModel.get(position).getTimestamp_start();
                String teama_short=listModel.get(position).getTeam_a_short_name();
                String teamb_short=listModel.get(position).getTeam_b_short_name();
                String team_name = teama_short+" Vs "+teamb_short;
                intent = new Intent(getContext(), MatchDetailsActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("competition_id", cid);
                intent.putExtra("match_status", match_status);
                intent.putExtra("start_date",date);
                intent.putExtra("team", team_name);
                startActivity(intent);

            }
        };

        // Pull gestures call onRefresh on this fragment, and the spinner cycles through the four
        // colours given next.
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                R.color.colorAccent);
        // Posting the work defers it until the swipe container is attached and laid out, so the
        // refresh indicator can show on the first load. Without a connection the request is not
        // made at all and the indicator is turned off again.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected())
                {
                    match_list_networkCall();
                }
                else
                {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });

    }

    public void match_list_networkCall() {
        // Set here as well as in the posted runnable, so a direct call such as the one from
        // onRefresh also shows the spinner. The response listener and the error listener below
        // turn it off again in each of their handled branches.
        binding.swipeContainer.setRefreshing(true);
        // Every load, including each pull-to-refresh, goes on the app's one RequestQueue.
        requestQueue = CricketGround.getInstance().getRequestQueue();
        // A GET to the competition-match base URL with the competition id appended directly, with
        // no separator added here. Volley delivers both listeners on the main thread by default,
        // which lets them touch the views directly.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, AppGlobalUrl.getCompetitionMatch + competition_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Parsing comes before the clear. A body that is not valid JSON
                            // therefore leaves the previous matches in listModel, and the outer
                            // catch just shows them again.
                            JSONObject jsonObject = new JSONObject(response);
                            listModel.clear();
                            Log.d("", "onResponseMatches: "+response);
                            // Only a status of true, in any letter case, counts as success.
                            // Anything else, including a missing status key, takes the else branch
                            // with listModel already cleared.
                            if (jsonObject.optString("status").equalsIgnoreCase("true"))
                            {

                                binding.swipeContainer.setRefreshing(false);
                                // If this array is absent or not an array, the outer catch runs
                                // with listModel empty after the clear, so the no-data text
                                // appears.
                                JSONArray data = jsonObject.getJSONArray("competitons_matches");
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject matchObject = data.getJSONObject(i);

                                    // A fresh model is made for each match. It joins listModel
                                    // only after every required key has been read, so a match
                                    // missing any required key is dropped, together with any
                                    // scores already set on it.
                                    MatchListModel matchListModel = new MatchListModel();

                                    // These three keys are read outside the inner try. If one is
                                    // missing, the exception reaches the outermost catch. That
                                    // ends the whole loop, and no new adapter is built for this
                                    // response.
                                    String match_id = matchObject.getString("match_id");
                                    String title = matchObject.getString("title");
                                    String short_title = matchObject.getString("short_title");

                                    // Each nested try below guards the reads that follow it. A
                                    // JSONException at any depth is caught by the matching catch
                                    // and logged, and the loop moves on to the next match without
                                    // adding this one. For example, a match whose toss object has
                                    // no decision reaches the innermost catch, and only that match
                                    // is missing from the list.
                                    try {
                                        String subtitle = matchObject.getString("subtitle");
                                        String format = matchObject.getString("format");
                                        String format_str = matchObject.getString("format_str");
                                        String status = matchObject.getString("status");
                                        String status_str = matchObject.getString("status_str");
                                        String status_note = matchObject.getString("status_note");
                                        String verified = matchObject.getString("verified");
                                        String pre_squad = matchObject.getString("pre_squad");
                                        String odds_available = matchObject.getString("odds_available");
                                        String game_state = matchObject.getString("game_state");
                                        String game_state_str = matchObject.getString("game_state_str");
                                        String domestic = matchObject.getString("domestic");
                                        String date_start = matchObject.getString("date_start");
                                        String date_end = matchObject.getString("date_end");
                                        String timestamp_start = matchObject.getString("timestamp_start");
                                        String timestamp_end = matchObject.getString("timestamp_end");
                                        String umpires = matchObject.getString("umpires");
                                        String referee = matchObject.getString("referee");
                                        String equation = matchObject.getString("equation");
                                        String live = matchObject.getString("live");
                                        String result = matchObject.getString("result");
                                        String result_type = matchObject.getString("result_type");
                                        String win_margin = matchObject.getString("win_margin");
                                        String winning_team_id = matchObject.getString("winning_team_id");
                                        String commentary = matchObject.getString("commentary");
                                        String wagon = matchObject.getString("wagon");
                                        String latest_inning_number = matchObject.getString("latest_inning_number");

                                        // The nested objects competition, teama, teamb, venue and
                                        // toss must each be present. A missing one throws before
                                        // its fields are read, and the match is skipped like one
                                        // with any other missing key.
                                        JSONObject competition = matchObject.getJSONObject("competition");

                                        String cid = competition.getString("cid");
                                        String competition_title = competition.getString("title");

                                        try {
                                            String abbr = competition.getString("abbr");
                                            String type = competition.getString("type");
                                            String category = competition.getString("category");
                                            String match_format = competition.getString("match_format");
                                            String competition_status = competition.getString("status");

                                            try {
                                                String season = competition.getString("season");
                                                String datestart = competition.getString("datestart");
                                                String dateend = competition.getString("dateend");
                                                String total_matches = competition.getString("total_matches");
                                                String total_rounds = competition.getString("total_rounds");
                                                String total_teams = competition.getString("total_teams");
                                                String country = competition.getString("country");

                                                JSONObject teama = matchObject.getJSONObject("teama");

                                                String team_a_id = teama.getString("team_id");
                                                String team_a_name = teama.getString("name");
                                                String team_a_short_name = teama.getString("short_name");
                                                String team_a_logo_url = teama.getString("logo_url");
                                                // Scores and overs are checked with has, so a team
                                                // without them still yields a row. Absent values
                                                // leave those model fields unset.
                                                if (teama.has("scores_full")) { matchListModel.setTeam_a_scores_full(teama.getString("scores_full")); }
                                                if (teama.has("scores")) { matchListModel.setTeam_a_scores(teama.getString("scores")); }
                                                if (teama.has("overs")) { matchListModel.setTeam_a_overs(teama.getString("overs")); }

                                                JSONObject teamb = matchObject.getJSONObject("teamb");

                                                String team_b_id = teamb.getString("team_id");

                                                try {
                                                    String team_b_name = teamb.getString("name");
                                                    String team_b_short_name = teamb.getString("short_name");

                                                    try {
                                                        String team_b_logo_url = teamb.getString("logo_url");

                                                        // Team b follows the same rule: its scores and overs
                                                        // are optional, while its id, name, short name and
                                                        // logo URL are required.
                                                        if (teamb.has("scores_full")) { matchListModel.setTeam_b_scores_full(teamb.getString("scores_full")); }
                                                        if (teamb.has("scores")) { matchListModel.setTeam_b_scores(teamb.getString("scores")); }
                                                        if (teamb.has("overs")) { matchListModel.setTeam_b_overs(teamb.getString("overs")); }

                                                        JSONObject venues = matchObject.getJSONObject("venue");

                                                        String venue_name = venues.getString("name");

                                                        try {
                                                            String location = venues.getString("location");

                                                            try {
                                                                String timezone = venues.getString("timezone");

                                                                JSONObject toss = matchObject.getJSONObject("toss");

                                                                // The toss text is optional, but the winner and
                                                                // decision keys are required.
                                                                if (toss.has("text")) { matchListModel.setText(toss.getString("text")); }
                                                                String winner = toss.getString("winner");

                                                                try {
                                                                    String decision = toss.getString("decision");

                                                                    // These setters run only after every read above has
                                                                    // succeeded. Each model that reaches the list
                                                                    // therefore has all fields set, except the optional
                                                                    // scores, overs and toss text.
                                                                    matchListModel.setMatch_id(match_id);
                                                                    matchListModel.setTitle(title);
                                                                    matchListModel.setShort_title(short_title);
                                                                    matchListModel.setSubtitle(subtitle);
                                                                    matchListModel.setFormat(format);
                                                                    matchListModel.setFormat_str(format_str);
                                                                    matchListModel.setStatus(status);
                                                                    matchListModel.setStatus_str(status_str);
                                                                    matchListModel.setStatus_note(status_note);
                                                                    matchListModel.setVerified(verified);
                                                                    matchListModel.setPre_squad(pre_squad);
                                                                    matchListModel.setOdds_available(odds_available);
                                                                    matchListModel.setGame_state(game_state);
                                                                    matchListModel.setGame_state_str(game_state_str);
                                                                    matchListModel.setDomestic(domestic);
                                                                    matchListModel.setDate_start(date_start);
                                                                    matchListModel.setDate_end(date_end);
                                                                    matchListModel.setTimestamp_start(timestamp_start);
                                                                    matchListModel.setTimestamp_end(timestamp_end);
                                                                    matchListModel.setUmpires(umpires);
                                                                    matchListModel.setReferee(referee);
                                                                    matchListModel.setEquation(equation);
                                                                    matchListModel.setLive(live);
                                                                    matchListModel.setResult(result);
                                                                    matchListModel.setResult_type(result_type);
                                                                    matchListModel.setWin_margin(win_margin);
                                                                    matchListModel.setWinning_team_id(winning_team_id);
                                                                    matchListModel.setCommentary(commentary);
                                                                    matchListModel.setWagon(wagon);
                                                                    matchListModel.setLatest_inning_number(latest_inning_number);
                                                                    matchListModel.setCid(cid);
                                                                    matchListModel.setCompetition_title(competition_title);
                                                                    matchListModel.setAbbr(abbr);
                                                                    matchListModel.setType(type);
                                                                    matchListModel.setCategory(category);
                                                                    matchListModel.setMatch_format(match_format);
                                                                    matchListModel.setCompetition_status(competition_status);
                                                                    matchListModel.setSeason(season);
                                                                    matchListModel.setDatestart(datestart);
                                                                    matchListModel.setDateend(dateend);
                                                                    matchListModel.setTotal_matches(total_matches);
                                                                    matchListModel.setTotal_rounds(total_rounds);
                                                                    matchListModel.setTotal_teams(total_teams);
                                                                    matchListModel.setCountry(country);
                                                                    matchListModel.setTeam_a_id(team_a_id);
                                                                    matchListModel.setTeam_a_name(team_a_name);
                                                                    matchListModel.setTeam_a_short_name(team_a_short_name);
                                                                    matchListModel.setTeam_a_logo_url(team_a_logo_url);
                                                                    matchListModel.setTeam_b_id(team_b_id);
                                                                    matchListModel.setTeam_b_name(team_b_name);
                                                                    matchListModel.setTeam_b_short_name(team_b_short_name);
                                                                    matchListModel.setTeam_b_logo_url(team_b_logo_url);
                                                                    matchListModel.setVenue_name(venue_name);
                                                                    matchListModel.setLocation(location);
                                                                    matchListModel.setTimezone(timezone);
                                                                    matchListModel.setWinner(winner);
                                                                    matchListModel.setDecision(decision);

                                                                    // Matches are added in the order they appear in the
                                                                    // response array, and that is the order the
                                                                    // callback's positions refer to.
                                                                    listModel.add(matchListModel);


                                                                } catch (JSONException e) {

                                                                    e.printStackTrace();
                                                                }
                                                            } catch (JSONException e) {

                                                                e.printStackTrace();
                                                            }
                                                        } catch (JSONException e) {

                                                            e.printStackTrace();
                                                        }
                                                    } catch (JSONException e) {

                                                        e.printStackTrace();
                                                    }
                                                } catch (JSONException e) {

                                                    e.printStackTrace();
                                                }
                                            } catch (JSONException e) {

                                                e.printStackTrace();
                                            }
                                        } catch (JSONException e) {

                                            e.printStackTrace();
                                        }
                                    } catch (JSONException e) {

                                        e.printStackTrace();
                                    }
                                }

                                // A new adapter is built for every successful response instead of
                                // updating the old one, and checkNoDataCase then picks the visible
                                // view. An empty array, or one whose matches were all skipped,
                                // leaves listModel empty and shows the no-data text.
                                adapter = new MatchListAdapter(listModel, getContext(), iCallback);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                checkNoDataCase();
                            }
                            else
                            {
                                // A response that parses but has a non-true status shows this toast
                                // and the emptied list.
                                Utility.customToastRedBottom("Some technical problem", getContext());
                                binding.swipeContainer.setRefreshing(false);
                                // The adapter stays null until the first successful load, so this
                                // guard covers a failure on the very first request.
                                if (adapter != null) { adapter.notifyDataSetChanged(); }
                                checkNoDataCase();
                            }
                        } catch (JSONException e) {
                            // Reached when the body is not JSON, or when the match array or one of
                            // the three outer keys is missing. listModel is shown as it stands at
                            // that moment: the old matches after a parse failure, an empty list,
                            // or the matches added before the failing entry. For example, a
                            // failure on the third match leaves two rows and keeps the list
                            // visible.
                            e.printStackTrace();
                            binding.swipeContainer.setRefreshing(false);
                            if (adapter != null) { adapter.notifyDataSetChanged(); }
                            checkNoDataCase();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and timeouts only stop the spinner. The list, the adapter and
                // the no-data text keep whatever the last handled response left.
                error.printStackTrace();
                binding.swipeContainer.setRefreshing(false);
            }
        });
        // The first attempt times out after 30000 ms. With Volley's default values, one retry
        // follows with the timeout doubled to 60000 ms, so the error listener can take well over a
        // minute to run.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queuing is asynchronous, so this method returns before any response. A refresh during a
        // load queues a second request, and each response clears and rebuilds listModel when it
        // arrives.
        requestQueue.add(stringRequest);
    }

    /**
     * Called from every branch of the response listener, but not from the error listener. A
     * non-empty listModel shows the list and hides the no-data text, and zero items does the
     * reverse.
     */
    public void checkNoDataCase() {
        if (listModel.size() > 0)
        {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        }
        else
        {
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        match_list_networkCall();
    }

    public void bannerAd()
    {
        // Initialization and the ad load start back to back, without waiting for the completion
        // callback, whose body is empty. The ad request is built with default settings.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        // The listener is attached after loadAd and overrides only onAdLoaded, with an empty body,
        // so ad events change nothing in this fragment.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onPause() {
        // Pause runs before super and resume runs after it, so the banner stops its work before
        // the fragment pauses and restarts only once the fragment has resumed.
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
    @Override
    public void onDestroy() {
        // Releases the banner's resources when the fragment is destroyed; this is the last of the
        // three lifecycle hooks that act on the banner.
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }
}
