/*
 * Shows a match's scorecard as a list of innings fetched over the network, with an optional banner
 * ad. newInstance packs competition id, match id and match status into the arguments, onCreate
 * unpacks them, and onCreateView inflates the binding and runs init. init picks the visible panel
 * from the status and posts the first fetch. scorecard_team_list_networkCall sends a GET for the
 * match and rebuilds the shared listModel from the JSON, one ScorecardTeamListModel per innings
 * with its batsmen, bowler and fall-of-wicket lists, then hands it to a new adapter. Row clicks
 * choose which innings is expanded, and a swipe refetches for statuses "2" and "3".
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
import com.zennotro.crichot.adapters.ScorecardTeamListAdapter;
import com.zennotro.crichot.databinding.FragmentScorecardBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.interfaces.OnItemClick;
import com.zennotro.crichot.model.BatsmanListModel;
import com.zennotro.crichot.model.BowlerListModel;
import com.zennotro.crichot.model.FallWicketsModel;
import com.zennotro.crichot.model.ScorecardTeamListModel;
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
 * Acts as its own swipe-refresh listener and item-click listener. The binding, listModel and
 * adapter fields are shared by the fetch callbacks, the click handlers and checkNoDataCase, so
 * they are expected in this order: binding from onCreateView, listModel filled by a parse, adapter
 * from setadapter after a successful reply.
 */
public class ScorecardFragment extends Fragment  implements SwipeRefreshLayout.OnRefreshListener, OnItemClick {

    /**
     * Stamped as the flag on every batsman, bowler and fall-of-wicket model built during a fetch;
     * nothing in this class changes it from its start value of 0.
     */
    int count=0;

    /**
     * Created in init with the fragment's context and asked once, in the posted runnable, whether
     * to make the first fetch.
     */
    public NetworkConnectionCheck networkConnectionCheck;

    private ICallback iCallback;
    /**
     * Holds one entry per innings from the latest parsed reply. It is cleared at the start of each
     * parse and read by the adapter, the click handlers and checkNoDataCase, so its size decides
     * whether the list or the no-data text is shown.
     */
    public List<ScorecardTeamListModel> listModel=new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned in onCreateView and used by every later method, including the network callbacks and
     * the ad lifecycle calls, so these expect the view to have been created.
     */
    public FragmentScorecardBinding binding;
    private View rootView;
    /**
     * Filled from the application-wide queue on each fetch rather than created by this fragment.
     */
    private RequestQueue requestQueue;
    public ScorecardTeamListAdapter adapter;

    private String competition_id;
    /**
     * Appended to the scorecards URL on every fetch, so it decides which match's innings are
     * loaded.
     */
    private String matchid;
    /**
     * Read as "1", "2", "3" or anything else by init and onRefresh; both call equalsIgnoreCase on
     * it, so it must be non-null by the time init runs.
     */
    private String match_status;
    private Intent intent;
    private PrefrenceManager prefrenceManager;
    /**
     * Banner flag read from preferences in init; "1" makes a pull on a status "3" match load the
     * banner again.
     */
    private String traffic_ads;

    private String mParam1;
    private String mParam2;

    /**
     * Cleared in onDetach; onButtonPressed forwards to it only while it is non-null.
     */
    private OnFragmentInteractionListener mListener;

    public ScorecardFragment() {
    }

