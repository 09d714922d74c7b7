/*
 * Shows a home screen with a pull-to-refresh list of matches and, when a stored flag equals "1",
 * an auto-advancing image slider above it. onCreateView inflates the data-binding layout and hands
 * off to init, which wires the callbacks, starts the first match load through a posted runnable
 * and, for the slider, starts a Timer and requests the slides. Both loads are GET requests on a
 * shared queue whose JSON replies are parsed into model lists that back freshly built adapters.
 * Tapping a match opens MatchDetailsActivity with that match's details as extras. The slider's
 * page counters are static, so every instance shares them, and onDestroyView stops the timer and
 * handler work tied to the old view.
 */
package com.zennotro.crichot.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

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
import com.zennotro.crichot.adapters.SliderAdapter;
import com.zennotro.crichot.databinding.FragmentHomeBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.interfaces.ICallback2;
import com.zennotro.crichot.model.MatchListModel;
import com.zennotro.crichot.model.SliderModels;
import com.zennotro.crichot.model.matchlist.MatchList;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.AppRater;
import com.zennotro.crichot.utils.PrefrenceManager;
import com.zennotro.crichot.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the SwipeRefreshLayout listener in init, so a pull gesture lands in
 * onRefresh.
 */
public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Bundle keys that newInstance writes and onCreate reads back, one per param field.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onCreateView before init runs; every view access here, including the network
     * callbacks, goes through it.
     */
    public FragmentHomeBinding binding;
    private View rootView;
    private String mParam1;
    private String mParam2;
    /**
     * Read from PrefrenceManager in init; only the value "1", ignoring case, turns the slider on.
     */
    private String slider_status;

    /**
     * Replaced by a new MatchListAdapter on each successful match reply and null until the first
     * one, which is why the failure paths check it before notifying.
     */
    public MatchListAdapter adapter;
    /**
     * Built in init and passed to each new adapter; it reads the tapped row from listModel, so
     * adapter positions must index that list.
     */
    public ICallback iCallback;
    public Intent intent;

    public SliderAdapter sliderAdapter;

    private RequestQueue requestQueue;
    private OnFragmentInteractionListener mListener;
    /**
     * Static, so the page index is shared by every HomeFragment and outlives a single view; the
     * auto-scroll runnable and the page listener both write it.
     */
    public static int currentPage = 0;
    /**
     * Static wrap point: when the runnable finds currentPage equal to it, it restarts from page 0.
     */
    public static int NUM_PAGES = 0;
    /**
     * Static slide count from the last successful slider reply; once currentPage reaches it, the
     * runnable pauses and rebuilds the pager. It starts at 0.
     */
    public static int LAST_PAGE = 0;
    /**
     * Kept in a field so the runnable can remove itself from handler and be posted again by the
     * delayed reset.
     */
    public Runnable Update = null;
    /**
     * Created with the no-argument constructor on the thread running init, the main thread during
     * onCreateView, so everything posted to it runs where views may be touched.
     */
    private Handler handler;
    /**
     * A Timer runs its task on its own background thread, which is why its task only posts Update
     * to handler instead of moving the pager itself.
     */
    private Timer swipeTimer;

    public ICallback2 iCallback2;

    private PrefrenceManager prefrenceManager;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Backing list for the match list: cleared at the start of every parsed reply, refilled with
     * one model per match that parses, and read by checkNoDataCase and the tap callback.
     */
    public List<MatchListModel> listModel = new ArrayList<>();
    private List<MatchList> matchLists = new ArrayList<>();
    /**
     * Backing list for the slider, cleared and refilled by each successful slider reply.
     */
    public List<SliderModels> sliderModels = new ArrayList<>();
    /**
     * Checked before the first match load and the slider load, so neither is requested while
     * offline.
     */
    public NetworkConnectionCheck networkConnectionCheck;

    /**
     * Stores both strings in the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so onCreate can restore them without constructor parameters.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the plain constructor, so both
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        rootView = binding.getRoot();

        // init reads binding, so it must run after the inflate and before the view is returned.
        init();

        return rootView;
    }

    private void init(){

        // setHasFixedSize tells RecyclerView that adapter changes won't alter its own size, so it
        // can skip a full relayout on updates.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);

        networkConnectionCheck = new NetworkConnectionCheck(getContext());

        // requireContext throws when the fragment is not attached; during onCreateView it is.
        prefrenceManager = new PrefrenceManager(requireContext());

        /** fetch status from sharedpref **/
        slider_status = prefrenceManager.fetchSliderStatus();

        AppRater.app_launched(getContext());

        // Turns a tapped row into an explicit Intent; the extra keys here must match the ones
        // MatchDetailsActivity reads. The team extra joins the two short names, so "AAA" and "BBB"
        // become "AAA Vs BBB".
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {

                // Indexes listModel directly, so a stale position after a refresh changes the list
                // would point at a different match or past its end.
                String Mactchid = listModel.get(position).getMatch_id();
                String status = listModel.get(position).getStatus();
                String cid = listModel.get(position).getCid();
                String start_date = listModel.get(position).getTimestamp_start();
                String team_a_shortName = listModel.get(position).getTeam_a_short_name();
                String team_b_shortName = listModel.get(position).getTeam_b_short_name();
               

                intent = new Intent(getContext(), MatchDetailsActivity.class);
                intent.putExtra("matchid", Mactchid);
                intent.putExtra("competition_id", cid);
                intent.putExtra("match_status", status);
                intent.putExtra("start_date", start_date);
                intent.putExtra("team", team_a_shortName + " Vs "+ team_b_shortName);
               
                startActivity(intent);
            }
        };
        // A slide names nothing to open, so tapping it does nothing.
        iCallback2 = position -> { };

        // The colour list gives the spinner arrow its sequence of colours while it spins.
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                R.color.colorAccent);

        // Deferred with post so the spinner is set and the first load starts after the returned
        // view is attached, not during inflation. Offline, the spinner is cleared at once and no
        // request is made.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {

                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()){
                    match_list_networkCall();
                }else {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });

        if (slider_status.equalsIgnoreCase("1")){

            binding.sliderRl.setVisibility(View.VISIBLE);
            binding.viewPager.setPadding(15, 0, 60, 0);
            // The timer starts here, before slider_networkCall, so its first tick comes 6 seconds
            // later whether or not the slides have loaded.
            Auto_start_viewpager();

            if (networkConnectionCheck.isConnected()){
                slider_networkCall();
            }

        }else {
            binding.sliderRl.setVisibility(View.GONE);
        }

    }

    /**
     * Each call rebuilds the adapter from scratch. It turns the spinner on itself, so the
     * swipe-refresh path also shows it.
     */
    public void match_list_networkCall(){

        binding.swipeContainer.setRefreshing(true);

        // Uses the app-wide queue from CricketGround.getInstance(); the field keeps the most
        // recent reference.
        requestQueue = CricketGround.getInstance().getRequestQueue();

        StringRequest request = new StringRequest(Request.Method.GET, AppGlobalUrl.matche_list,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The reply can arrive after the fragment was removed; returning here
                        // keeps the handler away from binding and from a null getContext.
                        if (!isAdded()) return;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Clearing before the status check means a failed reply also leaves
                            // the list empty, which the else branch then shows through
                            // checkNoDataCase.
                            listModel.clear();
                            Log.d("", "onResponseMatches: "+response);

                            // A missing status field reads as empty and falls to the else branch,
                            // so only "true", ignoring case, counts as success.
                            if (jsonObject.optString("status").equalsIgnoreCase("true")){
                                binding.swipeContainer.setRefreshing(false);

                                JSONArray dataArray = jsonObject.getJSONArray("matchList");

                                // An empty matchList array leaves listModel empty, and
                                // checkNoDataCase then shows the no-data text.
                                for (int i = 0; i < dataArray.length(); i++) {

                                    JSONObject matchObject = dataArray.getJSONObject(i);
                                    MatchListModel model = new MatchListModel();

                                    // These three reads sit outside the per-match try, so a
                                    // missing match_id, title or short_title sends the whole reply
                                    // to the outer catch, keeping matches parsed so far in
                                    // listModel but building no new adapter.
                                    String match_id = matchObject.getString("match_id");
                                    String title = matchObject.getString("title");
                                    String short_title = matchObject.getString("short_title");

                                      // Any other missing field or nested object in this block
                                      // skips only this match: the catch logs it and the loop
                                      // moves on, so listModel can end up shorter than matchList.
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

                                          /** fetch competition objecct **/
                                          JSONObject comObject = matchObject.getJSONObject("competition");
                                          String cid = comObject.getString("cid");
                                          String comp_title = comObject.getString("title");
                                          String abbr = comObject.getString("abbr");
                                          String type = comObject.getString("type");
                                          String category = comObject.getString("category");
                                          String match_format = comObject.getString("match_format");
                                          String comp_status = comObject.getString("status");
                                          String season = comObject.getString("season");
                                          String datestart = comObject.getString("datestart");
                                          String dateend = comObject.getString("dateend");
                                          String total_matches = comObject.getString("total_matches");
                                          String total_rounds = comObject.getString("total_rounds");
                                          String total_teams = comObject.getString("total_teams");
                                          String country = comObject.getString("country");


                                          /** fetch teama **/
                                          JSONObject objectA = matchObject.getJSONObject("teama");
                                          String teama_id = objectA.getString("team_id");
                                          String teama_name = objectA.getString("name");
                                          String teama_short_name = objectA.getString("short_name");
                                          String teama_logo_url = objectA.getString("logo_url");
                                          // Score and overs keys are optional and set only when
                                          // present; a missing key leaves that model field unset
                                          // rather than dropping the match.
                                          if (objectA.has("scores_full")) {
                                              model.setTeam_a_scores_full(objectA.getString("scores_full"));
                                          }
                                          if (objectA.has("scores")) {
                                              model.setTeam_a_scores(objectA.getString("scores"));
                                          }
                                          if (objectA.has("overs")) {
                                              model.setTeam_a_overs(objectA.getString("overs"));

                                          }

                                          /** fetch teamb **/
                                          JSONObject objectb = matchObject.getJSONObject("teamb");
                                          String teamb_id = objectb.getString("team_id");
                                          String teamb_name = objectb.getString("name");
                                          String teamb_short_name = objectb.getString("short_name");
                                          String teamb_logo_url = objectb.getString("logo_url");
                                          // Same optional handling as team A, while team_id, name,
                                          // short_name and logo_url stay required.
                                          if (objectb.has("scores_full")) {
                                              model.setTeam_b_scores_full(objectb.getString("scores_full"));
                                          }
                                          if (objectb.has("scores")) {
                                              model.setTeam_b_scores(objectb.getString("scores"));
                                          }
                                          if (objectb.has("overs")) {
                                              model.setTeam_b_overs(objectb.getString("overs"));

                                          }

                                          /** fetch venue **/
                                          JSONObject venueobj = matchObject.getJSONObject("venue");
                                          String venu_name = venueobj.getString("name");
                                          String location = venueobj.getString("location");
                                          String timezone = venueobj.getString("timezone");

                                          /** fetch toss object **/
                                          JSONObject tossobj = matchObject.getJSONObject("toss");
                                          // The toss text is optional, but winner and decision
                                          // below are required; a toss object lacking either drops
                                          // the match.
                                          if (tossobj.has("text")){
                                              model.setText(tossobj.getString("text"));
                                          }

                                          String winner = tossobj.getString("winner");
                                          String decision = tossobj.getString("decision");

                                          /** Set Data **/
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
                                          model.setCompetition_title(comp_title);
                                          model.setAbbr(abbr);
                                          model.setType(type);
                                          model.setCategory(category);
                                          model.setMatch_format(match_format);
                                          model.setCompetition_status(comp_status);
                                          model.setSeason(season);
                                          model.setDatestart(datestart);
                                          model.setDateend(dateend);
                                          model.setTotal_matches(total_matches);
                                          model.setTotal_rounds(total_rounds);
                                          model.setTotal_teams(total_teams);
                                          model.setCountry(country);
                                          model.setTeam_a_id(teama_id);
                                          model.setTeam_a_name(teama_name);
                                          model.setTeam_a_short_name(teama_short_name);
                                          model.setTeam_a_logo_url(teama_logo_url);
                                          model.setTeam_b_id(teamb_id);
                                          model.setTeam_b_name(teamb_name);
                                          model.setTeam_b_short_name(teamb_short_name);
                                          model.setTeam_b_logo_url(teamb_logo_url);
                                          model.setVenue_name(venu_name);
                                          model.setLocation(location);
                                          model.setTimezone(timezone);
                                          model.setWinner(winner);
                                          model.setDecision(decision);

                                          /** add data to array **/
                                          listModel.add(model);

                                      }catch (JSONException je){
                                          je.printStackTrace();
                                      }
                                }

                                // A new adapter over listModel and iCallback replaces the previous
                                // one on every successful reply instead of updating it.
                                adapter = new MatchListAdapter(listModel, getContext(), iCallback);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                                // Picks between the list and the no-data text by how many matches
                                // parsed, not by how many the reply contained.
                                checkNoDataCase();
                            }else {
                                // A status other than "true" clears the spinner and, since
                                // listModel was already cleared, shows the no-data text along with
                                // the toast.
                                binding.swipeContainer.setRefreshing(false);
                                if (adapter != null) adapter.notifyDataSetChanged();
                                checkNoDataCase();
                                Utility.customToastRedBottom("Some technical problem", getContext());
                            }
                        }catch (JSONException je){
                            // Malformed JSON, a missing matchList or a missing required top-level
                            // field ends here; visibility then follows whatever listModel holds at
                            // this point.
                            je.printStackTrace();
                            binding.swipeContainer.setRefreshing(false);
                            if (adapter != null) adapter.notifyDataSetChanged();
                            checkNoDataCase();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Clears the spinner on network or timeout failure.
                binding.swipeContainer.setRefreshing(false);
            }
        });
        // Sets a 30000 ms (30 s) initial timeout, keeping Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * With 0 matches the RecyclerView is GONE and NoDataTv VISIBLE; with 1 or more it is the other
     * way round.
     */
    public void checkNoDataCase(){
        if (listModel.size() > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A Timer ticks every 6 seconds, starting 6 seconds after this call, and each tick posts
     * Update to handler. Update moves the pager to currentPage and increments it; once the counter
     * reaches LAST_PAGE it waits 8 seconds, rebuilds the pager and resumes from page 0.
     */
    public void Auto_start_viewpager(){

        handler = new Handler();

        Update = new Runnable() {
            @Override
            public void run() {

                // Wraps the counter back to the first page once it reaches NUM_PAGES.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }

                // Post-increment: the pager is asked for the old value and currentPage is then one
                // past it; the page listener below also writes currentPage whenever a page is
                // selected.
                binding.viewPager.setCurrentItem(currentPage++, true);

                // LAST_PAGE is the slide count, so with 4 slides this branch runs once the counter
                // reaches 4, one past the last index.
                if (LAST_PAGE == currentPage){

                    // Removes any Update already queued on handler; the Timer is not cancelled, so
                    // later ticks still post Update during the 8-second wait.
                    handler.removeCallbacks(Update);

                    // After 8 seconds the pager's adapter is detached and the same sliderAdapter
                    // reattached, which rebuilds its pages; Update is queued another 8 seconds on
                    // and the counter restarts at 0.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            binding.viewPager.setAdapter(null);
                            binding.viewPager.setAdapter(sliderAdapter);
                            handler.postDelayed(Update, 8*1000);
                            currentPage = 0;
                        }
                    },8*1000);

                    // Here currentPage equals LAST_PAGE, one past the last slide index, so the
                    // pager clamps the request to the last slide; the counter moves to LAST_PAGE +
                    // 1.
                    binding.viewPager.setCurrentItem(currentPage++, true);
                }
            }
        };

        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Only posts; the page change must happen on handler's thread, not on the Timer's.
                handler.post(Update);
            }
        },6*1000, 6*1000);

        // Keeps currentPage in step with the page shown, so after a manual swipe the next tick
        // continues from the swiped-to page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /** Fetch slider list **/

    private void slider_networkCall() {

        // A local reference to the same shared queue; the requestQueue field is not touched.
        RequestQueue queue = CricketGround.getInstance().getRequestQueue();

        StringRequest request = new StringRequest(Request.Method.GET, AppGlobalUrl.getSliderList, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Same guard as the match list: a reply that arrives after removal is dropped.
                if (!isAdded()) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("", "onResponse_slider: "+response);
                    // On a failed status only a toast appears; sliderModels, LAST_PAGE and the
                    // pager's adapter keep their previous values.
                    if (jsonObject.optString("status").equalsIgnoreCase("true")){

                        JSONArray dataArray = jsonObject.getJSONArray("slider_list");
                        // Recorded before parsing, so if a later entry throws, LAST_PAGE still
                        // holds the full array length while sliderModels holds fewer entries and
                        // no new adapter is set.
                        LAST_PAGE = dataArray.length();
                        sliderModels.clear();

                        for (int i=0; i<dataArray.length(); i++){

                            JSONObject slideObject = dataArray.getJSONObject(i);
                            SliderModels sliderModel = new SliderModels();

                            // url and slider_name are both required; either one missing ends the
                            // whole reply in the catch below.
                            String url = slideObject.getString("url");
                            String slider_name = slideObject.getString("slider_name");

                            /** set data in pojos **/
                            sliderModel.setImage_url(url);
                            sliderModel.setSlider_name(slider_name);

                            // sliderModels was cleared above, so a second successful call replaces
                            // the earlier entries.
                            sliderModels.add(sliderModel);
                        }

                        // The new adapter is also kept in sliderAdapter, which the runnable's
                        // delayed reset reattaches to the pager.
                        sliderAdapter = new SliderAdapter(sliderModels, getContext(), iCallback2);
                        binding.viewPager.setAdapter(sliderAdapter);
                        sliderAdapter.notifyDataSetChanged();

                    }else {
                        Utility.customToastRedBottom("Some technical problem", getContext());
                    }
                }catch (JSONException je){
                    // Parse failures are only logged; the pager keeps whatever adapter it had.
                    je.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged; unlike the match list there is no spinner to clear.
                error.printStackTrace();
            }
        });
        // Same 30 s initial timeout and default retries as the match list request.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Forwards only when a listener is set; otherwise the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the slider's auto-scroll with its view; init starts it again for the next view.
        if (swipeTimer != null) swipeTimer.cancel();
        // Passing null removes every pending callback and message, including a queued Update and
        // the 8-second reset, so none runs against the destroyed view.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here so onButtonPressed stops forwarding once the fragment leaves its host.
        mListener = null;
    }

    /**
     * Refreshes only the match list; the slider keeps its slides. No network check is made here,
     * so offline the request is still queued and its error listener clears the spinner.
     */
    @Override
    public void onRefresh() {

        match_list_networkCall();

    }

    /**
     * Contract for a host that wants the URIs passed to onButtonPressed; mListener holds the
     * implementer.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
