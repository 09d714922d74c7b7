/*
 * Shows one cricket match: the layout follows a status string ("1" upcoming, "2" and "3" live,
 * others no result), and live statuses fill the screen from two Volley GET requests keyed by
 * matchid. match_highlight_networkCall parses the score reply into header views, batsman and
 * bowler lists and summary fields, then, when the server's status is "2" or "3", calls
 * update_score to load commentary into commenteryModelList for CommentryListAdapter. That server
 * status overwrites match_status, which init, the reply's layout switch and onRefresh all branch
 * on. show_more_states later reads the summary fields the score reply wrote, and taps on player
 * rows open AboutPlayerBioActivity.
 */
package com.zennotro.crichot.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zennotro.crichot.R;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.activitys.AboutPlayerBioActivity;
import com.zennotro.crichot.adapters.CommentryListAdapter;
import com.zennotro.crichot.adapters.LiveBatsmanListAdapter;
import com.zennotro.crichot.adapters.LiveBowlerListAdapter;
import com.zennotro.crichot.databinding.FragmentLiveCommentryBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.interfaces.ICallback2;
import com.zennotro.crichot.interfaces.ICallback3;
import com.zennotro.crichot.model.CommenteryModel;
import com.zennotro.crichot.model.CommenteryReverseModel;
import com.zennotro.crichot.model.LiveBatsamnModel;
import com.zennotro.crichot.model.LiveBowlerModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.PrefrenceManager;
import com.zennotro.crichot.utils.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so that a pull on swipeContainer reaches
 * onRefresh. init registers this fragment as that listener only in the "2" and "3" branches, so
 * for other starting statuses a pull gesture never calls onRefresh at all.
 */