    /**
     * Stores the three values under the same keys onCreate reads back, so a fragment made here
     * carries the match_status key that init depends on.
     */
    public static ScorecardFragment newInstance(String competition_id,String match_id,String match_status) {
        ScorecardFragment fragment = new ScorecardFragment();
        Bundle args = new Bundle();
        args.putString("competition_id", competition_id);
        args.putString("matchid", match_id);
        args.putString("match_status", match_status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null, and init then calls a method on
        // match_status, so the fragment is meant to be built through newInstance.
        if (getArguments() != null) {
            competition_id = getArguments().getString("competition_id");
            matchid = getArguments().getString("matchid");
            match_status = getArguments().getString("match_status");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself; init runs after this since each of its steps goes through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scorecard, container, false);
        rootView = binding.getRoot();

        init();

        return rootView;
    }
    /**
     * Prepares the list, the ad and the status panel, then posts the first fetch. It runs on every
     * onCreateView, so a recreated view repeats all of this setup.
     */
    private void init() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself when notified.
        binding.recyclerView.setHasFixedSize(true);

        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        prefrenceManager = new PrefrenceManager(requireContext());
        // Both preference flags are compared against "1" ignoring case; any other value, for
        // example "0", hides the ad view instead of loading a banner.
        String admob_status = prefrenceManager.fetchAdmobStatus();
        traffic_ads = prefrenceManager.fetchTrafficStatus();

        if (admob_status.equalsIgnoreCase("1")){
            bannerAd();
        }else{
            binding.adView.setVisibility(View.GONE);
        }

        iCallback=new ICallback() {
            @Override
            public void onItemClick(int postion) {

            }
        };

        // Status "1" shows the not-started panel, "2" and "3" show the scorecard panel, and any
        // other value, for example "4", falls through to the no-result text. Only visibility
        // changes here; the posted fetch below still runs for every status when a connection is
        // reported.
        if (match_status.equalsIgnoreCase("1")){

            binding.noMatchRl.setVisibility(View.VISIBLE);
            binding.matchRl.setVisibility(View.GONE);
            binding.noMatchTv.setText("Match has not started yet");

        }else if (match_status.equalsIgnoreCase("2")){
            binding.matchRl.setVisibility(View.VISIBLE);
            binding.noMatchRl.setVisibility(View.GONE);

        }else if (match_status.equalsIgnoreCase("3")){
            binding.matchRl.setVisibility(View.VISIBLE);
            binding.noMatchRl.setVisibility(View.GONE);

        }else{
            binding.noMatchRl.setVisibility(View.VISIBLE);
            binding.matchRl.setVisibility(View.GONE);
            binding.noMatchTv.setText("Match has been no result");
        }

        // Pulls are handled by onRefresh in this fragment, which refetches only for statuses "2"
        // and "3".
        binding.swipeContainer.setOnRefreshListener(this);

        binding.swipeContainer.setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                R.color.colorAccent);

        /**
         * Showing Swipe Refresh animation on activity create
         * As animation won't start on onCreate, post runnable is used
         */
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                // Switched on before the connection check so the spinner appears at once; the
                // fetch sets it again, and its response and error listeners switch it off.
                binding.swipeContainer.setRefreshing(true);

