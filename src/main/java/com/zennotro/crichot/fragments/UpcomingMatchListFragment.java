/*
 * Fetches a match list over HTTP with Volley, parses it into MatchListModel objects and shows them
 * in a pull-to-refresh RecyclerView, opening MatchDetailsActivity when a row is tapped.
 * onCreateView inflates the data-binding layout and then calls init, which wires the row callback
 * and the refresh listener and posts the first load; later loads come from pulling down. The
 * shared listModel is cleared and refilled by each response, read by the click callback to build
 * the details Intent, and sized by checkNoDataCase to switch between the list and a no-data
 * message. binding must exist before init or any request runs, since every step reaches the views
 * through it.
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
import com.zennotro.crichot.adapters.UpcomingMatchListAdapter;
import com.zennotro.crichot.databinding.FragmentUpcomingMatchListBinding;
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

public class UpcomingMatchListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use these same
     * constants or the values come back null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private RequestQueue requestQueue;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    public FragmentUpcomingMatchListBinding binding;
    private View rootView;
    /**
     * Single list shared by the parser, the adapter, the row click callback and checkNoDataCase,
     * so a row position from the adapter indexes straight into it.
     */
    public List<MatchListModel> listModel = new ArrayList<>();
    public UpcomingMatchListAdapter adapter;
    /**
     * Built in init and handed to every new adapter; it turns a tapped position into a details
     * screen launch.
     */
    public ICallback iCallback;
    /**
     * Reassigned on every tap, so it only ever holds the most recent details Intent.
     */
    public Intent intent;
    public NetworkConnectionCheck networkConnectionCheck;
    private String status = "UPCOMING";

    public UpcomingMatchListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings in the arguments Bundle rather than in fields, so the framework can
     * restore them when it recreates the fragment through the empty constructor.
     */
    public static UpcomingMatchListFragment newInstance(String param1, String param2) {
        UpcomingMatchListFragment fragment = new UpcomingMatchListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the two argument strings into fields only when arguments were set; with no arguments
     * both stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * binding is assigned here before init runs, because init and every later network callback
     * reach the views through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_match_list, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    /**
     * Runs once per view creation: sets up the RecyclerView, the tap callback and the refresh
     * spinner, then queues the first load.
     */
    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the RecyclerView its own size does not depend on how many items the adapter holds.
        binding.recyclerView.setHasFixedSize(true);

        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // Reads the tapped row from listModel by position; this matches what is shown
                // because each adapter is built from this same list.
                String match_id = listModel.get(position).getMatch_id();
                String status = listModel.get(position).getStatus();
                String cid = listModel.get(position).getCid();
                String timestamp_start = listModel.get(position).getTimestamp_start();
                String team_a_short_name = listModel.get(position).getTeam_a_short_name();
                String team_b_short_name = listModel.get(position).getTeam_b_short_name();

                intent = new Intent(getContext(), MatchDetailsActivity.class);
                intent.putExtra("matchid",match_id);
                intent.putExtra("competition_id",cid);
                intent.putExtra("match_status",status);
                intent.putExtra("start_date",timestamp_start);
                // Combines both short names into one label, so short names "AAA" and "BBB" give
                // the extra "AAA Vs BBB".
                intent.putExtra("team",team_a_short_name+" Vs "+team_b_short_name);
                startActivity(intent);
            }
        };

        // Pulling down calls onRefresh on this fragment, which repeats the request.
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                R.color.colorAccent);


        // Posting to the view's queue runs the first load after the layout is attached, so
        // setRefreshing(true) shows the spinner instead of being dropped before layout.
        binding.swipeContainer.post(new Runnable() {
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                // Only the first load checks connectivity; when offline the spinner is stopped and
                // no request is made, leaving listModel as it was.
                if (networkConnectionCheck.isConnected()) {
                    match_list_networkCall();
                } else {
                    binding.swipeContainer.setRefreshing(false);
                }

            }
        });
    }

    /**
     * Issues one GET for the match list and handles its response asynchronously; callers get no
     * return value, and the result shows up only through listModel, the adapter and the spinner
     * state.
     */
    public void match_list_networkCall() {
        // Shows the spinner for every caller, including the first load and a pull-to-refresh that
        // has already set it.
        binding.swipeContainer.setRefreshing(true);
        // Every call, including each pull-to-refresh, uses the app's one request queue.
        requestQueue = CricketGround.getInstance().getRequestQueue();
        // Volley delivers both listeners on the main thread, which is why they can touch binding
        // and the adapter directly.
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.upcoming_match,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            // If the body is not a JSON object this throws before the clear below,
                            // so the outer catch runs with the previous list still intact.
                            JSONObject jsono = new JSONObject(response);
                            // The old matches are dropped before the status check, so a "false"
                            // status or a later parse failure leaves the list empty or partly
                            // refilled rather than showing stale data.
                            listModel.clear();

                            JSONArray jsonArray = null;
                            JSONObject jsonObject = null;

                            Log.d("", "onResponseMatches: " + response);
                            // optString returns an empty string when the key is missing, which
                            // fails the check below and takes the error branch rather than
                            // throwing.
                            String status = jsono.optString("status");

                            // equalsIgnoreCase means "true", "TRUE" or "True" all count as
                            // success; any other value, including a boolean false rendered as
                            // "false", goes to the else branch.
                            if (status.equalsIgnoreCase("true")) {
                                // The spinner is stopped as soon as a good status arrives, before
                                // the matches are parsed.
                                binding.swipeContainer.setRefreshing(false);

                                // getJSONArray throws if matchList is missing or not an array. The
                                // outer catch then skips the new adapter and tells the shown one.
                                jsonArray = jsono.getJSONArray("matchList");

                                // A malformed match is skipped; the rest of the list is still parsed
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // A non-object entry throws here, outside the per-match try,
                                    // so it ends the whole loop in the outer catch instead of
                                    // skipping only that entry.
                                    jsonObject = jsonArray.getJSONObject(i);

                                    MatchListModel matchListModel = new MatchListModel();

                                    // These three required fields are also read outside the
                                    // per-match try; a missing one aborts the loop and no new
                                    // adapter is built.
                                    String match_id = jsonObject.getString("match_id");
                                    String title = jsonObject.getString("title");
                                    String short_title = jsonObject.getString("short_title");

                                    // From here on, any missing field throws to one of the nested
                                    // catches, so that match is never added while the loop goes on
                                    // to the next entry.
                                    try {

                                        String subtitle = jsonObject.getString("subtitle");
                                        String format = jsonObject.getString("format");
                                        String format_str = jsonObject.getString("format_str");
                                        String status_match = jsonObject.getString("status");
                                        String status_str = jsonObject.getString("status_str");
                                        String status_note = jsonObject.getString("status_note");
                                        String verified = jsonObject.getString("verified");
                                        String pre_squad = jsonObject.getString("pre_squad");
                                        String odds_available = jsonObject.getString("odds_available");
                                        String game_state = jsonObject.getString("game_state");
                                        String game_state_str = jsonObject.getString("game_state_str");
                                        String domestic = jsonObject.getString("domestic");
                                        String date_start = jsonObject.getString("date_start");
                                        String date_end = jsonObject.getString("date_end");
                                        String timestamp_start = jsonObject.getString("timestamp_start");
                                        String timestamp_end = jsonObject.getString("timestamp_end");
                                        String umpires = jsonObject.getString("umpires");
                                        String referee = jsonObject.getString("referee");
                                        String equation = jsonObject.getString("equation");
                                        String live = jsonObject.getString("live");
                                        String result = jsonObject.getString("result");
                                        String result_type = jsonObject.getString("result_type");
                                        String win_margin = jsonObject.getString("win_margin");
                                        String winning_team_id = jsonObject.getString("winning_team_id");
                                        String commentary = jsonObject.getString("commentary");
                                        String wagon = jsonObject.getString("wagon");
                                        String latest_inning_number = jsonObject.getString("latest_inning_number");

                                        // Competition, team, venue and toss data live in nested
                                        // objects; a missing nested object skips the match the
                                        // same way a missing field does.
                                        JSONObject competitionobj = jsonObject.getJSONObject("competition");

                                        String cid = competitionobj.getString("cid");
                                        String competition_title = competitionobj.getString("title");
                                        try {
                                            String abbr = competitionobj.getString("abbr");
                                            String type = competitionobj.getString("type");
                                            String category = competitionobj.getString("category");
                                            String match_format = competitionobj.getString("match_format");
                                            String competition_status = competitionobj.getString("status");
                                            try {
                                                String season = competitionobj.getString("season");
                                                String datestart = competitionobj.getString("datestart");
                                                String dateend = competitionobj.getString("dateend");
                                                String total_matches = competitionobj.getString("total_matches");
                                                String total_rounds = competitionobj.getString("total_rounds");
                                                String total_teams = competitionobj.getString("total_teams");
                                                String country = competitionobj.getString("country");

                                                JSONObject teamaobj = jsonObject.getJSONObject("teama");

                                                String team_a_id = teamaobj.getString("team_id");
                                                String team_a_name = teamaobj.getString("name");
                                                String team_a_short_name = teamaobj.getString("short_name");
                                                String team_a_logo_url = teamaobj.getString("logo_url");

                                                // Scores, overs and the full score are optional,
                                                // since a match that has not started may lack them;
                                                // their setters run only when the key exists,
                                                // otherwise those model fields are left unset.
                                                if (teamaobj.has("scores_full")) {
                                                    String team_a_scores_full = teamaobj.getString("scores_full");
                                                    matchListModel.setTeam_a_scores_full(team_a_scores_full);
                                                }

                                                if (teamaobj.has("scores")) {
                                                    String team_a_scores = teamaobj.getString("scores");
                                                    matchListModel.setTeam_a_scores(team_a_scores);
                                                }

                                                if (teamaobj.has("overs")) {
                                                    String team_a_overs = teamaobj.getString("overs");
                                                    matchListModel.setTeam_a_overs(team_a_overs);
                                                }

                                                JSONObject teambobj = jsonObject.getJSONObject("teamb");

                                                String team_b_id = teambobj.getString("team_id");
                                                String team_b_name = teambobj.getString("name");
                                                String team_b_short_name = teambobj.getString("short_name");
                                                String team_b_logo_url = teambobj.getString("logo_url");

                                                if (teambobj.has("scores_full")) {
                                                    String team_b_scores_full = teambobj.getString("scores_full");
                                                    matchListModel.setTeam_b_scores_full(team_b_scores_full);
                                                }

                                                if (teambobj.has("scores")) {
                                                    String team_b_scores = teambobj.getString("scores");
                                                    matchListModel.setTeam_b_scores(team_b_scores);
                                                }

                                                if (teambobj.has("overs")) {
                                                    String team_b_overs = teambobj.getString("overs");
                                                    matchListModel.setTeam_b_overs(team_b_overs);
                                                }

                                                JSONObject venueobj = jsonObject.getJSONObject("venue");

                                                String venue_name = venueobj.getString("name");
                                                String location = venueobj.getString("location");
                                                String timezone = venueobj.getString("timezone");

                                                JSONObject tossobj = jsonObject.getJSONObject("toss");

                                                // The toss text is optional, but winner and decision
                                                // below are required for the match to be kept.
                                                if (tossobj.has("text")) {
                                                    String text = tossobj.getString("text");
                                                    matchListModel.setText(text);
                                                }

                                                String winner = tossobj.getString("winner");
                                                try {
                                                    String decision = tossobj.getString("decision");

                                                    // Every setter and the add run only once all
                                                    // required fields, decision last, have parsed, so a
                                                    // match is added whole or not at all.
                                                    matchListModel.setMatch_id(match_id);
                                                    matchListModel.setTitle(title);
                                                    matchListModel.setShort_title(short_title);
                                                    matchListModel.setSubtitle(subtitle);
                                                    matchListModel.setFormat(format);
                                                    matchListModel.setFormat_str(format_str);
                                                    matchListModel.setStatus(status_match);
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

                                                    // Matches are appended in the order the server sent
                                                    // them, and that order is the on-screen order.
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

                                }


                                // A fresh adapter is created on every successful response and
                                // replaces the previous one in the RecyclerView.
                                adapter = new UpcomingMatchListAdapter(listModel, getContext(), iCallback);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                                // Switches to the no-data message when no match survived parsing,
                                // for example a response with an empty matchList.
                                checkNoDataCase();

                            } else {
                                // Reached when status is not "true": listModel has already been
                                // cleared, so the notify empties any shown list and
                                // checkNoDataCase shows the no-data message.
                                binding.swipeContainer.setRefreshing(false);
                                if (adapter != null) adapter.notifyDataSetChanged();
                                checkNoDataCase();
                                // The failure toast appears only in this branch; JSON exceptions
                                // and network errors show none.
                                Utility.customToastRedBottom("Some technical problem", getContext());
                            }

                        } catch (JSONException e) {
                            // Reached when the body is not valid JSON or the loop aborts; the
                            // existing adapter, if any, is notified so that it reflects whatever
                            // listModel now holds.
                            e.printStackTrace();
                            binding.swipeContainer.setRefreshing(false);
                            if (adapter != null) adapter.notifyDataSetChanged();
                            checkNoDataCase();
                        }

                    }
                }, new Response.ErrorListener() {
                    // On a network or HTTP error only the spinner is stopped; listModel, the
                    // adapter and the visibility of the list and the no-data message stay as they
                    // were.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        binding.swipeContainer.setRefreshing(false);
                    }
                });

        // Each attempt may wait 30000 milliseconds, using Volley's default retry count and backoff
        // multiplier for the retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request starts only once it is queued; the listeners above then run when it
        // completes.
        requestQueue.add(stringRequest);
    }

    /**
     * Chooses visibility from listModel's size alone: with 0 matches the RecyclerView is GONE and
     * NoDataTv is VISIBLE, and with 1 or more it is the reverse.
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
     * Forwards the uri to mListener when it is non-null; otherwise the call does nothing.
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
        // Clears the listener so the fragment holds no reference to its host after detaching.
        mListener = null;
    }

    /**
     * Invoked by the SwipeRefreshLayout on a pull-down; it goes straight to the request without
     * the connectivity check the first load makes, so being offline ends in the error listener,
     * which stops the spinner.
     */
    @Override
    public void onRefresh() {
        match_list_networkCall();
    }

    /**
     * Lets the containing activity receive interactions from this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
