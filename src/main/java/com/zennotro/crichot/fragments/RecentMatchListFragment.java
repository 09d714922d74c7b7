/*
 * Shows a pull-to-refresh list of recent matches from AppGlobalUrl.recent_match, and opens
 * MatchDetailsActivity when a row is tapped. onCreateView inflates the binding and calls init,
 * which sets up the RecyclerView and the row callback, then posts a first load that runs
 * match_list_networkCall only when connected. Each Volley response is parsed into MatchListModel
 * objects in listModel, with the nested competition, teama, teamb, venue and toss objects
 * flattened onto one model per match. The models are bound to a new RecentMatchListAdapter, and
 * checkNoDataCase then chooses between the list and NoDataTv. A swipe calls match_list_networkCall
 * directly, with no connectivity check.
 */
package com.zennotro.crichot.fragments;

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
import com.zennotro.crichot.activitys.MatchDetailsActivity;
import com.zennotro.crichot.adapters.RecentMatchListAdapter;
import com.zennotro.crichot.databinding.FragmentRecentMatchListBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.MatchListModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentMatchListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public FragmentRecentMatchListBinding binding;
    /**
     * Parsed matches. The list is cleared only once a response body parses, refilled in server
     * order, and indexed by position in the row callback.
     */
    public List<MatchListModel> listModel = new ArrayList<>();
    public RecentMatchListAdapter adapter;
    public ICallback iCallback;
    public NetworkConnectionCheck networkConnectionCheck;
    /**
     * Holds the most recently built detail Intent; each tap replaces it.
     */
    public Intent intent;
    private String status="COMPLETED";
    private String mParam1;
    private String mParam2;
    private RequestQueue requestQueue;
    private View rootView;
    /**
     * Host callback used by onButtonPressed. onDetach resets it to null, and onButtonPressed skips
     * the call while it is null.
     */
    private OnFragmentInteractionListener mListener;

    public RecentMatchListFragment() {
        // Required empty public constructor
    }


    /**
     * The values travel in the arguments Bundle rather than in fields, because the framework
     * recreates fragments through the empty constructor and restores only their arguments.
     * onCreate reads them back.
     */
    public static RecentMatchListFragment newInstance(String param1, String param2) {
        RecentMatchListFragment fragment = new RecentMatchListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created without newInstance; both params then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_match_list, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;

    }

    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself on item updates.
        binding.recyclerView.setHasFixedSize(true);
        networkConnectionCheck = new NetworkConnectionCheck(getContext());

        //adapter interface via logic with every row
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int pos) {

                // pos indexes listModel directly, so it must be below listModel.size(). The local
                // status here is the tapped row's own match status and hides the status field.
                String match_id = listModel.get(pos).getMatch_id();
                String status = listModel.get(pos).getStatus();
                String cid = listModel.get(pos).getCid();
                String timestamp_start = listModel.get(pos).getTimestamp_start();
                String team1_shortName = listModel.get(pos).getTeam_a_short_name();
                String team2_shortName = listModel.get(pos).getTeam_b_short_name();



                // The ids and the start timestamp go out as the strings the server sent. "team"
                // joins the two short names, so short names IND and AUS give "IND Vs AUS".
                intent = new Intent(getContext(), MatchDetailsActivity.class);
                intent.putExtra("matchid",match_id);
                intent.putExtra("competition_id",cid);
                intent.putExtra("match_status",status);
                intent.putExtra("start_date",timestamp_start);
                intent.putExtra("team",team1_shortName + " Vs "+team2_shortName);


                startActivity(intent);

            }
        };

        // A swipe calls onRefresh, which starts a new request every time.
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark, R.color.colorAccent);
        // Posting runs the first load from the view's message queue once the swipe container is
        // attached, so the spinner turned on here is displayed. Unlike onRefresh, this path checks
        // connectivity first.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                     match_list_networkCall();

                } else {
                    // Offline on the first load, the spinner stops but checkNoDataCase is not
                    // called, so the list and NoDataTv keep the visibility the layout gives them.
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });



    }

    public void match_list_networkCall() {
        // Turns the spinner on for every caller. Each exit of the success, non-true, parse-failure
        // and error paths turns it off again.
        binding.swipeContainer.setRefreshing(true);
        // Each call uses the app's one request queue.
        requestQueue = CricketGround.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.recent_match,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The list is emptied only after the body parses as a JSON object, so
                            // an unparsable body keeps the old entries. If status is not "true",
                            // the list stays empty, the spinner stops, the shown adapter is told and
                            // a toast is shown.
                            listModel.clear();
                            String status;
                            Log.d("", "onResponseMatches: " + response);
                            // optString returns an empty string for a missing "status", which
                            // fails the case-insensitive "true" test and leads to the toast
                            // branch.
                            status = jsonObject.optString("status");
                            if (status.equalsIgnoreCase("true")) {

                                binding.swipeContainer.setRefreshing(false);
                                // These locals are declared once and reassigned for every match.
                                // Each is read before the model is filled, so a match never keeps
                                // a value from the previous one.
                                String match_id, title, short_title, subtitle, format, format_str, status_str,
                                        status_note, verified, pre_squad, odds_available, game_state,
                                        game_state_str, domestic, date_start, date_end, timestamp_start,
                                        timestamp_end, umpires, referee, equation, live, result, result_type,
                                        win_margin, winning_team_id, commentary, wagon, latest_inning_number;

                                // getJSONArray throws JSONException if "matchList" is missing or
                                // not an array. Control then goes to the catch with listModel
                                // already cleared and empty.
                                JSONArray matchArray = jsonObject.getJSONArray("matchList");
                                for (int i = 0; i < matchArray.length(); i++) {
                                    JSONObject matchObject = matchArray.getJSONObject(i);
                                    MatchListModel model = new MatchListModel();


                                    // Each getString here is required: a missing key throws
                                    // JSONException and ends the loop. listModel then holds only
                                    // the matches completed before the failing one.
                                    match_id = matchObject.getString("match_id");
                                    title = matchObject.getString("title");
                                    short_title = matchObject.getString("short_title");
                                    subtitle = matchObject.getString("subtitle");
                                    format = matchObject.getString("format");
                                    format_str = matchObject.getString("format_str");
                                    // Overwrites the top-level status, already tested above, with
                                    // this match's status; setStatus stores this value.
                                    status = matchObject.getString("status");
                                    status_str = matchObject.getString("status_str");
                                    status_note = matchObject.getString("status_note");
                                    verified = matchObject.getString("verified");
                                    pre_squad = matchObject.getString("pre_squad");
                                    odds_available = matchObject.getString("odds_available");
                                    game_state = matchObject.getString("game_state");
                                    game_state_str = matchObject.getString("game_state_str");
                                    domestic = matchObject.getString("domestic");
                                    date_start = matchObject.getString("date_start");
                                    date_end = matchObject.getString("date_end");
                                    timestamp_start = matchObject.getString("timestamp_start");
                                    timestamp_end = matchObject.getString("timestamp_end");
                                    umpires = matchObject.getString("umpires");
                                    referee = matchObject.getString("referee");
                                    equation = matchObject.getString("equation");
                                    live = matchObject.getString("live");
                                    result = matchObject.getString("result");
                                    result_type = matchObject.getString("result_type");
                                    win_margin = matchObject.getString("win_margin");
                                    winning_team_id = matchObject.getString("winning_team_id");
                                    commentary = matchObject.getString("commentary");
                                    wagon = matchObject.getString("wagon");
                                    latest_inning_number = matchObject.getString("latest_inning_number");
                                    String cid;
                                    String competition_title, abbr, type, category, match_format, competition_status,
                                            season, datestart, dateend, total_matches, total_rounds, total_teams,
                                            country;
                                    // Competition fields are flattened onto the same model. A
                                    // missing "competition" object, or any missing key in it,
                                    // throws like the match fields above.
                                    JSONObject competition = matchObject.getJSONObject("competition");
                                    cid = competition.getString("cid");
                                    competition_title = competition.getString("title");
                                    abbr = competition.getString("abbr");
                                    type = competition.getString("type");
                                    category = competition.getString("category");
                                    match_format = competition.getString("match_format");
                                    competition_status = competition.getString("status");
                                    season = competition.getString("season");
                                    datestart = competition.getString("datestart");
                                    dateend = competition.getString("dateend");
                                    total_matches = competition.getString("total_matches");
                                    total_rounds = competition.getString("total_rounds");
                                    total_teams = competition.getString("total_teams");
                                    country = competition.getString("country");

                                    String team_a_id, team_a_name, team_a_short_name, team_a_logo_url,
                                            team_a_scores_full, team_a_scores, team_a_overs;

                                    JSONObject teama = matchObject.getJSONObject("teama");
                                    team_a_id = teama.getString("team_id");
                                    team_a_name = teama.getString("name");
                                    team_a_short_name = teama.getString("short_name");
                                    team_a_logo_url = teama.getString("logo_url");
                                    // scores_full, scores and overs are optional. When a key is
                                    // absent its setter is not called, and the model keeps the
                                    // value it was constructed with, for example for a team that
                                    // has not batted.
                                    if (teama.has("scores_full")) {
                                        team_a_scores_full = teama.getString("scores_full");
                                        model.setTeam_a_scores_full(team_a_scores_full);
                                    }
                                    if (teama.has("scores")) {
                                        team_a_scores = teama.getString("scores");
                                        model.setTeam_a_scores(team_a_scores);
                                    }
                                    if (teama.has("overs")) {
                                        team_a_overs = teama.getString("overs");
                                        model.setTeam_a_overs(team_a_overs);
                                    }


                                    String team_b_id, team_b_name, team_b_short_name, team_b_logo_url,
                                            team_b_scores_full, team_b_scores, team_b_overs;

                                    // Team B is read with the same required and optional keys as
                                    // team A, and the same rule: only scores_full, scores and
                                    // overs may be missing.
                                    JSONObject teamb = matchObject.getJSONObject("teamb");
                                    team_b_id = teamb.getString("team_id");
                                    team_b_name = teamb.getString("name");
                                    team_b_short_name = teamb.getString("short_name");
                                    team_b_logo_url = teamb.getString("logo_url");
                                    if (teamb.has("scores_full")) {
                                        team_b_scores_full = teamb.getString("scores_full");
                                        model.setTeam_b_scores_full(team_b_scores_full);
                                    }
                                    if (teamb.has("scores")) {
                                        team_b_scores = teamb.getString("scores");
                                        model.setTeam_b_scores(team_b_scores);
                                    }
                                    if (teamb.has("overs")) {
                                        team_b_overs = teamb.getString("overs");
                                        model.setTeam_b_overs(team_b_overs);
                                    }

                                    String venue_name, location, timezone;
                                    // Venue name, location and timezone are all required, so a
                                    // match without any of them stops the parse.
                                    JSONObject venue = matchObject.getJSONObject("venue");
                                    venue_name = venue.getString("name");
                                    location = venue.getString("location");
                                    timezone = venue.getString("timezone");

                                    String text, winner, decision;
                                    JSONObject toss = matchObject.getJSONObject("toss");
                                    // Toss text is optional, but winner and decision are required
                                    // and throw if missing.
                                    if (toss.has("text")) {
                                        text = toss.getString("text");
                                        model.setText(text);
                                    }
                                    winner = toss.getString("winner");
                                    decision = toss.getString("decision");


                                    // These setters run only after every required key of this
                                    // match has been read. Since listModel.add comes last, a model
                                    // is either added fully filled or not added at all.
                                    model.setMatch_id(match_id);
                                    model.setTitle(title);
                                    model.setShort_title(short_title);
                                    model.setSubtitle(subtitle);
                                    model.setFormat(format);
                                    model.setFormat_str(format_str);
                                    model.setStatus(status);
                                    model.setStatus_str(status_str);
                                    model.setStatus_note(status_note);
                                    model.setVerified(verified);
                                    model.setPre_squad(pre_squad);
                                    model.setOdds_available(odds_available);
                                    model.setGame_state(game_state);
                                    model.setGame_state_str(game_state_str);
                                    model.setDomestic(domestic);
                                    model.setDate_start(date_start);
                                    model.setDate_end(date_end);
                                    model.setTimestamp_start(timestamp_start);
                                    model.setTimestamp_end(timestamp_end);
                                    model.setUmpires(umpires);
                                    model.setReferee(referee);
                                    model.setEquation(equation);
                                    model.setLive(live);
                                    model.setResult(result);
                                    model.setResult_type(result_type);
                                    model.setWin_margin(win_margin);
                                    model.setWinning_team_id(winning_team_id);
                                    model.setCommentary(commentary);
                                    model.setWagon(wagon);
                                    model.setLatest_inning_number(latest_inning_number);

                                    model.setCid(cid);
                                    model.setCompetition_title(competition_title);
                                    model.setAbbr(abbr);
                                    model.setType(type);
                                    model.setCategory(category);
                                    model.setMatch_format(match_format);
                                    model.setCompetition_status(competition_status);
                                    model.setSeason(season);
                                    model.setDatestart(datestart);
                                    model.setDateend(dateend);
                                    model.setTotal_matches(total_matches);
                                    model.setTotal_rounds(total_rounds);
                                    model.setTotal_teams(total_teams);
                                    model.setCountry(country);

                                    model.setTeam_a_id(team_a_id);
                                    model.setTeam_a_name(team_a_name);
                                    model.setTeam_a_short_name(team_a_short_name);
                                    model.setTeam_a_logo_url(team_a_logo_url);

                                    model.setTeam_b_id(team_b_id);
                                    model.setTeam_b_name(team_b_name);
                                    model.setTeam_b_short_name(team_b_short_name);
                                    model.setTeam_b_logo_url(team_b_logo_url);

                                    model.setVenue_name(venue_name);
                                    model.setLocation(location);
                                    model.setTimezone(timezone);

                                    model.setWinner(winner);
                                    model.setDecision(decision);


                                    listModel.add(model);

                                }
                                // Each successful parse builds a new adapter on listModel,
                                // replacing the one shown before.
                                adapter = new RecentMatchListAdapter(listModel, getContext(), iCallback);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                checkNoDataCase();
                            }
                            else {
                                binding.swipeContainer.setRefreshing(false);
                                // Only an adapter from an earlier successful parse can be
                                // notified. On a first load it is still null.
                                if (adapter != null) adapter.notifyDataSetChanged();
                                checkNoDataCase();
                                Utility.customToastRedBottom("Some technical problem", getContext());
                            }
                        } catch (JSONException e) {
                            // Reached for an unparsable body, where listModel keeps its old rows,
                            // or for a missing field, where it holds the matches parsed before the
                            // failure. In both cases a new adapter is bound to what listModel
                            // holds now, unlike the non-true branch, which only notifies the
                            // existing adapter.
                            e.printStackTrace();
                            binding.swipeContainer.setRefreshing(false);
                            adapter = new RecentMatchListAdapter(listModel, getContext(), iCallback);
                            binding.recyclerView.setAdapter(adapter);
                            checkNoDataCase();
                            Utility.customToastRedBottom("Some technical problem", getContext());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors and timeouts, including having no connection on a swipe, only
                // stop the spinner. No toast is shown, and listModel and visibility stay
                // unchanged.
                error.printStackTrace();
                binding.swipeContainer.setRefreshing(false);
            }
        });
        // The initial timeout is 30000 ms, with Volley's default retry count and backoff
        // multiplier; each retry grows the timeout by that multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Picks between the list and NoDataTv from listModel's size alone, so it must run after
     * listModel has been updated.
     */
    public void checkNoDataCase()
    {
        if(listModel.size()>0)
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

    /**
     * Forwards the uri to mListener, and does nothing while mListener is null.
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
        // Clearing the listener on detach stops onButtonPressed from calling into a host the
        // fragment no longer belongs to.
        mListener = null;
    }

    @Override
    public void onRefresh() {
        // Runs on every swipe without a connectivity check. When offline, the request ends in the
        // error listener, which only stops the spinner.
        match_list_networkCall();
    }


    /**
     * Contract a host can implement to receive the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