public class LiveCommentryFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Handed to CommentryListAdapter in init. commentry_list_networkCall clears and refills this
     * list object and then calls notifyDataSetChanged on the adapter instead of building a new
     * adapter, so the refresh path depends on this field keeping the same list instance for the
     * fragment's lifetime.
     */
    public List<CommenteryModel> commenteryModelList = new ArrayList<>();

    Boolean isScrolling = true;
    int current_item, total_item, scrolledout_item;
    private int page;
    /**
     * Copied from the arguments in onCreate; not read again elsewhere in this class.
     */
    private String competition_id;
    /**
     * matchid is appended to both request URLs, so the same id selects the score and the
     * commentary. start_date is parsed with Long.parseLong in the status "1" branch of init, so
     * for that status it must hold a plain integer string.
     */
    private String matchid,start_date;
    /**
     * Starts as the argument value and is replaced by the "status" field of each successful score
     * reply. Every comparison against it is case-insensitive against "1", "2" and "3"; a null
     * value, as when the fragment has no arguments, makes init throw on its first comparison.
     */
    public String match_status;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * Reassigned from the CricketGround singleton at the start of each request, so both network
     * calls share the app-wide Volley queue rather than one owned by this fragment.
     */
    private RequestQueue requestQueue;
    private PrefrenceManager prefrenceManager;
    /**
     * handler is created in init's live branches and handler2 in countDownStart once the start
     * time has passed; timer is created alongside each of them.
     */
    public Handler handler,handler2;
    public Timer timer;

    /**
     * Filled by the score reply and read by show_more_states, so they stay null until a reply gets
     * far enough to set them. last_five_overs and current_partnshp come straight from the live
     * inning; last_ten_overs becomes "" when its key is absent or empty; last_wkt_details is ""
     * when the server sends last_wicket as false.
     */
    public String last_wkt_details,last_five_overs,last_ten_overs,current_partnshp;

    /**
     * Both player lists are cleared at the start of each successful score reply and refilled in
     * server order. iCallback2 and iCallback3 look up rows in them by adapter position, so the
     * position passed back by the adapters must index these same lists.
     */
    public List<LiveBatsamnModel> liveBatsamnModels = new ArrayList<>();
    /**
     * Rebuilt on every score reply around liveBatsamnModels; stays null until the first reply
     * reaches one of the adapter-building steps, which the JSONException handler checks before
     * notifying.
     */
    public LiveBatsmanListAdapter batsmanListAdapter;
    public List<LiveBowlerModel> liveBowlerModels = new ArrayList<>();
    public LiveBowlerListAdapter bowlerListAdapter;
    private List<CommenteryReverseModel> reverseModels = new ArrayList<>();
    private ICallback iCallback;
    public ICallback2 iCallback2;
    public ICallback3 iCallback3;

    private String mParam1;
    private String mParam2;


    private OnFragmentInteractionListener mListener;
    private View rootView;

    /**
     * Set in onCreateView; every network handler, the layout helpers and the ad lifecycle methods
     * dereference it, so none of them may run before the view has been inflated.
     */
    public FragmentLiveCommentryBinding binding;

    public CommentryListAdapter commentryListAdapter;
    /**
     * Fragments need a public no-argument constructor so the system can recreate them; match data
     * arrives through the Bundle built by newInstance instead.
     */
    public LiveCommentryFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the four values under the keys onCreate reads back, so the key strings here and there
     * must stay identical. Example: newInstance(c, m, "1", s) leads init into the countdown
     * branch, where s must parse as a long.
     */
    public static LiveCommentryFragment newInstance(String competition_id,String matchid,String match_status,String start_date) {
        LiveCommentryFragment fragment = new LiveCommentryFragment();
        Bundle args = new Bundle();
        args.putString("competition_id", competition_id);
        args.putString("matchid", matchid);
        args.putString("match_status", match_status);
        args.putString("start_date", start_date);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the four arguments before the view exists, so init can branch on match_status. Without
     * arguments every field stays null and init's first status comparison throws a
     * NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            competition_id = getArguments().getString("competition_id");
            matchid = getArguments().getString("matchid");
            match_status = getArguments().getString("match_status");
            start_date = getArguments().getString("start_date");
        }
    }

    /**
     * Inflates the data-binding layout with attachToParent false, since the fragment manager
     * attaches the returned root itself. init runs here rather than in onCreate because it needs
     * binding and its views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_commentry, container, false);
        rootView = binding.getRoot();
        // Must follow the inflate: every step in init reads binding.
        init();
        return rootView;
    }

    private void init() {
        // requireContext on the next line throws if the fragment is not attached; onCreateView
        // runs while attached, so the call is satisfied here.
        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        prefrenceManager = new PrefrenceManager(requireContext());
        prefrenceManager.fetchAdmobStatus();

        // The three RecyclerViews each get a vertical LinearLayoutManager; setHasFixedSize tells
        // each view that adapter changes do not alter its own size, so it can skip relayout of the
        // container on item updates.
        binding.recyclerViewBatsman.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewBatsman.setHasFixedSize(true);
        binding.recyclerViewBowler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewBowler.setHasFixedSize(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);

        // Assigned a listener whose click handler does nothing.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int pos) {

            }
        };

        // Batsman row taps: pos indexes liveBatsamnModels, and the player id and name travel to
        // AboutPlayerBioActivity under the extras "pid" and "p_name". The bowler handler below
        // uses the same two keys, so that activity receives the same shape of data from either
        // list.
        iCallback2 = new ICallback2() {
            @Override
            public void onItemClick(int pos) {
                String pid = liveBatsamnModels.get(pos).getBatsman_id();
                String player_name = liveBatsamnModels.get(pos).getBatsman_name();

                Intent intent = new Intent(getContext(), AboutPlayerBioActivity.class);
                intent.putExtra("pid", pid);
                intent.putExtra("p_name", player_name);
                startActivity(intent);

            }
        };

        // Bowler row taps: same as the batsman handler, but pos indexes liveBowlerModels and reads
        // the bowler id and name.
        iCallback3 = new ICallback3() {
            @Override
            public void onItemClick(int pos) {
                String pid = liveBowlerModels.get(pos).getBowler_id();
                String player_name = liveBowlerModels.get(pos).getBowler_name();

                Intent intent = new Intent(getContext(), AboutPlayerBioActivity.class);
                intent.putExtra("pid", pid);
                intent.putExtra("p_name", player_name);
                startActivity(intent);
            }
        };

        page =1;
        // Status "1" means the match has not begun: only the upcoming section is shown, and no
        // network call is made from this branch.
        if (match_status.equalsIgnoreCase("1")){
            binding.liveMatchLl.setVisibility(View.GONE);
            binding.commentryLl.setVisibility(View.GONE);
            binding.upcommingMatchLl.setVisibility(View.VISIBLE);

            // A non-numeric start_date throws NumberFormatException here, which is not caught in
            // init and so escapes onCreateView.
            long unix_time = Long.parseLong(start_date);
            binding.dateTv.setText("Start on "+"Your Local Time");
            // countDownStart parses this string back with its own SimpleDateFormat pattern, so
            // Utility.date_time must produce text in that exact pattern; otherwise the parse fails
            // inside countDownStart's catch and leftTimeTv keeps its layout default.
            String show_date = Utility.date_time(unix_time);
            // Called once from here, so leftTimeTv shows the time remaining as measured when the
            // view was created.
            countDownStart(show_date);
            binding.matchNotStartTv.setText("Match has not started yet");
            Log.d("TAG", "timestamp: "+unix_time);
        }else if (match_status.equalsIgnoreCase("2")){
            binding.liveMatchLl.setVisibility(View.VISIBLE);
            binding.commentryLl.setVisibility(View.VISIBLE);
            binding.upcommingMatchLl.setVisibility(View.GONE);

            handler = new Handler();
            timer= new Timer();
            // Registers onRefresh for pull gestures; the colour resources cycle in the spinner
            // while refreshing.
            binding.swipeContainer.setOnRefreshListener(this);
            binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                    android.R.color.holo_green_dark,
                    android.R.color.holo_orange_dark,
                    R.color.colorAccent);

            // Posting to the view queue runs the first fetch after the current setup pass, so the
            // spinner is turned on once the view is in the hierarchy. Because the post runs later
            // on the main thread, commentryListAdapter below is already set before any reply can
            // arrive.
            binding.swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    binding.swipeContainer.setRefreshing(true);
                    match_highlight_networkCall();
                }
            });

            // The bottom sheet shows whatever summary fields the most recent score reply stored,
            // or empty views before the first one.
            binding.moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show_more_states();
                }
            });
            // Created over the still-empty commenteryModelList. The commentary reply calls
            // notifyDataSetChanged on this adapter without a null check, and that reply is reached
            // only through update_score, which runs for statuses "2" and "3", the branches that
            // set it.
            commentryListAdapter = new CommentryListAdapter(commenteryModelList,getContext());
            binding.recyclerView.setAdapter(commentryListAdapter);

        }else if (match_status.equalsIgnoreCase("3")){
            binding.liveMatchLl.setVisibility(View.VISIBLE);
            binding.commentryLl.setVisibility(View.VISIBLE);
            binding.upcommingMatchLl.setVisibility(View.GONE);

            handler = new Handler();
            timer= new Timer();
            binding.swipeContainer.setOnRefreshListener(this);
            binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                    android.R.color.holo_green_dark,
                    android.R.color.holo_orange_dark,
                    R.color.colorAccent);

            binding.swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    binding.swipeContainer.setRefreshing(true);
                    match_highlight_networkCall();
                }
            });

            binding.moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show_more_states();
                }
            });
            commentryListAdapter = new CommentryListAdapter(commenteryModelList,getContext());
            binding.recyclerView.setAdapter(commentryListAdapter);

        }else {
            binding.liveMatchLl.setVisibility(View.GONE);
            binding.commentryLl.setVisibility(View.GONE);
            binding.upcommingMatchLl.setVisibility(View.VISIBLE);
            binding.dateTv.setText("Match has been no result");
            binding.leftTimeTv.setVisibility(View.GONE);
            binding.waitIv.setVisibility(View.GONE);
            binding.matchNotStartTv.setVisibility(View.GONE);
        }

        // Logged after whichever branch ran; match_status still holds the argument value at this
        // point.
        Log.d("TAG", "match_status_1: "+match_status);
    }


    /**
     * Fetches match_detail for matchid and redraws the score header, partnership, batsmen and
     * bowlers. The app's one RequestQueue sends the request. Volley delivers replies on the main
     * thread, and the handlers assume the binding's views still exist when the reply arrives.
     */
    public void match_highlight_networkCall() {
        // Set here as well as by the swipe gesture, so calls from the initial post and from
        // onRefresh both show the spinner until a reply or error clears it.
        binding.swipeContainer.setRefreshing(true);
        requestQueue = CricketGround.getInstance().getRequestQueue();
        // The URL is the liveMatchInfo base with matchid appended directly, with no separator
        // added here.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.liveMatchInfo+ matchid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Log.d("", "onResponseMatches: " + response);
                            // optString returns "" for a missing status key, so a reply without
                            // one takes the else branch and shows the error toast.
                            if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                                // Emptied before any parsing, so the reply replaces rather than
                                // appends. If parsing then throws, the lists stay empty or partly
                                // filled while the adapters still point at them.
                                liveBowlerModels.clear();
                                liveBatsamnModels.clear();

                                // The spinner stops as soon as the status check passes, before the
                                // body is parsed.
                                binding.swipeContainer.setRefreshing(false);
                                // getJSONObject and getString throw JSONException when a key is
                                // missing, so match_detail and each of the fields read below must
                                // be present even where the value is not displayed; any absence
                                // jumps to the JSONException handler.
                                JSONObject jsonObjectMatchDetail = jsonObject.getJSONObject("match_detail");
                                String mid = jsonObjectMatchDetail.getString("mid");
                                // The server's status replaces the one passed in as an argument.
                                // Every status check below and onRefresh use this new value, so
                                // after a reply with any status other than "2" or "3",
                                // pull-to-refresh stops fetching.
                                match_status = jsonObjectMatchDetail.getString("status");
                                // Each of these getString calls needs its key present in
                                // match_detail; the values are read but not shown on screen in
                                // this method.
                                String game_state = jsonObjectMatchDetail.getString("game_state");
                                String game_state_str = jsonObjectMatchDetail.getString("game_state_str");
                                String status_note = jsonObjectMatchDetail.getString("status_note");
                                String team_batting = jsonObjectMatchDetail.getString("team_batting");
                                String team_bowling = jsonObjectMatchDetail.getString("team_bowling");
                                String live_inning_number = jsonObjectMatchDetail.getString("live_inning_number");
                                String wagon = jsonObjectMatchDetail.getString("wagon");
                                Log.d("TAG", "match_status_2: "+match_status);
                                // status_note is shown as-is in matchSummaryTv.
                                binding.matchSummaryTv.setText(status_note);
                                // live_score supplies the header numbers; all six keys are
                                // required.
                                JSONObject jsonObjectLiveScore = jsonObjectMatchDetail.getJSONObject("live_score");
                                String runs = jsonObjectLiveScore.getString("runs");
                                String overs = jsonObjectLiveScore.getString("overs");
                                String wickets = jsonObjectLiveScore.getString("wickets");
                                String target = jsonObjectLiveScore.getString("target");
                                String runrate = jsonObjectLiveScore.getString("runrate");
                                String required_runrate = jsonObjectLiveScore.getString("required_runrate");

                                // Joins runs and wickets, e.g. runs "145" and wickets "3" give
                                // "145/3", and overs "17.2" becomes "(17.2)" in overTv.
                                binding.scoreTv.setText(runs+"/"+wickets);
                                binding.overTv.setText("(" +overs + ")");
                                binding.crrTv.setText(runrate);

                                // An empty required_runrate hides the required-rate row here, but
                                // reqLl is set again later from the requiredRunRate key on
                                // match_detail, which decides the final visibility.
                                if (required_runrate.equals("")){
                                    binding.reqLl.setVisibility(View.GONE);
                                }else {
                                    binding.reqLl.setVisibility(View.VISIBLE);
                                    binding.reqTv.setText(required_runrate);
                                }

                                // A target is shown only when it is non-empty and not "0"; "168"
                                // shows the target row and takes this branch, while "" or "0" skip
                                // to the target-less path further down.
                                if (!target.equals("") && !target.equalsIgnoreCase("0")){
                                    binding.showTargetLl.setVisibility(View.VISIBLE);
                                    binding.targetTv.setText(target);
                                    // The live inning object is required in both paths; its fields
                                    // are read here even where only short_name and recent_scores
                                    // reach the screen.
                                    JSONObject jsonObject_live_inning = jsonObjectMatchDetail.getJSONObject("live_inning");

                                    String iid = jsonObject_live_inning.getString("iid");
                                    String live_inning_number2 = jsonObject_live_inning.getString("number");
                                    String name = jsonObject_live_inning.getString("name");
                                    String short_name = jsonObject_live_inning.getString("short_name");
                                    String status = jsonObject_live_inning.getString("status");
                                    String result = jsonObject_live_inning.getString("result");
                                    String batting_team_id = jsonObject_live_inning.getString("batting_team_id");
                                    String fielding_team_id = jsonObject_live_inning.getString("fielding_team_id");
                                    String scores = jsonObject_live_inning.getString("scores");
                                    String scores_full = jsonObject_live_inning.getString("scores_full");
                                    String recent_scores = jsonObject_live_inning.getString("recent_scores");
                                    // last_five_overs is required, while last_ten_overs below is
                                    // optional.
                                    last_five_overs = jsonObject_live_inning.getString("last_five_overs");

                                    // A missing key and an empty value both leave last_ten_overs
                                    // as "", which show_more_states displays as a blank view.
                                    if (!jsonObject_live_inning.has("last_ten_overs")){
                                        last_ten_overs ="";
                                    }else {
                                        String last_ten_overs2 = jsonObject_live_inning.getString("last_ten_overs");
                                        if (last_ten_overs2.equals("")){
                                            last_ten_overs ="";
                                        }else {
                                            last_ten_overs =last_ten_overs2;
                                        }
                                    }

                                    binding.battingTeamTv.setText(short_name);
                                    // recent_scores arrives oldest first and is shown newest
                                    // first, e.g. "1,4,W" displays as "W,4,1".
                                    binding.recentScoreTv.setText(newestFirst(recent_scores));

                                    // Android's org.json getString coerces non-string values, so a
                                    // boolean false arrives as "false" and a nested object arrives
                                    // as its JSON text.
                                    String last_wicket = jsonObject_live_inning.getString("last_wicket");

                                    // A "false" last wicket clears the stored details, so the
                                    // bottom sheet hides its last-wicket row.
                                    if (last_wicket.equalsIgnoreCase("false")){
                                        last_wkt_details ="";
                                    }else if (jsonObject_live_inning.has("last_wicket")){
                                        // getJSONObject throws when last_wicket holds something
                                        // other than an object, for example a plain string, which
                                        // sends control to the JSONException handler.
                                        JSONObject jsonObject_last_wicket = jsonObject_live_inning.getJSONObject("last_wicket");

                                        String name1 = jsonObject_last_wicket.getString("name");
                                        String batsman_id1 = jsonObject_last_wicket.getString("batsman_id");
                                        String runs1 = jsonObject_last_wicket.getString("runs");
                                        String balls1 = jsonObject_last_wicket.getString("balls");
                                        String how_out1 = jsonObject_last_wicket.getString("how_out");
                                        String score_at_dismissal1 = jsonObject_last_wicket.getString("score_at_dismissal");
                                        String overs_at_dismissal1 = jsonObject_last_wicket.getString("overs_at_dismissal");
                                        String bowler_id1 = jsonObject_last_wicket.getString("bowler_id");
                                        String dismissal1 = jsonObject_last_wicket.getString("dismissal");
                                        String wkt_num1 = jsonObject_last_wicket.getString("number");

                                        // An empty name counts as no wicket and clears the
                                        // details.
                                        if (name1.equals("")){
                                            last_wkt_details ="";
                                        }else {
                                            // Builds the bottom-sheet line, e.g. name "X", how_out
                                            // "b Y", runs 23, balls 18, score 98, number 4, overs
                                            // 14.3 give "X b Y 23(18)  - 98/4 in 14.3 over".
                                            last_wkt_details = name1 +" "+how_out1+" "+runs1+"("+balls1+")  - "+score_at_dismissal1+"/"+wkt_num1+" in "+overs_at_dismissal1+" over";
                                        }

                                        // extra_runs, equations and current_partnership must all
                                        // be present; only the partnership reaches the screen.
                                        JSONObject jsonObject_extra_runs = jsonObject_live_inning.getJSONObject("extra_runs");
                                        String byes = jsonObject_extra_runs.getString("byes");
                                        String legbyes = jsonObject_extra_runs.getString("legbyes");
                                        String wides = jsonObject_extra_runs.getString("wides");
                                        String noballs = jsonObject_extra_runs.getString("noballs");
                                        String penalty = jsonObject_extra_runs.getString("penalty");
                                        String total2 = jsonObject_extra_runs.getString("total");
                                        JSONObject jsonObject_equations = jsonObject_live_inning.getJSONObject("equations");
                                        String runs2 = jsonObject_equations.getString("runs");
                                        String wickets2 = jsonObject_equations.getString("wickets");
                                        String overs2 = jsonObject_equations.getString("overs");
                                        String bowlers_used = jsonObject_equations.getString("bowlers_used");
                                        String runrate2 = jsonObject_equations.getString("runrate");
                                        JSONObject jsonObject_current_partnership = jsonObject_live_inning.getJSONObject("current_partnership");
                                        String pship_runs = jsonObject_current_partnership.getString("runs");
                                        String pship_balls = jsonObject_current_partnership.getString("balls");
                                        String pship_overs = jsonObject_current_partnership.getString("overs");

                                        // Partnership text is runs then balls in brackets, e.g.
                                        // runs "42" and balls "37" give "42(37)".
                                        current_partnshp = pship_runs+"("+pship_balls+")";
                                        binding.pshipTv.setText(current_partnshp);
                                        // In this branch each batsman is parsed inside two nested
                                        // try blocks. If a batsman row fails, batsmen parsed so
                                        // far are kept, later ones are skipped, and the catch
                                        // finishes the screen with the bowlers and returns.
                                        JSONArray jsonArrayBatsman = jsonObjectMatchDetail.getJSONArray("batsmen");

                                        int arrayCount = jsonArrayBatsman.length();
                                        for (int i =0;i<arrayCount;i++){
                                            // The outer try covers fetching the row object; the
                                            // inner one covers reading its fields. Both catches do
                                            // the same finishing work.
                                            try {
                                                JSONObject jsonObjectBatsman = jsonArrayBatsman.getJSONObject(i);
                                                LiveBatsamnModel model = new LiveBatsamnModel();
                                                try {
                                                    String batsman_name = jsonObjectBatsman.getString("name");
                                                    String batsman_id = jsonObjectBatsman.getString("batsman_id");
                                                    String batsman_runs = jsonObjectBatsman.getString("runs");
                                                    String batsman_balls_faced = jsonObjectBatsman.getString("balls_faced");
                                                    String batsman_fours = jsonObjectBatsman.getString("fours");
                                                    String batsman_sixes = jsonObjectBatsman.getString("sixes");
                                                    String batsman_strike_rate = jsonObjectBatsman.getString("strike_rate");

                                                    model.setBatsman_name(batsman_name);
                                                    model.setBatsman_id(batsman_id);
                                                    model.setBatsman_runs(batsman_runs);
                                                    model.setBatsman_balls_faced(batsman_balls_faced);
                                                    model.setBatsman_fours(batsman_fours);
                                                    model.setBatsman_sixes(batsman_sixes);
                                                    model.setBatsman_strike_rate(batsman_strike_rate);
                                                    liveBatsamnModels.add(model);
                                                    // Called after every added row, so the batsman and
                                                    // bowler section becomes visible as soon as the
                                                    // first row has parsed.
                                                    checkNoDataCaseBatBowl();
                                                } catch (Exception e) {

                                                    e.printStackTrace();
                                                    // A JSONException thrown while parsing bowlers here
                                                    // leaves this inner catch and is caught by the outer
                                                    // catch below, which repeats the bowler parsing; if
                                                    // that fails too, the JSONException handler at the
                                                    // end takes over.
                                                    JSONArray jsonArrayBowler = jsonObjectMatchDetail.getJSONArray("bowlers");
                                                    int arrayCount2 = jsonArrayBowler.length();
                                                    for (int m = 0; m <arrayCount2; m++) {
                                                        JSONObject jsonObjectBowler = jsonArrayBowler.getJSONObject(m);
                                                        LiveBowlerModel bowlerModel = new LiveBowlerModel();

                                                        String bowler_name = jsonObjectBowler.getString("name");
                                                        String bowler_id = jsonObjectBowler.getString("bowler_id");
                                                        String bowler_overs = jsonObjectBowler.getString("overs");
                                                        String bowler_runs_conceded = jsonObjectBowler.getString("runs_conceded");
                                                        String bowler_wickets_conceded = jsonObjectBowler.getString("wickets");
                                                        String bowler_maidens = jsonObjectBowler.getString("maidens");
                                                        String bowler_econ = jsonObjectBowler.getString("econ");

                                                        bowlerModel.setBowler_name(bowler_name);
                                                        bowlerModel.setBowler_id(bowler_id);
                                                        bowlerModel.setBowler_overs(bowler_overs);
                                                        bowlerModel.setBowler_runs_conceded(bowler_runs_conceded);
                                                        bowlerModel.setBowler_wickets(bowler_wickets_conceded);
                                                        bowlerModel.setBowler_maidens(bowler_maidens);
                                                        bowlerModel.setBowler_econ(bowler_econ);
                                                        liveBowlerModels.add(bowlerModel);
                                                        checkNoDataCaseBatBowl();
                                                    }

                                                    // New adapters are built over the shared lists on
                                                    // every reply rather than reusing the previous ones;
                                                    // the explicit notify on a freshly set adapter has
                                                    // no prior data to compare against.
                                                    batsmanListAdapter = new LiveBatsmanListAdapter(liveBatsamnModels, getContext(),iCallback2);
                                                    binding.recyclerViewBatsman.setAdapter(batsmanListAdapter);
                                                    batsmanListAdapter.notifyDataSetChanged();
                                                    bowlerListAdapter = new LiveBowlerListAdapter(liveBowlerModels, getContext(),iCallback3);
                                                    binding.recyclerViewBowler.setAdapter(bowlerListAdapter);
                                                    bowlerListAdapter.notifyDataSetChanged();

                                                    // The requiredRunRate key on match_detail overrides
                                                    // the reqLl visibility chosen from live_score
                                                    // earlier: present shows it with this value, absent
                                                    // hides it.
                                                    if (jsonObjectMatchDetail.has("requiredRunRate")) {
                                                        String required_run_rate = jsonObjectMatchDetail.getString("requiredRunRate");
                                                        binding.reqLl.setVisibility(View.VISIBLE);
                                                        binding.reqTv.setText(required_run_rate);

                                                    } else {
                                                        binding.reqLl.setVisibility(View.GONE);
                                                    }

                                                    // currentRunRate only ever shows crrLl and
                                                    // overwrites crrTv; when the key is absent, crrTv
                                                    // keeps the runrate from live_score and crrLl keeps
                                                    // its current visibility.
                                                    if (jsonObjectMatchDetail.has("currentRunRate")) {
                                                        String current_run_rate = jsonObjectMatchDetail.getString("currentRunRate");
                                                        binding.crrLl.setVisibility(View.VISIBLE);
                                                        binding.crrTv.setText(current_run_rate);
                                                    }

                                                    // The layout is redrawn by the server-reported
                                                    // status. "1" and unknown values hide commentryRl,
                                                    // and "2" and "3" call update_score.
                                                    if (match_status.equalsIgnoreCase("1")){
                                                        binding.matchNotStartTv.setVisibility(View.VISIBLE);
                                                        binding.liveMatchLl.setVisibility(View.GONE);
                                                        binding.commentryRl.setVisibility(View.GONE);

                                                    }else if (match_status.equalsIgnoreCase("2")){
                                                        binding.liveMatchLl.setVisibility(View.VISIBLE);
                                                        update_score();

                                                    }else if (match_status.equalsIgnoreCase("3")){
                                                        binding.liveMatchLl.setVisibility(View.VISIBLE);
                                                        update_score();
                                                    }else {
                                                        binding.matchNotStartTv.setVisibility(View.VISIBLE);
                                                        binding.liveMatchLl.setVisibility(View.GONE);
                                                        binding.commentryRl.setVisibility(View.GONE);
                                                        // "Match has been canceled" is the text shown for
                                                        // any server status outside "1", "2" and "3".
                                                        binding.matchNotStartTv.setText("Match has been canceled");
                                                    }

                                                    // The return skips the rest of this branch and the
                                                    // target-less path below.
                                                    checkNoDataCaseBatBowl();
                                                    return;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                                // The outer catch runs when a batsman row object
                                                // itself cannot be read; it finishes the screen the
                                                // same way as the inner catch, with the same bowler,
                                                // adapter, run-rate and status steps.
                                                JSONArray jsonArrayBowler = jsonObjectMatchDetail.getJSONArray("bowlers");
                                                int arrayCount2 = jsonArrayBowler.length();
                                                for (int m = 0; m <arrayCount2; m++) {
                                                    JSONObject jsonObjectBowler = jsonArrayBowler.getJSONObject(m);
                                                    LiveBowlerModel bowlerModel = new LiveBowlerModel();

                                                    String bowler_name = jsonObjectBowler.getString("name");
                                                    String bowler_id = jsonObjectBowler.getString("bowler_id");
                                                    String bowler_overs = jsonObjectBowler.getString("overs");
                                                    String bowler_runs_conceded = jsonObjectBowler.getString("runs_conceded");
                                                    String bowler_wickets_conceded = jsonObjectBowler.getString("wickets");
                                                    String bowler_maidens = jsonObjectBowler.getString("maidens");
                                                    String bowler_econ = jsonObjectBowler.getString("econ");

                                                    bowlerModel.setBowler_name(bowler_name);
                                                    bowlerModel.setBowler_id(bowler_id);
                                                    bowlerModel.setBowler_overs(bowler_overs);
                                                    bowlerModel.setBowler_runs_conceded(bowler_runs_conceded);
                                                    bowlerModel.setBowler_wickets(bowler_wickets_conceded);
                                                    bowlerModel.setBowler_maidens(bowler_maidens);
                                                    bowlerModel.setBowler_econ(bowler_econ);
                                                    liveBowlerModels.add(bowlerModel);
                                                    checkNoDataCaseBatBowl();
                                                }

                                                batsmanListAdapter = new LiveBatsmanListAdapter(liveBatsamnModels, getContext(),iCallback2);
                                                binding.recyclerViewBatsman.setAdapter(batsmanListAdapter);
                                                batsmanListAdapter.notifyDataSetChanged();
                                                bowlerListAdapter = new LiveBowlerListAdapter(liveBowlerModels, getContext(),iCallback3);
                                                binding.recyclerViewBowler.setAdapter(bowlerListAdapter);
                                                bowlerListAdapter.notifyDataSetChanged();

                                                if (jsonObjectMatchDetail.has("requiredRunRate")) {
                                                    String required_run_rate = jsonObjectMatchDetail.getString("requiredRunRate");
                                                    binding.reqLl.setVisibility(View.VISIBLE);
                                                    binding.reqTv.setText(required_run_rate);

                                                } else {
                                                    binding.reqLl.setVisibility(View.GONE);
                                                }

                                                if (jsonObjectMatchDetail.has("currentRunRate")) {
                                                    String current_run_rate = jsonObjectMatchDetail.getString("currentRunRate");
                                                    binding.crrLl.setVisibility(View.VISIBLE);
                                                    binding.crrTv.setText(current_run_rate);
                                                }

                                                if (match_status.equalsIgnoreCase("1")){
                                                    binding.matchNotStartTv.setVisibility(View.VISIBLE);
                                                    binding.liveMatchLl.setVisibility(View.GONE);
                                                    binding.commentryRl.setVisibility(View.GONE);

                                                }else if (match_status.equalsIgnoreCase("2")){
                                                    binding.liveMatchLl.setVisibility(View.VISIBLE);
                                                    update_score();

                                                }else if (match_status.equalsIgnoreCase("3")){
                                                    binding.liveMatchLl.setVisibility(View.VISIBLE);
                                                    update_score();
                                                }else {
                                                    binding.matchNotStartTv.setVisibility(View.VISIBLE);
                                                    binding.liveMatchLl.setVisibility(View.GONE);
                                                    binding.commentryRl.setVisibility(View.GONE);
                                                    binding.matchNotStartTv.setText("Match has been canceled");
                                                }

                                                checkNoDataCaseBatBowl();
                                                return;
                                            }
                                        }

                                        // Reached when every batsman parsed: bowlers are read
                                        // without a per-row try, so a failing bowler row goes to
                                        // the JSONException handler with the bowler list partly
                                        // filled.
                                        JSONArray jsonArrayBowler = jsonObjectMatchDetail.getJSONArray("bowlers");
                                        int arrayCount2 = jsonArrayBowler.length();
                                        for (int m = 0; m <arrayCount2; m++) {
                                            JSONObject jsonObjectBowler = jsonArrayBowler.getJSONObject(m);
                                            LiveBowlerModel bowlerModel = new LiveBowlerModel();

                                            String bowler_name = jsonObjectBowler.getString("name");
                                            String bowler_id = jsonObjectBowler.getString("bowler_id");
                                            String bowler_overs = jsonObjectBowler.getString("overs");
                                            String bowler_runs_conceded = jsonObjectBowler.getString("runs_conceded");
                                            String bowler_wickets_conceded = jsonObjectBowler.getString("wickets");
                                            String bowler_maidens = jsonObjectBowler.getString("maidens");
                                            String bowler_econ = jsonObjectBowler.getString("econ");

                                            bowlerModel.setBowler_name(bowler_name);
                                            bowlerModel.setBowler_id(bowler_id);
                                            bowlerModel.setBowler_overs(bowler_overs);
                                            bowlerModel.setBowler_runs_conceded(bowler_runs_conceded);
                                            bowlerModel.setBowler_wickets(bowler_wickets_conceded);
                                            bowlerModel.setBowler_maidens(bowler_maidens);
                                            bowlerModel.setBowler_econ(bowler_econ);
                                            liveBowlerModels.add(bowlerModel);
                                            checkNoDataCaseBatBowl();
                                        }

                                        // Adapters are rebuilt here only after both loops
                                        // finished, so the lists shown are complete for this
                                        // reply.
                                        batsmanListAdapter = new LiveBatsmanListAdapter(liveBatsamnModels, getContext(),iCallback2);
                                        binding.recyclerViewBatsman.setAdapter(batsmanListAdapter);
                                        batsmanListAdapter.notifyDataSetChanged();
                                        bowlerListAdapter = new LiveBowlerListAdapter(liveBowlerModels, getContext(),iCallback3);
                                        binding.recyclerViewBowler.setAdapter(bowlerListAdapter);
                                        bowlerListAdapter.notifyDataSetChanged();

                                        if (jsonObjectMatchDetail.has("requiredRunRate")) {
                                            String required_run_rate = jsonObjectMatchDetail.getString("requiredRunRate");
                                            binding.reqLl.setVisibility(View.VISIBLE);
                                            binding.reqTv.setText(required_run_rate);

                                        } else {
                                            binding.reqLl.setVisibility(View.GONE);
                                        }

                                        if (jsonObjectMatchDetail.has("currentRunRate")) {
                                            String current_run_rate = jsonObjectMatchDetail.getString("currentRunRate");
                                            binding.crrLl.setVisibility(View.VISIBLE);
                                            binding.crrTv.setText(current_run_rate);
                                        }

                                        // As in the catch paths, the server status decides between
                                        // the live layout with commentary and the hidden
                                        // not-started or canceled layout.
                                        if (match_status.equalsIgnoreCase("1")){
                                            binding.matchNotStartTv.setVisibility(View.VISIBLE);
                                            binding.liveMatchLl.setVisibility(View.GONE);
                                            binding.commentryRl.setVisibility(View.GONE);

                                        }else if (match_status.equalsIgnoreCase("2")){
                                            binding.liveMatchLl.setVisibility(View.VISIBLE);
                                            update_score();

                                        }else if (match_status.equalsIgnoreCase("3")){
                                            binding.liveMatchLl.setVisibility(View.VISIBLE);
                                            update_score();
                                        }else {
                                            binding.matchNotStartTv.setVisibility(View.VISIBLE);
                                            binding.liveMatchLl.setVisibility(View.GONE);
                                            binding.commentryRl.setVisibility(View.GONE);
                                            binding.matchNotStartTv.setText("Match has been canceled");
                                        }

                                        checkNoDataCaseBatBowl();
                                        // Ends the target path with a last-wicket object.
                                        return;
                                    }

                                    // Reached only when last_wicket is "false": the rest of the
                                    // target path parses extras, partnership, batsmen and bowlers
                                    // without the per-row try blocks, so any missing key here goes
                                    // straight to the JSONException handler.
                                    JSONObject jsonObject_extra_runs = jsonObject_live_inning.getJSONObject("extra_runs");
                                    String byes = jsonObject_extra_runs.getString("byes");
                                    String legbyes = jsonObject_extra_runs.getString("legbyes");
                                    String wides = jsonObject_extra_runs.getString("wides");
                                    String noballs = jsonObject_extra_runs.getString("noballs");
                                    String penalty = jsonObject_extra_runs.getString("penalty");
                                    String total2 = jsonObject_extra_runs.getString("total");
                                    JSONObject jsonObject_equations = jsonObject_live_inning.getJSONObject("equations");
                                    String runs2 = jsonObject_equations.getString("runs");
                                    String wickets2 = jsonObject_equations.getString("wickets");
                                    String overs2 = jsonObject_equations.getString("overs");
                                    String bowlers_used = jsonObject_equations.getString("bowlers_used");
                                    String runrate2 = jsonObject_equations.getString("runrate");
                                    JSONObject jsonObject_current_partnership = jsonObject_live_inning.getJSONObject("current_partnership");
                                    String pship_runs = jsonObject_current_partnership.getString("runs");
                                    String pship_balls = jsonObject_current_partnership.getString("balls");
                                    String pship_overs = jsonObject_current_partnership.getString("overs");

                                    current_partnshp = pship_runs+"("+pship_balls+")";
                                    binding.pshipTv.setText(current_partnshp);
                                    JSONArray jsonArrayBatsman = jsonObjectMatchDetail.getJSONArray("batsmen");

                                    // Batsmen are added in server order; a failing row stops the
                                    // loop and leaves the earlier rows in the list.
                                    int arrayCount = jsonArrayBatsman.length();
                                    for (int i =0;i<arrayCount;i++){
                                        JSONObject jsonObjectBatsman = jsonArrayBatsman.getJSONObject(i);
                                        LiveBatsamnModel model = new LiveBatsamnModel();

                                        String batsman_name = jsonObjectBatsman.getString("name");
                                        String batsman_id = jsonObjectBatsman.getString("batsman_id");
                                        String batsman_runs = jsonObjectBatsman.getString("runs");
                                        String batsman_balls_faced = jsonObjectBatsman.getString("balls_faced");
                                        String batsman_fours = jsonObjectBatsman.getString("fours");
                                        String batsman_sixes = jsonObjectBatsman.getString("sixes");
                                        String batsman_strike_rate = jsonObjectBatsman.getString("strike_rate");

                                        model.setBatsman_name(batsman_name);
                                        model.setBatsman_id(batsman_id);
                                        model.setBatsman_runs(batsman_runs);
                                        model.setBatsman_balls_faced(batsman_balls_faced);
                                        model.setBatsman_fours(batsman_fours);
                                        model.setBatsman_sixes(batsman_sixes);
                                        model.setBatsman_strike_rate(batsman_strike_rate);
                                        liveBatsamnModels.add(model);
                                        checkNoDataCaseBatBowl();
                                    }

                                    JSONArray jsonArrayBowler = jsonObjectMatchDetail.getJSONArray("bowlers");
                                    int arrayCount2 = jsonArrayBowler.length();
                                    for (int m = 0; m <arrayCount2; m++) {
                                        JSONObject jsonObjectBowler = jsonArrayBowler.getJSONObject(m);
                                        LiveBowlerModel bowlerModel = new LiveBowlerModel();

                                        String bowler_name = jsonObjectBowler.getString("name");
                                        String bowler_id = jsonObjectBowler.getString("bowler_id");
                                        String bowler_overs = jsonObjectBowler.getString("overs");
                                        String bowler_runs_conceded = jsonObjectBowler.getString("runs_conceded");
                                        String bowler_wickets_conceded = jsonObjectBowler.getString("wickets");
                                        String bowler_maidens = jsonObjectBowler.getString("maidens");
                                        String bowler_econ = jsonObjectBowler.getString("econ");

                                        bowlerModel.setBowler_name(bowler_name);
                                        bowlerModel.setBowler_id(bowler_id);
                                        bowlerModel.setBowler_overs(bowler_overs);
                                        bowlerModel.setBowler_runs_conceded(bowler_runs_conceded);
                                        bowlerModel.setBowler_wickets(bowler_wickets_conceded);
                                        bowlerModel.setBowler_maidens(bowler_maidens);
                                        bowlerModel.setBowler_econ(bowler_econ);
                                        liveBowlerModels.add(bowlerModel);
                                        checkNoDataCaseBatBowl();
                                    }

                                    // Same adapter, run-rate and status steps as the other paths
                                    // of this reply, applied to the lists just filled.
                                    batsmanListAdapter = new LiveBatsmanListAdapter(liveBatsamnModels, getContext(),iCallback2);
                                    binding.recyclerViewBatsman.setAdapter(batsmanListAdapter);
                                    batsmanListAdapter.notifyDataSetChanged();
                                    bowlerListAdapter = new LiveBowlerListAdapter(liveBowlerModels, getContext(),iCallback3);
                                    binding.recyclerViewBowler.setAdapter(bowlerListAdapter);
                                    bowlerListAdapter.notifyDataSetChanged();

                                    if (jsonObjectMatchDetail.has("requiredRunRate")) {
                                        String required_run_rate = jsonObjectMatchDetail.getString("requiredRunRate");
                                        binding.reqLl.setVisibility(View.VISIBLE);
                                        binding.reqTv.setText(required_run_rate);

                                    } else {
                                        binding.reqLl.setVisibility(View.GONE);
                                    }

                                    if (jsonObjectMatchDetail.has("currentRunRate")) {
                                        String current_run_rate = jsonObjectMatchDetail.getString("currentRunRate");
                                        binding.crrLl.setVisibility(View.VISIBLE);
                                        binding.crrTv.setText(current_run_rate);
                                    }

                                    if (match_status.equalsIgnoreCase("1")){
                                        binding.matchNotStartTv.setVisibility(View.VISIBLE);
                                        binding.liveMatchLl.setVisibility(View.GONE);
                                        binding.commentryRl.setVisibility(View.GONE);

                                    }else if (match_status.equalsIgnoreCase("2")){
                                        binding.liveMatchLl.setVisibility(View.VISIBLE);
                                        update_score();

                                    }else if (match_status.equalsIgnoreCase("3")){
                                        binding.liveMatchLl.setVisibility(View.VISIBLE);
                                        update_score();
                                    }else {
                                        binding.matchNotStartTv.setVisibility(View.VISIBLE);
                                        binding.liveMatchLl.setVisibility(View.GONE);
                                        binding.commentryRl.setVisibility(View.GONE);
                                        binding.matchNotStartTv.setText("Match has been canceled");
                                    }

                                    checkNoDataCaseBatBowl();
                                    // Ends the target path; the target-less code below runs only
                                    // when the target check failed.
                                    return;
                                }

                                // No target: the target row is hidden, and the live inning is read
                                // the same way as in the target path.
                                binding.showTargetLl.setVisibility(View.GONE);
                                JSONObject jsonObject_live_inning = jsonObjectMatchDetail.getJSONObject("live_inning");

                                String iid = jsonObject_live_inning.getString("iid");
                                String live_inning_number2 = jsonObject_live_inning.getString("number");
                                String name = jsonObject_live_inning.getString("name");
                                String short_name = jsonObject_live_inning.getString("short_name");
                                String status = jsonObject_live_inning.getString("status");
                                String result = jsonObject_live_inning.getString("result");
                                String batting_team_id = jsonObject_live_inning.getString("batting_team_id");
                                String fielding_team_id = jsonObject_live_inning.getString("fielding_team_id");
                                String scores = jsonObject_live_inning.getString("scores");
                                String scores_full = jsonObject_live_inning.getString("scores_full");
                                String recent_scores = jsonObject_live_inning.getString("recent_scores");
                                last_five_overs = jsonObject_live_inning.getString("last_five_overs");

                                if (!jsonObject_live_inning.has("last_ten_overs")){
                                    last_ten_overs ="";
                                }else {
                                    String last_ten_overs2 = jsonObject_live_inning.getString("last_ten_overs");
                                    if (last_ten_overs2.equals("")){
                                        last_ten_overs ="";
                                    }else {
                                        last_ten_overs =last_ten_overs2;
                                    }
                                }

                                binding.battingTeamTv.setText(short_name);
                                // Same newest-first display of the recent balls as in the target
                                // path.
                                binding.recentScoreTv.setText(newestFirst(recent_scores));

                                String last_wicket = jsonObject_live_inning.getString("last_wicket");
                                // In this path only a "false" last wicket is handled: any other
                                // value leaves last_wkt_details at whatever an earlier reply
                                // stored, or null before any.
                                if (last_wicket.equalsIgnoreCase("false")){
                                    last_wkt_details ="";
                                }

                                JSONObject jsonObject_extra_runs = jsonObject_live_inning.getJSONObject("extra_runs");
                                String byes = jsonObject_extra_runs.getString("byes");
                                String legbyes = jsonObject_extra_runs.getString("legbyes");
                                String wides = jsonObject_extra_runs.getString("wides");
                                String noballs = jsonObject_extra_runs.getString("noballs");
                                String penalty = jsonObject_extra_runs.getString("penalty");
                                String total2 = jsonObject_extra_runs.getString("total");
                                JSONObject jsonObject_equations = jsonObject_live_inning.getJSONObject("equations");
                                String runs2 = jsonObject_equations.getString("runs");
                                String wickets2 = jsonObject_equations.getString("wickets");
                                String overs2 = jsonObject_equations.getString("overs");
                                String bowlers_used = jsonObject_equations.getString("bowlers_used");
                                String runrate2 = jsonObject_equations.getString("runrate");
                                JSONObject jsonObject_current_partnership = jsonObject_live_inning.getJSONObject("current_partnership");
                                String pship_runs = jsonObject_current_partnership.getString("runs");
                                String pship_balls = jsonObject_current_partnership.getString("balls");
                                String pship_overs = jsonObject_current_partnership.getString("overs");

                                // The partnership is shown in pshipTv and stored for the bottom
                                // sheet.
                                current_partnshp = pship_runs+"("+pship_balls+")";
                                binding.pshipTv.setText(current_partnshp);
                                JSONArray jsonArrayBatsman = jsonObjectMatchDetail.getJSONArray("batsmen");

                                int arrayCount = jsonArrayBatsman.length();
                                // Batsmen are read without per-row protection here; a missing
                                // field jumps to the JSONException handler with the list partly
                                // filled.
                                for (int i =0;i<arrayCount;i++){
                                    JSONObject jsonObjectBatsman = jsonArrayBatsman.getJSONObject(i);
                                    LiveBatsamnModel model = new LiveBatsamnModel();

                                    String batsman_name = jsonObjectBatsman.getString("name");
                                    String batsman_id = jsonObjectBatsman.getString("batsman_id");
                                    String batsman_runs = jsonObjectBatsman.getString("runs");
                                    String batsman_balls_faced = jsonObjectBatsman.getString("balls_faced");
                                    String batsman_fours = jsonObjectBatsman.getString("fours");
                                    String batsman_sixes = jsonObjectBatsman.getString("sixes");
                                    String batsman_strike_rate = jsonObjectBatsman.getString("strike_rate");

                                    model.setBatsman_name(batsman_name);
                                    model.setBatsman_id(batsman_id);
                                    model.setBatsman_runs(batsman_runs);
                                    model.setBatsman_balls_faced(batsman_balls_faced);
                                    model.setBatsman_fours(batsman_fours);
                                    model.setBatsman_sixes(batsman_sixes);
                                    model.setBatsman_strike_rate(batsman_strike_rate);
                                    liveBatsamnModels.add(model);
                                    checkNoDataCaseBatBowl();
                                }

                                JSONArray jsonArrayBowler = jsonObjectMatchDetail.getJSONArray("bowlers");
                                int arrayCount2 = jsonArrayBowler.length();
                                for (int m = 0; m <arrayCount2; m++) {
                                    JSONObject jsonObjectBowler = jsonArrayBowler.getJSONObject(m);
                                    LiveBowlerModel bowlerModel = new LiveBowlerModel();

                                    String bowler_name = jsonObjectBowler.getString("name");
                                    String bowler_id = jsonObjectBowler.getString("bowler_id");
                                    String bowler_overs = jsonObjectBowler.getString("overs");
                                    String bowler_runs_conceded = jsonObjectBowler.getString("runs_conceded");
                                    String bowler_wickets_conceded = jsonObjectBowler.getString("wickets");
                                    String bowler_maidens = jsonObjectBowler.getString("maidens");
                                    String bowler_econ = jsonObjectBowler.getString("econ");

                                    bowlerModel.setBowler_name(bowler_name);
                                    bowlerModel.setBowler_id(bowler_id);
                                    bowlerModel.setBowler_overs(bowler_overs);
                                    bowlerModel.setBowler_runs_conceded(bowler_runs_conceded);
                                    bowlerModel.setBowler_wickets(bowler_wickets_conceded);
                                    bowlerModel.setBowler_maidens(bowler_maidens);
                                    bowlerModel.setBowler_econ(bowler_econ);
                                    liveBowlerModels.add(bowlerModel);
                                    checkNoDataCaseBatBowl();
                                }

                                // The last path builds its adapters, run-rate rows and status
                                // layout the same way as the target paths.
                                batsmanListAdapter = new LiveBatsmanListAdapter(liveBatsamnModels, getContext(),iCallback2);
                                binding.recyclerViewBatsman.setAdapter(batsmanListAdapter);
                                batsmanListAdapter.notifyDataSetChanged();
                                bowlerListAdapter = new LiveBowlerListAdapter(liveBowlerModels, getContext(),iCallback3);
                                binding.recyclerViewBowler.setAdapter(bowlerListAdapter);
                                bowlerListAdapter.notifyDataSetChanged();

                                if (jsonObjectMatchDetail.has("requiredRunRate")) {
                                    String required_run_rate = jsonObjectMatchDetail.getString("requiredRunRate");
                                    binding.reqLl.setVisibility(View.VISIBLE);
                                    binding.reqTv.setText(required_run_rate);

                                } else {
                                    binding.reqLl.setVisibility(View.GONE);
                                }

                                if (jsonObjectMatchDetail.has("currentRunRate")) {
                                    String current_run_rate = jsonObjectMatchDetail.getString("currentRunRate");
                                    binding.crrLl.setVisibility(View.VISIBLE);
                                    binding.crrTv.setText(current_run_rate);
                                }

                                if (match_status.equalsIgnoreCase("1")){
                                    binding.matchNotStartTv.setVisibility(View.VISIBLE);
                                    binding.liveMatchLl.setVisibility(View.GONE);
                                    binding.commentryRl.setVisibility(View.GONE);

                                }else if (match_status.equalsIgnoreCase("2")){
                                    binding.liveMatchLl.setVisibility(View.VISIBLE);
                                    update_score();

                                }else if (match_status.equalsIgnoreCase("3")){
                                    binding.liveMatchLl.setVisibility(View.VISIBLE);
                                    update_score();
                                }else {
                                    binding.matchNotStartTv.setVisibility(View.VISIBLE);
                                    binding.liveMatchLl.setVisibility(View.GONE);
                                    binding.commentryRl.setVisibility(View.GONE);
                                    binding.matchNotStartTv.setText("Match has been canceled");
                                }

                                // Runs once more after both loops, so an empty batsmen and bowlers
                                // pair hides batBowlLl even though the per-row calls never ran.
                                checkNoDataCaseBatBowl();

                            } else {
                                // For a non-"true" status the spinner stops and the toast is
                                // shown. The lists and adapters are left as they were.
                                binding.swipeContainer.setRefreshing(false);
                                // getContext may be null if the fragment has been detached by the
                                // time the reply arrives; the toast helper receives it as-is.
                                Utility.customToastRedBottom("Some technical problem", getContext());
                            }
                        } catch (JSONException e) {
                            // The spinner stops and the lists' adapters learn of their rows.
                            // Views already updated earlier in this handler keep their new
                            // values, so a partial reply can leave the header and the lists out
                            // of step.
                            e.printStackTrace();
                            binding.swipeContainer.setRefreshing(false);
                            // The two adapters are assigned side by side, so a non-null batsman
                            // adapter means the bowler adapter was set too. Notifying makes the
                            // lists show the rows left after the failed parse, which may be fewer
                            // than before.
                            if (batsmanListAdapter != null) {
                                batsmanListAdapter.notifyDataSetChanged();
                                bowlerListAdapter.notifyDataSetChanged();
                            }
                            // Hides the batsman and bowler section if the failed reply left both
                            // lists empty.
                            checkNoDataCaseBatBowl();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // A network or HTTP error only stops the spinner: lists, header and summary fields
                // keep their previous values.
                binding.swipeContainer.setRefreshing(false);
            }
        }) ;
        // 30000 ms socket timeout with Volley's default retry count and backoff multiplier, so a
        // slow request may be sent again with a longer timeout before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // use Volley to execute the request
        requestQueue.add(stringRequest);
    }

    /**
     * The recent balls newest first, ball by ball: "1,4,1lb" becomes "1lb,4,1".
     */
    private static String newestFirst(String recent_scores) {
        // split drops trailing empty strings, so "1,4," reverses to "4,1", and an empty input
        // gives a single empty element and returns "". Arrays.asList is fixed-size, which
        // Collections.reverse accepts because it only swaps elements in place.
        List<String> recent = Arrays.asList(recent_scores.split(","));
        Collections.reverse(recent);
        return TextUtils.join(",", recent);
    }

    /**
     * Called for statuses "2" and "3" after each live-score redraw: loads the commentary along
     * with it.
     */
    public void update_score(){
        commentry_list_networkCall();
    }

    /**
     * Loads the commentary for matchid, rebuilds commenteryModelList in server order and notifies
     * commentryListAdapter, then toggles NoDataTv against recyclerView. The adapter must have been
     * created in init before this runs, since every reply path notifies it without a null check.
     */
    public void commentry_list_networkCall() {
        // Visible from the request until the reply or error hides it; the score call's spinner is
        // separate.
        binding.progressbar.setVisibility(View.VISIBLE);
        requestQueue = CricketGround.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.comments+ matchid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Log.d("", "onResponseCommentry: " + response);
                            // If the body is not valid JSON, the constructor above throws and the
                            // catch at the end hides the progress bar instead.
                            binding.progressbar.setVisibility(View.GONE);
                            // Cleared before the status check, so a reply whose status is not
                            // "true" leaves an empty list and the no-data message.
                            commenteryModelList.clear();
                            // optString yields "" for a missing status, which takes the no-data
                            // branch.
                            if (jsonObject.optString("status").equalsIgnoreCase("true")) {

                                try {
                                    // A missing commentary array is caught at the end of this
                                    // block: the adapter is notified over the now-empty list and
                                    // the method returns without calling checkNoDataCase, so
                                    // recyclerView and NoDataTv keep their earlier visibility.
                                    JSONArray JsonArraycommentry = jsonObject.getJSONArray("commentary");
                                    int array_count = JsonArraycommentry.length();
                                    for (int i1 = 0; i1 < array_count; i1++) {
                                        JSONObject jsonObjectItem = JsonArraycommentry.getJSONObject(i1);
                                        CommenteryModel commenteryModel = new CommenteryModel();
                                        // event and over are read outside the inner try, so a
                                        // missing one is caught by the outer catch: entries before
                                        // it stay in the list and the rest are dropped.
                                        String event = jsonObjectItem.getString("event");
                                        String over = jsonObjectItem.getString("over");
                                        try {
                                            // score and commentary are required; a missing one
                                            // drops this entry and every later one, notifies the
                                            // adapter and returns, skipping the no-data check.
                                            String score = jsonObjectItem.getString("score");
                                            String commentary = jsonObjectItem.getString("commentary");
                                            // Optional fields default to "" so the adapter always
                                            // receives a string; "run" holds the value for this
                                            // ball, while the separate "runs" key is stored as the
                                            // over total.
                                            if (jsonObjectItem.has("run")){
                                                commenteryModel.setRun(jsonObjectItem.getString("run"));
                                            }else {
                                                commenteryModel.setRun("");
                                            }
                                            if (jsonObjectItem.has("runs")) {
                                                commenteryModel.setTotal_run_over(jsonObjectItem.getString("runs"));
                                            }else {
                                                commenteryModel.setTotal_run_over("");
                                            }
                                            if (jsonObjectItem.has("batsman_id")) {
                                                commenteryModel.setBatsman_id(jsonObjectItem.getString("batsman_id"));
                                            }else {
                                                commenteryModel.setBatsman_id("");
                                            }

                                            if (jsonObjectItem.has("bowler_id")) {
                                                commenteryModel.setBowler_id(jsonObjectItem.getString("bowler_id"));
                                            }else {
                                                commenteryModel.setBowler_id("");
                                            }

                                            if (jsonObjectItem.has("ball")) {
                                                commenteryModel.setBall(jsonObjectItem.getString("ball"));
                                            }else {
                                                commenteryModel.setBall("");
                                            }

                                            if (jsonObjectItem.has("noball_dismissal")) {
                                                commenteryModel.setNoball_dismissal(jsonObjectItem.getString("noball_dismissal"));
                                            }else {
                                                commenteryModel.setNoball_dismissal("");
                                            }

                                            if (jsonObjectItem.has("text")) {
                                                commenteryModel.setText(jsonObjectItem.getString("text"));
                                            }else {
                                                commenteryModel.setText("");
                                            }

                                            if (jsonObjectItem.has("timestamp")) {
                                                commenteryModel.setTimestamp(jsonObjectItem.getString("timestamp"));
                                            }else {
                                                commenteryModel.setTimestamp("");
                                            }

                                            if (jsonObjectItem.has("wicket_batsman_id")) {
                                                commenteryModel.setWicket_batsman_id(jsonObjectItem.getString("wicket_batsman_id"));
                                            }else {
                                                commenteryModel.setWicket_batsman_id("");
                                            }

                                            if (jsonObjectItem.has("how_out")) {
                                                commenteryModel.setHow_out(jsonObjectItem.getString("how_out"));
                                            }else {
                                                commenteryModel.setHow_out("");
                                            }

                                            if (jsonObjectItem.has("batsman_runs")) {
                                                commenteryModel.setBatsman_runs(jsonObjectItem.getString("batsman_runs"));
                                            }else {
                                                commenteryModel.setBatsman_runs("");
                                            }

                                            if (jsonObjectItem.has("batsman_balls")) {
                                                commenteryModel.setBatsman_balls(jsonObjectItem.getString("batsman_balls"));
                                            }else {
                                                commenteryModel.setBatsman_balls("");
                                            }

                                            // The four required values are set last, after the
                                            // optional ones, and the entry is added only after
                                            // every field has been set.
                                            commenteryModel.setEvent(event);
                                            commenteryModel.setOver(over);
                                            commenteryModel.setScore(score);
                                            commenteryModel.setCommentary(commentary);

                                        } catch (Exception e) {
                                            // getStackTrace only returns the frames, so this path
                                            // writes nothing to the log before notifying and
                                            // returning.
                                            e.getStackTrace();
                                            commentryListAdapter.notifyDataSetChanged();
                                            return;
                                        }
                                        try {
                                            // The entry is appended in the order the server sent
                                            // it; no sorting or reversal is applied to commentary.
                                            commenteryModelList.add(commenteryModel);
                                        } catch (Exception e) {
                                            e.getStackTrace();
                                            commentryListAdapter.notifyDataSetChanged();
                                            return;
                                        }

                                    }
                                } catch (Exception e) {
                                    e.getStackTrace();
                                    commentryListAdapter.notifyDataSetChanged();
                                    return;
                                }
                                // Normal end: the adapter sees the full list and NoDataTv appears
                                // only if the array was empty.
                                commentryListAdapter.notifyDataSetChanged();
                                checkNoDataCase();
                            } else {
                                // Shows NoDataTv in place of the emptied list.
                                commentryListAdapter.notifyDataSetChanged();
                                checkNoDataCase();
                                // Also re-checks the batsman and bowler section, which stays
                                // visible if the score reply filled either list.
                                checkNoDataCaseBatBowl();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Only the JSONObject constructor can throw JSONException out of this
                            // try, and it runs before the clear, so the previous commentary is
                            // still in the list and checkNoDataCase reflects it.
                            binding.progressbar.setVisibility(View.GONE);
                            checkNoDataCase();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // On a network error only the progress bar is hidden; the list and its visibility
                // stay as they were.
                binding.progressbar.setVisibility(View.GONE);
            }
        });
        // Same 30-second timeout and default retry settings as the score request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // use Volley to execute the request
        requestQueue.add(stringRequest);

    }

    /**
     * Shows recyclerView when the commentary list has at least one entry and NoDataTv when it is
     * empty; the catch means a call before binding exists only logs the exception.
     */
    public void checkNoDataCase() {
        try {
            if (commenteryModelList.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.NoDataTv.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.NoDataTv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * batBowlLl is shown when either player list has a row, e.g. two batsmen and no bowlers still
     * show it; it hides only when both are empty.
     */
    public void checkNoDataCaseBatBowl() {
        try {
            if (liveBatsamnModels.size()>0 || liveBowlerModels.size()>0) {
                binding.batBowlLl.setVisibility(View.VISIBLE);
            } else {
                binding.batBowlLl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a bottom sheet with the summary fields from the latest score reply; it can be
     * dismissed by tapping outside or going back. Before any reply the fields are null, and
     * setText with null shows an empty view.
     */
    public void show_more_states() {

        // Inflated with a null parent because the dialog supplies the container when
        // setContentView attaches it.
        View view = getLayoutInflater().inflate(R.layout.more_details_live_match, null);
        BottomSheetDialog btd = new BottomSheetDialog(requireContext());
        btd.setContentView(view);
        btd.setCanceledOnTouchOutside(true);
        btd.setCancelable(true);

        TextView last_wkt_tv = view.findViewById(R.id.last_wkt_tv);
        TextView prtnship_stats_tv = view.findViewById(R.id.prtnship_stats_tv);
        TextView last_five_ov_tv = view.findViewById(R.id.last_five_ov_tv);
        TextView last_ten_ov_tv = view.findViewById(R.id.last_ten_ov_tv);

        LinearLayout lst_wkt_ll = view.findViewById(R.id.lst_wkt_ll);

        prtnship_stats_tv.setText(current_partnshp);
        last_five_ov_tv.setText(last_five_overs);
        last_ten_ov_tv.setText(last_ten_overs);

        // Details are only known after the live score has been loaded
        if (last_wkt_details == null || last_wkt_details.equals("")){
            // Hides the whole last-wicket row rather than showing an empty label.
            lst_wkt_ll.setVisibility(View.GONE);
        }else {
            lst_wkt_ll.setVisibility(View.VISIBLE);
            last_wkt_tv.setText(last_wkt_details);
        }
        btd.show();
    }

    /**
     * Forwards the uri only while mListener is non-null; otherwise the call has no effect.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Adds nothing to the default attach behaviour; mListener is not set here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Drops the listener reference when the fragment leaves its activity, so onButtonPressed does
     * nothing afterwards.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Pull-to-refresh. Only statuses "2" and "3" fetch again, and match_status may already hold
     * the server's value. Every other status just hides both indicators.
     */
    @Override
    public void onRefresh() {

        if (match_status.equalsIgnoreCase("2") || match_status.equalsIgnoreCase("3")){
            match_highlight_networkCall();
        }else {
            binding.swipeContainer.setRefreshing(false);
            binding.progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Initializes the Mobile Ads SDK with an empty completion callback and loads a banner request
     * into binding.adView; the ad listener attached afterwards ignores the loaded event.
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


    /**
     * Pauses the banner before the fragment pauses; binding must already exist because binding
     * itself is dereferenced before the null check on adView.
     */
    @Override
    public void onPause() {
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner after the fragment resumes, mirroring onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resume the AdView.
        if (binding.adView != null) {
            binding.adView.resume();
        }

    }

    /**
     * Destroys the banner when the fragment is destroyed; like the other lifecycle hooks this
     * reads binding, which onCreateView set.
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Callback contract for the host activity, invoked through onButtonPressed with a Uri.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    // Shows the time left until the match starts, or switches to the live layout once it has begun
    public void countDownStart(String time) {

        // Uses the default locale and a 12-hour clock with an AM/PM marker, so the string from
        // Utility.date_time must use the same pattern and locale; a mismatch makes parse throw and
        // the catch below leaves the countdown unset.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy • hh:mm aa");
        Date mDate = null;

        try {
            mDate = formatter.parse(time);
            Date currentTime = new Date();

            // Once the start time has passed, the live sections are shown, but unlike init's live
            // branches this path registers no refresh listener, starts no fetch and creates no
            // commentary adapter, so those sections keep their layout defaults.
            if (currentTime.after(mDate))
            {
                binding.liveMatchLl.setVisibility(View.VISIBLE);
                binding.commentryLl.setVisibility(View.VISIBLE);
                binding.upcommingMatchLl.setVisibility(View.GONE);

                handler2 = new Handler();
                timer= new Timer();
                binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                        android.R.color.holo_green_dark,
                        android.R.color.holo_orange_dark,
                        R.color.colorAccent);

                binding.moreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        show_more_states();
                    }
                });
            }
            else
            {
                // Milliseconds left until the start. Example: 93,784,000 ms is 93,784 s, giving 1
                // day (93784/86400), 2 hours (7384/3600), 3 minutes (184/60) and 4 seconds (184 %
                // 60).
                long diff = mDate.getTime() - currentTime.getTime();

                long days = (diff / 1000) / 86400;
                long hours = (diff / 1000 % 86400) / 3600;
                // Taking % 3600 directly is enough for minutes because a whole day is a whole
                // number of hours.
                long minutes = (diff / 1000 % 3600) / 60;
                long seconds = (diff / 1000) % 86400 % 3600 % 60;

                // %02d pads to two digits, so the example becomes "01", "02", "03", "04"; values
                // of 100 days or more print all their digits.
                String daysText = String.format("%02d", days);
                String hoursText = String.format("%02d", hours);
                String minutesText = String.format("%02d", minutes);
                String secondsText = String.format("%02d", seconds);

                String countdown_time =daysText+" Day "+hoursText+":"+minutesText+":"+secondsText;
                Log.d("TAG", "countdown_time: "+hoursText+" : "+minutesText+" : "+secondsText);
                // With no whole days left the text is "00" followed by "HH : MM : SS"; otherwise
                // the day count is shown above countdown_time, which repeats it, e.g. "01" then
                // "01 Day 02:03:04".
                if (daysText.equalsIgnoreCase("00")){
                    binding.leftTimeTv.setText(daysText+"\n\n"+hoursText+" : "+minutesText+" : "+secondsText);
                }else {
                    binding.leftTimeTv.setText(daysText+"\n\n"+countdown_time);
                }



            }
        } catch (Exception e) {
            // Parse failures and any other exception are only logged, leaving leftTimeTv and the
            // section visibility as init set them.
            e.printStackTrace();
        }
    }
}
