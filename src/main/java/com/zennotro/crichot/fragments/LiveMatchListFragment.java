/*
 * Loads the current match list from one endpoint, parses each entry into a MatchListModel and
 * shows the rows in a recycler view inside a swipe-to-refresh container. onCreateView inflates the
 * layout and runs init, which sets the click callback and refresh listener and posts a first load;
 * that load runs only when a connection is reported. Each swipe reaches onRefresh, which reloads.
 * All loads share listModel: the response listener clears and refills it, a new adapter is bound
 * over it, and the click callback reads the tapped row from it to open MatchDetailsActivity.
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
import com.zennotro.crichot.adapters.MatchListAdapter;
import com.zennotro.crichot.databinding.FragmentLiveMatchListBinding;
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

/**
 * The fragment is its own SwipeRefreshLayout listener, so a pull-down gesture lands in onRefresh
 * below.
 */
public class LiveMatchListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String status = "LIVE";
    private View rootView;
    public FragmentLiveMatchListBinding binding;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private RequestQueue requestQueue;
    /**
     * Replaced with a new instance after every successful load or parse failure; the else branch
     * notifies whichever instance is current.
     */
    public MatchListAdapter adapter;
    /**
     * Rebuilt on every tap, so the field only holds the intent of the latest click.
     */
    public Intent intent;
    public NetworkConnectionCheck networkConnectionCheck;


    //arraylist
    public List<MatchListModel> listModel = new ArrayList<>();
    public ICallback iCallback;

    public LiveMatchListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LiveMatchListFragment.
     */
    public static LiveMatchListFragment newInstance(String param1, String param2) {
        // onCreate reads both values back under the same ARG_PARAM keys.
        LiveMatchListFragment fragment = new LiveMatchListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made through the empty constructor without arguments keeps mParam1 and
        // mParam2 null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_match_list, container, false);
        rootView = binding.getRoot();
        // init runs before the root view is returned, so every binding field it touches already
        // exists.
        init();
        return rootView;
    }

    private void init(){

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);

        // Created here for the posted first load; onRefresh sends its request without consulting
        // it.
        networkConnectionCheck = new NetworkConnectionCheck(getContext());

        // Called by the adapter with a row position. It sends that row's match id, competition id,
        // status, start timestamp and team label to the details screen.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                String matchid = listModel.get(position).getMatch_id();
                // This is the row's own "status" value from the list entry, not the outer response
                // flag.
                String match_status = listModel.get(position).getStatus();
                String competition_id = listModel.get(position).getCid();
                String start_date = listModel.get(position).getTimestamp_start();
                // The label joins the two short names with " Vs ", so short names A and B give "A
                // Vs B".
                String team = listModel.get(position).getTeam_a_short_name()+" Vs "+listModel.get(position).getTeam_b_short_name();

                intent = new Intent(getContext(), MatchDetailsActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("competition_id", competition_id);
                intent.putExtra("match_status", match_status);
                intent.putExtra("start_date", start_date);
                intent.putExtra("team", team);
                startActivity(intent);

            }
        };

        //implements swipe refresh layout onrefresh method
        binding.swipeContainer.setOnRefreshListener(this);
        // The spinner cycles through these four colours in the order given.
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                R.color.colorAccent);

        /*
         * Show the refresh animation once the container is laid out,
         * then load the list
         */
        binding.swipeContainer.post(new Runnable() {
                                           @Override
                                           public void run() {
                                               // The spinner is turned on before the connectivity
                                               // check. It is turned off in the response or error
                                               // callbacks, or at once when there is no connection.
                                               binding.swipeContainer.setRefreshing(true);
                                               if (networkConnectionCheck.isConnected()){
                                                   //Call api network here
                                                   match_list_networkCall();
                                               } else {
                                                   binding.swipeContainer.setRefreshing(false);
                                               }
                                           }
                                       }
        );
    }

    /**
     * Loads the live match list and shows it in the recycler view.
     */
    public void match_list_networkCall() {
        // Turns the spinner on for every caller, including a direct call of this public method. It
        // is already on after the posted runnable or a swipe.
        binding.swipeContainer.setRefreshing(true);

        // Each call, including every refresh, uses the app's one request queue.
        requestQueue = CricketGround.getInstance().getRequestQueue();
        // A plain GET on the live match URL with no parameters; only the string body is used.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.live_match
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A body that is not JSON throws here, before the clear, so the catch rebinds
                    // the rows of the previous load.
                    JSONObject jsonObject = new JSONObject(response);
                    // Clearing before any row is read means a later failure leaves only the rows
                    // this response produced.
                    listModel.clear();

                    //Log the response json to the console
                    Log.d("", "onResponseMatches: "+response);

                    // optString gives "" for a missing "status", which lands in the else branch
                    // like "false". Because the comparison ignores case, "TRUE" also succeeds.
                    String status = jsonObject.optString("status");
                    if (status.equalsIgnoreCase("true")) {
                        // The spinner stops here on a "true" status; the else and the catch below
                        // stop it otherwise.
                        binding.swipeContainer.setRefreshing(false);
                        // A missing "matchList" throws after the list was cleared, so the catch
                        // binds an empty list and the no-data text appears.
                        JSONArray dataJsonArray = jsonObject.getJSONArray("matchList");

                        for (int i = 0; i < dataJsonArray.length(); i++) {
                            JSONObject dataJsonObject = dataJsonArray.getJSONObject(i);
                            MatchListModel m = new MatchListModel();

                            // Every key read with getString or getJSONObject is required. One
                            // missing key throws JSONException, which skips the rest of the parse
                            // and the new adapter; the catch tells the shown one what is left.
                            String match_id = dataJsonObject.getString("match_id");
                            String title = dataJsonObject.getString("title");
                            String short_title = dataJsonObject.getString("short_title");
                            String subtitle = dataJsonObject.getString("subtitle");
                            String format = dataJsonObject.getString("format");
                            String format_str = dataJsonObject.getString("format_str");
                            String match_status = dataJsonObject.getString("status");
                            String status_str = dataJsonObject.getString("status_str");
                            String status_note = dataJsonObject.getString("status_note");
                            String verified = dataJsonObject.getString("verified");
                            String pre_squad = dataJsonObject.getString("pre_squad");
                            String odds_available = dataJsonObject.getString("odds_available");
                            String game_state = dataJsonObject.getString("game_state");
                            String game_state_str = dataJsonObject.getString("game_state_str");
                            String domestic = dataJsonObject.getString("domestic");
                            String date_start = dataJsonObject.getString("date_start");
                            String date_end = dataJsonObject.getString("date_end");
                            String timestamp_start = dataJsonObject.getString("timestamp_start");
                            String timestamp_end = dataJsonObject.getString("timestamp_end");
                            String umpires = dataJsonObject.getString("umpires");
                            String referee = dataJsonObject.getString("referee");
                            String equation = dataJsonObject.getString("equation");
                            String live = dataJsonObject.getString("live");
                            String result = dataJsonObject.getString("result");
                            String result_type = dataJsonObject.getString("result_type");
                            String win_margin = dataJsonObject.getString("win_margin");
                            String winning_team_id = dataJsonObject.getString("winning_team_id");
                            String commentary = dataJsonObject.getString("commentary");
                            String wagon = dataJsonObject.getString("wagon");
                            String latest_inning_number = dataJsonObject.getString("latest_inning_number");

                            //competition ojbect
                            JSONObject competition = dataJsonObject.getJSONObject("competition");
                            // This cid becomes the "competition_id" extra when the row is tapped.
                            String cid = competition.getString("cid");
                            String competition_title = competition.getString("title");
                            String abbr = competition.getString("abbr");
                            String competiton_type = competition.getString("type");
                            String category = competition.getString("category");
                            String match_format = competition.getString("match_format");
                            String competition_status = competition.getString("status");
                            String season = competition.getString("season");
                            String datestart = competition.getString("datestart");
                            String dateend = competition.getString("dateend");
                            String total_matches = competition.getString("total_matches");
                            String total_rounds = competition.getString("total_rounds");
                            String total_teams = competition.getString("total_teams");
                            String country = competition.getString("country");

                            //team a object
                            JSONObject teama = dataJsonObject.getJSONObject("teama");
                            String team_a_id = teama.getString("team_id");
                            String team_a_name = teama.getString("name");
                            String team_a_short_name = teama.getString("short_name");
                            String team_a_logo_url = teama.getString("logo_url");
                            // Score and over keys are optional: each setter runs only when its key
                            // exists. An entry without "scores" leaves that model field as the
                            // model initialises it, instead of failing the row.
                            if(teama.has("scores_full")) {
                                String team_a_scores_full = teama.getString("scores_full");
                                m.setTeam_a_scores_full(team_a_scores_full);
                            }
                            if(teama.has("scores")) {
                                String team_a_scores = teama.getString("scores");
                                m.setTeam_a_scores(team_a_scores);
                            }
                            if(teama.has("overs")){
                                String team_a_overs = teama.getString("overs");
                                m.setTeam_a_overs(team_a_overs);
                            }

                            //team b object
                            JSONObject teamb = dataJsonObject.getJSONObject("teamb");
                            String team_b_id = teamb.getString("team_id");
                            String team_b_name = teamb.getString("name");
                            String team_b_short_name = teamb.getString("short_name");
                            String team_b_logo_url = teamb.getString("logo_url");
                            // Team b follows the same rule: id, names and logo are required, while
                            // scores and overs are optional.
                            if(teamb.has("scores_full")){
                                String team_b_scores_full = teamb.getString("scores_full");
                                m.setTeam_b_scores_full(team_b_scores_full);
                            }
                            if(teamb.has("scores")){
                                String team_b_scores = teamb.getString("scores");
                                m.setTeam_b_scores(team_b_scores);
                            }
                            if(teamb.has("overs")){
                                String team_b_overs = teamb.getString("overs");
                                m.setTeam_b_overs(team_b_overs);
                            }

                            //venue object
                            JSONObject venue = dataJsonObject.getJSONObject("venue");
                            // "venue" and its name, location and timezone are all required for the
                            // row to be kept.
                            String venue_name = venue.getString("name");
                            String location = venue.getString("location");
                            String timezone = venue.getString("timezone");

                            // "toss" itself is required. Only its "text" is optional, while
                            // "winner" and "decision" must be present.
                            JSONObject toss = dataJsonObject.getJSONObject("toss");
                            if(toss.has("text")){
                                String text = toss.getString("text");
                                m.setText(text);
                            }
                            String winner = toss.getString("winner");
                            String decision = toss.getString("decision");

                            // Every setter runs after all reads have passed, so a row whose parse
                            // throws is never added. Rows added before it stay in listModel.
                            m.setMatch_id(match_id);
                            m.setTitle(title);
                            m.setShort_title(short_title);
                            m.setSubtitle(subtitle);
                            m.setFormat(format);
                            m.setFormat_str(format_str);
                            m.setStatus(match_status);
                            m.setStatus_str(status_str);
                            m.setStatus_note(status_note);
                            m.setVerified(verified);
                            m.setPre_squad(pre_squad);
                            m.setOdds_available(odds_available);
                            m.setGame_state(game_state);
                            m.setGame_state_str(game_state_str);
                            m.setDomestic(domestic);
                            m.setDate_start(date_start);
                            m.setDate_end(date_end);
                            // The tap handler later sends this value as the "start_date" extra.
                            m.setTimestamp_start(timestamp_start);
                            m.setTimestamp_end(timestamp_end);
                            m.setUmpires(umpires);
                            m.setReferee(referee);
                            m.setEquation(equation);
                            m.setLive(live);
                            m.setResult(result);
                            m.setResult_type(result_type);
                            m.setWin_margin(win_margin);
                            m.setWinning_team_id(winning_team_id);
                            m.setCommentary(commentary);
                            m.setWagon(wagon);
                            m.setLatest_inning_number(latest_inning_number);

                            m.setCid(cid);
                            m.setCompetition_title(competition_title);
                            m.setAbbr(abbr);
                            m.setType(competiton_type);
                            m.setCategory(category);
                            m.setMatch_format(match_format);
                            m.setCompetition_status(competition_status);
                            m.setSeason(season);
                            m.setDatestart(datestart);
                            m.setDateend(dateend);
                            m.setTotal_matches(total_matches);
                            m.setTotal_rounds(total_rounds);
                            m.setTotal_teams(total_teams);
                            m.setCountry(country);

                            m.setTeam_a_id(team_a_id);
                            m.setTeam_a_name(team_a_name);
                            m.setTeam_a_short_name(team_a_short_name);
                            m.setTeam_a_logo_url(team_a_logo_url);

                            m.setTeam_b_id(team_b_id);
                            m.setTeam_b_name(team_b_name);
                            m.setTeam_b_short_name(team_b_short_name);
                            m.setTeam_b_logo_url(team_b_logo_url);

                            m.setVenue_name(venue_name);
                            m.setLocation(location);
                            m.setTimezone(timezone);

                            m.setWinner(winner);
                            m.setDecision(decision);


                            // Rows keep the server's order with no sorting or merging, so an entry
                            // sent twice appears twice.
                            listModel.add(m);

                        }
                        // A fresh adapter is bound over the refilled list on every success, rather
                        // than the old one being updated.
                        adapter = new MatchListAdapter(listModel, getContext(), iCallback);
                        binding.recyclerView.setAdapter(adapter);

                        adapter.notifyDataSetChanged();
                        // Runs after binding, so a successful response with an empty "matchList"
                        // still shows the no-data text.
                        checkNoDataCase();

                    } else {
                        // The list was already cleared, so notifying the current adapter (if any)
                        // empties the shown rows and checkNoDataCase turns on the no-data text.
                        // For example, "status":"false" ends with NoDataTv visible and a red
                        // toast.
                        binding.swipeContainer.setRefreshing(false);
                        if (adapter != null) adapter.notifyDataSetChanged();
                        checkNoDataCase();
                        Utility.customToastRedBottom("Some technical problem", getContext());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.swipeContainer.setRefreshing(false);
                    // The catch rebinds whatever listModel holds: nothing when "matchList" was
                    // missing, the rows read before the failing one, or the previous rows when the
                    // body was not JSON.
                    adapter = new MatchListAdapter(listModel, getContext(), iCallback);
                    binding.recyclerView.setAdapter(adapter);
                    checkNoDataCase();
                    Utility.customToastRedBottom("Some technical problem", getContext());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts and HTTP or network errors only stop the spinner. The rows and adapter
                // stay as the last load left them, and no toast is shown.
                error.printStackTrace();
                binding.swipeContainer.setRefreshing(false);
            }
        });

        // Each attempt may take up to 30 000 ms, after which Volley applies its default retry
        // count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley calls both listeners back on the main thread, so the binding calls inside them
        // run on the UI thread.
        requestQueue.add(stringRequest);
    }

    //check the no data case
    public void checkNoDataCase(){
        // For example, 0 rows hide the recycler view and show NoDataTv, while 3 rows show the
        // recycler view and hide NoDataTv.
        if(listModel.size() > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        }else{
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calls the listener only when one is set; onDetach clears it.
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
        mListener = null;
    }

    @Override
    public void onRefresh() {
        match_list_networkCall();
    }


    /**
     * Callback type for passing a Uri outward; the fragment holds at most one in mListener.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