                // The first fetch happens only when a connection is reported. Without one the
                // spinner is switched off again.
                if (networkConnectionCheck.isConnected()){
                    scorecard_team_list_networkCall();
                }else {
                    binding.swipeContainer.setRefreshing(false);
                }

            }
        });
    }


    /**
     * Sends one GET for the current matchid and rebuilds listModel from the reply inside Volley's
     * response callback, which Volley delivers on the main thread. Each call starts the spinner,
     * and the success, JSON-error and network-error paths each stop it.
     */
    public void scorecard_team_list_networkCall(){

        // Setting the spinner here as well covers both the pull in onRefresh, where the swipe
        // already shows it, and the posted first call.
        binding.swipeContainer.setRefreshing(true);
        // Every call, including each swipe refresh, uses the app's one request queue.
        requestQueue = CricketGround.getInstance().getRequestQueue();

        // The match id is appended straight onto the scorecards base URL with no separator added
        // here.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.scorecards + matchid,
                new Response.Listener <String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("STRR", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The list is emptied before the status is checked, so a reply whose
                            // status is not "true" leaves zero innings and checkNoDataCase then
                            // shows the no-data text.
                            listModel.clear();
                            binding.swipeContainer.setRefreshing(false);
                            // optString does not throw on a missing key, so a reply without status
                            // takes the else branch instead of the catch.
                            String status = jsonObject.optString("status");
                            if (status.equalsIgnoreCase("true")){
                                // Every key read below with getString, getJSONObject or
                                // getJSONArray is required: a missing or mistyped one throws
                                // JSONException, abandons the rest of the loop and jumps to the
                                // catch, keeping only the innings already added to listModel.
                                JSONArray jsonArrayScoreCard = jsonObject.getJSONArray("score_card");

                                // Each element of score_card becomes one ScorecardTeamListModel in
                                // response order; the four child lists are created fresh for each
                                // innings so entries never carry over between innings.
                                for (int i=0;i<jsonArrayScoreCard.length();i++){

                                    ArrayList<BatsmanListModel> arrayList_batsmenlist=new ArrayList<>();
                                    ArrayList<BowlerListModel> arrayList_bowlerlist=new ArrayList<>();
                                    final ArrayList<FallWicketsModel> arrayList_fallwicketslist=new ArrayList<>();
                                    ArrayList <String> arrayList_namelist=new ArrayList<>();

                                    JSONObject jsonObjectInnings=jsonArrayScoreCard.getJSONObject(i);
                                    ScorecardTeamListModel model=new ScorecardTeamListModel();

                                    // Top-level innings values are copied as strings; the status
                                    // read here belongs to the innings and is separate from the
                                    // reply's own status checked above.
                                    String iid=jsonObjectInnings.getString("iid");
                                    String number=jsonObjectInnings.getString("number");
                                    String name=jsonObjectInnings.getString("name");
                                    String short_name=jsonObjectInnings.getString("short_name");
                                    String innings_status=jsonObjectInnings.getString("status");
                                    String result=jsonObjectInnings.getString("result");
                                    String batting_team_id=jsonObjectInnings.getString("batting_team_id");
                                    String fielding_team_id=jsonObjectInnings.getString("fielding_team_id");
                                    String scores=jsonObjectInnings.getString("scores");
                                    String scores_full=jsonObjectInnings.getString("scores_full");

                                    model.setInnings_id(iid);
                                    model.setInnings_number(number);
                                    model.setTeam_name(name);
                                    model.setTeam_short_name(short_name);
                                    model.setStatus(innings_status);
                                    model.setResult(result);
                                    model.setBatting_team_id(batting_team_id);
                                    model.setFielding_team_id(fielding_team_id);
                                    model.setScores(scores);
                                    model.setScores_full(scores_full);

                                    // last_wicket is the string "false" when there is none; any
                                    // other value is read as an object and its ten fields are
                                    // copied onto the model, otherwise those fields are left unset
                                    // here.
                                    if (!jsonObjectInnings.getString("last_wicket").equalsIgnoreCase("false") && jsonObjectInnings.has("last_wicket")){
                                        JSONObject last_wicket=jsonObjectInnings.getJSONObject("last_wicket");
                                        model.setLast_wicket_name(last_wicket.getString("name"));
                                        model.setLast_wicket_batsman_id(last_wicket.getString("batsman_id"));
                                        model.setLast_wicket_runs(last_wicket.getString("runs"));
                                        model.setLast_wicket_balls(last_wicket.getString("balls"));
                                        model.setLast_wicket_how_out(last_wicket.getString("how_out"));
                                        model.setLast_wicket_score_at_dismissal(last_wicket.getString("score_at_dismissal"));
                                        model.setLast_wicket_score_overs_at_dismissal(last_wicket.getString("overs_at_dismissal"));
                                        model.setLast_wicket_score_bowler_id(last_wicket.getString("bowler_id"));
                                        model.setLast_wicket_dismissal(last_wicket.getString("dismissal"));
                                        model.setLast_wicket_number(last_wicket.getString("number"));
                                    }

                                    // extra_runs, equations and current_partnership are required
                                    // objects, and each of their values is stored as a string with
                                    // no numeric conversion.
                                    JSONObject extra_runs=jsonObjectInnings.getJSONObject("extra_runs");
                                    model.setByes(extra_runs.getString("byes"));
                                    model.setLegbyes(extra_runs.getString("legbyes"));
                                    model.setWides(extra_runs.getString("wides"));
                                    model.setNoballs(extra_runs.getString("noballs"));
                                    model.setPenalty(extra_runs.getString("penalty"));
                                    model.setTotal(extra_runs.getString("total"));

                                    JSONObject equations =jsonObjectInnings.getJSONObject("equations");
                                    model.setEquations_runs(equations.getString("runs"));
                                    model.setEquations_wickets(equations.getString("wickets"));
                                    model.setEquations_overs(equations.getString("overs"));
                                    model.setEquations_bowlers_used(equations.getString("bowlers_used"));
                                    model.setEquations_runrate(equations.getString("runrate"));

                                    JSONObject current_partnership =jsonObjectInnings.getJSONObject("current_partnership");
                                    model.setCurrent_partnership_runs(current_partnership.getString("runs"));
                                    model.setCurrent_partnership_balls(current_partnership.getString("balls"));
                                    model.setCurrent_partnership_overs(current_partnership.getString("overs"));
                                    model.setFlags("0");

                                    // All four arrays are fetched before any is parsed, so a
                                    // missing array throws before a single batsman of this innings
                                    // is built and the innings is never added.
                                    JSONArray batsmen=jsonObjectInnings.getJSONArray("batsmen");
                                    JSONArray bowlers=jsonObjectInnings.getJSONArray("bowlers");
                                    JSONArray fows=jsonObjectInnings.getJSONArray("fows");
                                    JSONArray did_not_bat=jsonObjectInnings.getJSONArray("did_not_bat");

                                    // Batsmen keep response order; each field is required and each
                                    // model gets the current count as its flag.
                                    for (int j=0;j<batsmen.length();j++){

                                        JSONObject object_batsmen=batsmen.getJSONObject(j);
                                        BatsmanListModel batsmanListModel=new BatsmanListModel();

                                        String batsman_id=object_batsmen.getString("batsman_id");
                                        String batsman_name=object_batsmen.getString("name");
                                        String batsman_batting=object_batsmen.getString("batting");
                                        String batsman_position=object_batsmen.getString("position");
                                        String batsman_role=object_batsmen.getString("role");
                                        String batsman_role_str=object_batsmen.getString("role_str");
                                        String batsman_runs=object_batsmen.getString("runs");
                                        String batsman_balls_faced=object_batsmen.getString("balls_faced");
                                        String batsman_fours=object_batsmen.getString("fours");
                                        String batsman_sixes=object_batsmen.getString("sixes");
                                        String batsman_run0=object_batsmen.getString("run0");
                                        String batsman_run1=object_batsmen.getString("run1");
                                        String batsman_run2=object_batsmen.getString("run2");
                                        String batsman_run3=object_batsmen.getString("run3");
                                        String batsman_run5=object_batsmen.getString("run5");
                                        String batsman_how_out=object_batsmen.getString("how_out");
                                        String batsman_dismissal=object_batsmen.getString("dismissal");
                                        String batsman_strike_rate=object_batsmen.getString("strike_rate");
                                        String batsman_bowler_id=object_batsmen.getString("bowler_id");
                                        String batsman_first_fielder_id=object_batsmen.getString("first_fielder_id");
                                        String batsman_second_fielder_id=object_batsmen.getString("second_fielder_id");
                                        String batsman_third_fielder_id=object_batsmen.getString("third_fielder_id");

                                        batsmanListModel.setBatsmen_id(batsman_id);
                                        batsmanListModel.setBatsmen_name(batsman_name);
                                        batsmanListModel.setBatsmen_batting(batsman_batting);
                                        batsmanListModel.setBatsmen_position(batsman_position);
                                        batsmanListModel.setBatsmen_role(batsman_role);
                                        batsmanListModel.setBatsmen_role_str(batsman_role_str);
                                        batsmanListModel.setBatsmen_runs(batsman_runs);
                                        batsmanListModel.setBatsmen_balls_faced(batsman_balls_faced);
                                        batsmanListModel.setBatsmen_fours(batsman_fours);
                                        batsmanListModel.setBatsmen_sixes(batsman_sixes);
                                        batsmanListModel.setBatsmen_run0(batsman_run0);
                                        batsmanListModel.setBatsmen_run1(batsman_run1);
                                        batsmanListModel.setBatsmen_run2(batsman_run2);
                                        batsmanListModel.setBatsmen_run3(batsman_run3);
                                        batsmanListModel.setBatsmen_run5(batsman_run5);
                                        batsmanListModel.setBatsmen_how_out(batsman_how_out);
                                        batsmanListModel.setBatsmen_dismissal(batsman_dismissal);
                                        batsmanListModel.setBatsmen_strike_rate(batsman_strike_rate);
                                        batsmanListModel.setBatsmen_bowler_id(batsman_bowler_id);
                                        batsmanListModel.setBatsmen_first_fielder_id(batsman_first_fielder_id);
                                        batsmanListModel.setBatsmen_second_fielder_id(batsman_second_fielder_id);
                                        batsmanListModel.setBatsmen_third_fielder_id(batsman_third_fielder_id);
                                        batsmanListModel.setFlag_btsman(count);


                                        arrayList_batsmenlist.add(batsmanListModel);

                                    }

                                    // Bowlers are built the same way as batsmen, one model per
                                    // entry in response order, each flagged with count.
                                    for (int k=0;k<bowlers.length();k++){

                                        JSONObject object_bowlers=bowlers.getJSONObject(k);
                                        BowlerListModel bowlerListModel=new BowlerListModel();

                                        String bowler_name=object_bowlers.getString("name");
                                        String bowler_id=object_bowlers.getString("bowler_id");
                                        String bowler_bowling=object_bowlers.getString("bowling");
                                        String bowler_position=object_bowlers.getString("position");
                                        String bowler_overs=object_bowlers.getString("overs");
                                        String bowler_maidens=object_bowlers.getString("maidens");
                                        String bowler_runs_conceded=object_bowlers.getString("runs_conceded");
                                        String bowler_wickets=object_bowlers.getString("wickets");
                                        String bowler_noballs=object_bowlers.getString("noballs");
                                        String bowler_wides=object_bowlers.getString("wides");
                                        String bowler_econ=object_bowlers.getString("econ");
                                        String bowler_run0=object_bowlers.getString("run0");

                                        bowlerListModel.setBowler_name(bowler_name);
                                        bowlerListModel.setBowler_id(bowler_id);
                                        bowlerListModel.setBowler_bowling(bowler_bowling);
                                        bowlerListModel.setBowler_position(bowler_position);
                                        bowlerListModel.setBowler_overs(bowler_overs);
                                        bowlerListModel.setBowler_maidens(bowler_maidens);
                                        bowlerListModel.setBowler_runs_conceded(bowler_runs_conceded);
                                        bowlerListModel.setBowler_wickets(bowler_wickets);
                                        bowlerListModel.setBowler_noballs(bowler_noballs);
                                        bowlerListModel.setBowler_wides(bowler_wides);
                                        bowlerListModel.setBowler_econ(bowler_econ);
                                        bowlerListModel.setBowler_run0(bowler_run0);
                                        bowlerListModel.setFlag_bowler(count);

                                        arrayList_bowlerlist.add(bowlerListModel);

                                    }


                                    // Fall-of-wicket entries are built the same way, in response
                                    // order, each flagged with count.
                                    for (int l=0;l<fows.length();l++){

                                        JSONObject object_fows=fows.getJSONObject(l);
                                        FallWicketsModel fallwicketModel= new FallWicketsModel();

                                        String fows_name=object_fows.getString("name");
                                        String fows_runs=object_fows.getString("runs");
                                        String fows_balls=object_fows.getString("balls");
                                        String fows_how_out=object_fows.getString("how_out");
                                        String fows_score_at_dismissal=object_fows.getString("score_at_dismissal");
                                        String fows_overs_at_dismissal=object_fows.getString("overs_at_dismissal");
                                        String fows_dismissal=object_fows.getString("dismissal");
                                        String fows_number=object_fows.getString("number");

                                        fallwicketModel.setFows_name(fows_name);
                                        fallwicketModel.setFows_runs(fows_runs);
                                        fallwicketModel.setFows_balls(fows_balls);
                                        fallwicketModel.setFows_how_out(fows_how_out);
                                        fallwicketModel.setFows_score_at_dismissal(fows_score_at_dismissal);
                                        fallwicketModel.setFows_overs_at_dismissal(fows_overs_at_dismissal);
                                        fallwicketModel.setFows_dismissal(fows_dismissal);
                                        fallwicketModel.setFows_number(fows_number);
                                        fallwicketModel.setFlag_fall(count);

                                        arrayList_fallwicketslist.add(fallwicketModel);

                                    }

                                    // Unlike the other arrays, a bad entry here does not abort the
                                    // parse: its exception is printed and continue moves to the
                                    // next entry without touching the joined text.
                                    for (int m=0;m<did_not_bat.length();m++){

                                        try{
                                            JSONObject object_batsmen=did_not_bat.getJSONObject(m);
                                            String name_last=object_batsmen.getString("name");

                                            arrayList_namelist.add(name_last);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                            continue;
                                        }


                                        try{
                                            // The joined text is rebuilt after each name is added,
                                            // so after the loop it holds every readable name; for
                                            // example entries A and B set "A" and then "A , B".
                                            // With an empty array the setter is never called.
                                            String string_did_not_bat=String.join(" , ",arrayList_namelist);
                                            model.setDid_not_bat_name(string_did_not_bat);
                                        }catch (Exception e){
                                        }

                                    }


                                    // The three lists are attached only after all loops finish,
                                    // and only then is the innings added to listModel.
                                    model.setBatsmanListModels(arrayList_batsmenlist);
                                    model.setFallWicketsModelArrayList(arrayList_fallwicketslist);
                                    model.setBowlerListModels(arrayList_bowlerlist);

                                    listModel.add(model);

                                }

                                // A new adapter is built on each reply with status "true", instead
                                // of reusing the previous one.
                                setadapter();

                            }else{
                                checkNoDataCase();
                            }
                            // Runs after either branch so the choice between list and no-data text
                            // reflects the final size of listModel.
                            checkNoDataCase();
                        } catch (JSONException e) {
                            // A JSON failure stops the spinner and asks any adapter left from an
                            // earlier fetch to redraw from listModel, which now holds only the
                            // innings parsed before the failure; checkNoDataCase then shows the
                            // no-data text if none were added.
                            e.printStackTrace();
                            binding.swipeContainer.setRefreshing(false);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            checkNoDataCase();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure only stops the spinner; listModel and the rows on
                        // screen keep the previous result.
                        error.printStackTrace();
                        binding.swipeContainer.setRefreshing(false);

                    }
                }
        );

        // Each attempt waits up to 30000 ms, with retry count and backoff multiplier taken from
        // Volley's defaults.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);
    }


    /**
     * Chooses between the list and the no-data text purely from listModel's size: one or more
     * innings shows the RecyclerView, zero shows NoDataTv.
     */
    public void checkNoDataCase(){
        if (listModel.size()>0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        }else{
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards the uri to the listener while one is set; after onDetach clears it, calls do
     * nothing.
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


    /**
     * Refetches only for statuses "2" and "3"; for any other status a pull starts no request here.
     * Status "3" also loads the banner again when traffic_ads is "1", so each such pull sends a
     * new ad request.
     */
    @Override
    public void onRefresh() {

        if (match_status.equalsIgnoreCase("2")){
            scorecard_team_list_networkCall();
        }else if (match_status.equalsIgnoreCase("3")){
            scorecard_team_list_networkCall();
            if (traffic_ads.equalsIgnoreCase("1")){
                bannerAd();
            }
        }

    }

    /**
     * Initializes the Mobile Ads SDK with the activity, then loads a fresh AdRequest into adView.
     * The listener is attached after loadAd is called, and its onAdLoaded only calls the
     * superclass.
     */
    public void bannerAd(){
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

    }

    /**
     * Pause, resume and destroy are passed to adView so the banner follows the fragment's
     * lifecycle; pause runs before the superclass call and resume after it.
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

    @Override
    public void onDestroy() {
        // The ad view is destroyed before the superclass finishes, using the binding kept from
        // onCreateView.
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Keeps at most one innings expanded: the clicked position takes isVisible and every other row
     * is set to false. For example, with three innings a click on position 1 with true gives
     * false, true, false. It then notifies adapter, so setadapter must have run first.
     */
    @Override
    public void onCLickItem(int position, boolean isVisible) {

        for (int i=0;i<listModel.size();i++){
            if (position==i){
                listModel.get(i).setVisible(isVisible);
            }else{
                listModel.get(i).setVisible(false);
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Creates the adapter over listModel with a click listener that applies the same one-open rule
     * as onCLickItem, attaches it to the RecyclerView, and replaces any adapter from an earlier
     * fetch.
     */
    public void setadapter(){

        adapter = new ScorecardTeamListAdapter(listModel,getContext(), new OnItemClick() {
            @Override
            public void onCLickItem(int position, boolean isVisible) {

                for (int i=0;i<listModel.size();i++){
                    if (position==i){
                        listModel.get(i).setVisible(isVisible);
                    }else{
                        listModel.get(i).setVisible(false);
                    }
                }

                adapter.notifyDataSetChanged();

            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
    /**
     * Callback a host can implement to receive a Uri from onButtonPressed through mListener.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
