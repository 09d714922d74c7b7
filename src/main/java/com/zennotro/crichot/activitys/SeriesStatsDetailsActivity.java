/*
 * Shows one series statistic (for example most runs or best economy) as a ranked list of players,
 * with a header filled from the launching Intent. init reads the statistic type, competition,
 * format and header labels from the Intent extras, fills the header and starts a single GET
 * through the shared Volley queue. The response listener rebuilds listModel from the first
 * statistics_data entry, choosing by type key which JSON fields fill each row's four display
 * slots. It then attaches a new adapter and uses checkNoDataCase to show either the list or the
 * empty-state text. Tapping a row opens the player bio screen with that row's player id and name.
 */
package com.zennotro.crichot.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.adapters.SeriesStatsDetailsAdapter;
import com.zennotro.crichot.databinding.ActivitySeriesStatsDetailsBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.SeriesStatsDetailsModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeriesStatsDetailsActivity extends AppCompatActivity {

    /**
     * Holds the launching Intent while init reads its extras, then is overwritten by each outgoing
     * Intent built in onItemClick; every extra is read before any click can happen, so the reuse
     * does not affect them.
     */
    public Intent intent;
    /**
     * Each is read once in init from the extra of the same name (titel included as spelled);
     * getStringExtra gives null for a missing extra. competition_id and format only feed the
     * request URL, type_key chooses both the statistic requested and the parse branch, and the
     * rest only label the header.
     */
    private String competition_id, format, type_key, player_type, match, inning, runs, avg,  titel;
    /**
     * Replaced by a new instance on every parsed response, in both the success path and the JSON
     * failure path, instead of being updated in place.
     */
    public SeriesStatsDetailsAdapter adapter;
    /**
     * One list shared by the response handler (clears and refills it), each adapter (handed this
     * same reference), checkNoDataCase (reads its size) and onItemClick (indexes it by clicked
     * position); its order is the order of the response's stats array.
     */
    public List<SeriesStatsDetailsModel> listModel = new ArrayList<>();
    /**
     * Passed to every adapter built in the response listener, which reads the field at that
     * moment, so it must be assigned before a response is parsed.
     */
    public ICallback iCallback;
    public NetworkConnectionCheck networkConnectionCheck;
    /**
     * Every view access in this class goes through this binding, so it has to be set in onCreate
     * before init runs.
     */
    public ActivitySeriesStatsDetailsBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as the content view and returns the binding
        // in one call; init reads binding immediately, so this line must come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_series_stats_details);
        init();
    }

    public void init(){
        Utility.statusBarColor(this);
        // A RecyclerView lays out no rows until it has a layout manager; this one stacks rows
        // vertically in a single column.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that changes to its content do not resize the view itself, so it
        // can skip measuring its container again when rows change.
        binding.recyclerView.setHasFixedSize(true);
        networkConnectionCheck = new NetworkConnectionCheck(this);

        intent = getIntent();
        // type_key must equal, ignoring case, one of the keys compared in the response parser; any
        // other value still fetches, but each row then carries only the player id and name.
        type_key = intent.getStringExtra("type_key");
        competition_id = intent.getStringExtra("competition_id");
        format = intent.getStringExtra("format");
        player_type = intent.getStringExtra("player_type");
        match = intent.getStringExtra("match");
        inning = intent.getStringExtra("inning");
        runs = intent.getStringExtra("runs");
        avg = intent.getStringExtra("avg");
        titel = intent.getStringExtra("titel");


        // The header texts come straight from the extras, not from the response, so they show
        // whatever the calling screen passed, even if the request later fails.
        binding.playerTypeTv.setText(player_type);
        binding.matchTv.setText(match);
        binding.inningTv.setText(inning);
        binding.runTv.setText(runs);
        binding.avgTv.setText(avg);
        binding.titleTv.setText(titel);


        // The request is queued before iCallback is assigned below; the callback is only read when
        // the response listener builds the adapter, so it has to be assigned by the time a
        // response is delivered, not by this line.
        CompetitonStatistics_networkCall(type_key);

        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // The clicked position indexes listModel directly, which relies on the adapter
                // showing rows in the same order as the list it was given.
                String pid = listModel.get(position).getPid();
                String player_name = listModel.get(position).getPlayer_name();
                // Sends the row's id and name under the keys pid and p_name; the bio screen
                // receives nothing else from here.
                intent = new Intent(SeriesStatsDetailsActivity.this, AboutPlayerBioActivity.class);
                intent.putExtra("pid", pid);
                intent.putExtra("p_name", player_name);
                startActivity(intent);

            }
        };


        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back icon acts the same as the system back action and closes this
                // screen.
                onBackPressed();
            }
        });
    }

    /**
     * Builds the statistics URL from the competition, format and type key, shows the progress bar
     * and queues a GET. On a response it replaces listModel's contents, binds a fresh adapter and
     * updates the empty-state view. The method returns as soon as the request is queued, and all
     * result handling runs later in the listeners.
     */
    private void CompetitonStatistics_networkCall(final String typeKey) {
        // The progress bar stays visible until one of four exits hides it: a parsed true status,
        // any other status, a JSON failure, or a network error.
        binding.progressbar.setVisibility(View.VISIBLE);
        // The request goes on the app's one queue.
        RequestQueue queue = CricketGround.getInstance().getRequestQueue();
        // Values are appended as given, e.g. competition_id 123, format t20 and type
        // batting_most_runs give the base URL followed by 123&format=t20&type=batting_most_runs.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.getCompetitonStatistics + competition_id + "&format="+format+"&type="+typeKey,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // A body that is not a JSON object throws here, before the clear
                            // below, so listModel keeps whatever it held and the failure handler
                            // runs.
                            JSONObject jsonObject = new JSONObject(response);
                            // Clearing before the status check means a response without a true
                            // status leaves an empty list, so checkNoDataCase shows the no-data
                            // text.
                            listModel.clear();
                            // Logs the whole response body at debug level with an empty tag.
                            Log.d("","onResponseSeries: "+response);

                            // optString returns an empty string for a missing status, so a missing
                            // status counts as failure; equalsIgnoreCase also accepts values such
                            // as TRUE.
                            String status = jsonObject.optString("status");
                            if (status.equalsIgnoreCase("true")) {
                                binding.progressbar.setVisibility(View.GONE);
                                // Only the first element of statistics_data is read; a missing
                                // key, a non-array value or an empty array all throw a
                                // JSONException into the handler below.
                                JSONArray statistics_data = jsonObject.getJSONArray("statistics_data");
                                JSONObject statistics_data_j = statistics_data.getJSONObject(0);
                                JSONArray tempJsonArray =  statistics_data_j.getJSONArray("stats");



                                // Declared outside the loop but reassigned at the top of each
                                // pass, so the variable only ever holds the row being built.
                                SeriesStatsDetailsModel cModel = null;
                                // Rows are appended in the array's order, which becomes the
                                // ranking order on screen and the index used by onItemClick.
                                for(int i=0; i<tempJsonArray.length();i++){
                                    JSONObject jo = tempJsonArray.getJSONObject(i);

                                    // This local runs hides the field of the same name, so the
                                    // setRuns calls below take the JSON value, not the header text
                                    // from the Intent.
                                    String matches, innings, runs,average, snotout, balls, shighest, sRun100s;
                                    String sAstrike, sAverage, sRun50s, sRun4s, sRun6s, sCatches, sStumpings;

                                    String sBruns;
                                    String sMwickets, sAecon, sBwickets;
                                    // A fresh model per element is required; reusing one object
                                    // would make every list entry the same row.
                                    cModel = new SeriesStatsDetailsModel();

                                    // The model has only four display slots (matches, innings,
                                    // runs, average), and each type key decides which JSON field
                                    // lands in each slot. Every getString here throws if its key
                                    // is absent, which abandons the whole response in the
                                    // JSONException handler, which shows the rows parsed before the
                                    // failure and reports the failure.
                                    if(typeKey.equalsIgnoreCase("batting_most_runs")){
                                        // For batting_most_runs every slot takes the field of its
                                        // own name: matches, innings, runs and average.
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("notout");
                                        shighest = jo.getString("highest");
                                        sRun100s = jo.getString("run100");
                                        sRun50s = jo.getString("run50");
                                        sRun4s = jo.getString("run4");
                                        sRun6s = jo.getString("run6");
                                        sCatches = jo.getString("catches");
                                        sStumpings = jo.getString("stumpings");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(innings);
                                        cModel.setRuns(runs);
                                        cModel.setAverage(average);
                                    }
                                    else if(typeKey.equalsIgnoreCase("batting_most_runs_innings")){
                                        // For batting_most_runs_innings the slots are rearranged
                                        // below, and this branch additionally requires a
                                        // highestRun field.
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("notout");
                                        shighest = jo.getString("highest");
                                        sRun100s = jo.getString("run100");
                                        sRun50s = jo.getString("run50");
                                        sRun4s = jo.getString("run4");
                                        sRun6s = jo.getString("run6");
                                        sCatches = jo.getString("catches");
                                        sStumpings = jo.getString("stumpings");
                                        sAverage = jo.getString("highestRun");

                                        // Slot mapping here: matches slot gets highestRun, innings
                                        // slot gets balls, runs slot gets strike, average slot
                                        // keeps average; e.g. highestRun 112, balls 60, strike
                                        // 186.66 show as 112, 60, 186.66 in those three slots.
                                        cModel.setMatches(sAverage);
                                        cModel.setInnings(balls);
                                        cModel.setRuns(sAstrike);
                                        cModel.setAverage(average);
                                    }
                                    else if(typeKey.equalsIgnoreCase("batting_highest_strikerate")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("notout");
                                        shighest = jo.getString("highest");
                                        sRun100s = jo.getString("run100");
                                        sRun50s = jo.getString("run50");
                                        sRun4s = jo.getString("run4");
                                        sRun6s = jo.getString("run6");
                                        sCatches = jo.getString("catches");
                                        sStumpings = jo.getString("stumpings");
                                        // batting_highest_strikerate additionally requires
                                        // Astrike, which differs from the strike field read just
                                        // above.
                                        sAverage = jo.getString("Astrike");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(innings);
                                        cModel.setRuns(runs);
                                        // Only the average slot differs from most runs: it shows
                                        // Astrike instead of average.
                                        cModel.setAverage(sAverage);
                                    }
                                    else if(typeKey.equalsIgnoreCase("batting_highest_average")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("notout");
                                        shighest = jo.getString("highest");
                                        sRun100s = jo.getString("run100");
                                        sRun50s = jo.getString("run50");
                                        sRun4s = jo.getString("run4");
                                        sRun6s = jo.getString("run6");
                                        sCatches = jo.getString("catches");
                                        sStumpings = jo.getString("stumpings");
                                        // batting_highest_average additionally requires Maverage,
                                        // which replaces average in the last slot.
                                        sAverage = jo.getString("Maverage");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(innings);
                                        cModel.setRuns(runs);
                                        cModel.setAverage(sAverage);
                                    }
                                    else if(typeKey.equalsIgnoreCase("batting_most_run100")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("notout");
                                        shighest = jo.getString("highest");
                                        sRun100s = jo.getString("run100");
                                        sRun50s = jo.getString("run50");
                                        sRun4s = jo.getString("run4");
                                        sRun6s = jo.getString("run6");
                                        sCatches = jo.getString("catches");
                                        sStumpings = jo.getString("stumpings");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(innings);
                                        cModel.setRuns(runs);
                                        // For hundreds the average slot shows run100; matches,
                                        // innings and runs keep their own fields.
                                        cModel.setAverage(sRun100s);
                                    }
                                    else if(typeKey.equalsIgnoreCase("batting_most_run50")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("notout");
                                        shighest = jo.getString("highest");
                                        sRun100s = jo.getString("run100");
                                        sRun50s = jo.getString("run50");
                                        sRun4s = jo.getString("run4");
                                        sRun6s = jo.getString("run6");
                                        sCatches = jo.getString("catches");
                                        sStumpings = jo.getString("stumpings");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(innings);
                                        cModel.setRuns(runs);
                                        // For fifties the average slot shows run50.
                                        cModel.setAverage(sRun50s);
                                    }
                                    else if(typeKey.equalsIgnoreCase("batting_most_run4")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("notout");
                                        shighest = jo.getString("highest");
                                        sRun100s = jo.getString("run100");
                                        sRun50s = jo.getString("run50");
                                        sRun4s = jo.getString("run4");
                                        sRun6s = jo.getString("run6");
                                        sCatches = jo.getString("catches");
                                        sStumpings = jo.getString("stumpings");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(innings);
                                        cModel.setRuns(runs);
                                        // For fours the average slot shows run4.
                                        cModel.setAverage(sRun4s);
                                    }
                                    else if(typeKey.equalsIgnoreCase("batting_most_run6")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("notout");
                                        shighest = jo.getString("highest");
                                        sRun100s = jo.getString("run100");
                                        sRun50s = jo.getString("run50");
                                        sRun4s = jo.getString("run4");
                                        sRun6s = jo.getString("run6");
                                        sCatches = jo.getString("catches");
                                        sStumpings = jo.getString("stumpings");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(innings);
                                        cModel.setRuns(runs);
                                        // For sixes the average slot shows run6.
                                        cModel.setAverage(sRun6s);
                                    }
                                    else if(typeKey.equalsIgnoreCase("bowling_top_wicket_takers")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        // In every bowling branch the batting-named locals hold
                                        // bowling fields: snotout is overs, shighest is wickets,
                                        // sRun100s bestinning, sRun50s bestmatch, sRun4s econ,
                                        // sRun6s wicket4i, sCatches wicket5i and sStumpings
                                        // wicket10m. The four and five wicket branches rely on
                                        // this mapping.
                                        snotout = jo.getString("overs");
                                        shighest = jo.getString("wickets");
                                        sRun100s = jo.getString("bestinning");
                                        sRun50s = jo.getString("bestmatch");
                                        sRun4s = jo.getString("econ");
                                        sRun6s = jo.getString("wicket4i");
                                        sCatches = jo.getString("wicket5i");
                                        sStumpings = jo.getString("wicket10m");
                                        sMwickets = jo.getString("Aaverage");

                                        // Bowling slot mapping: matches stays matches, innings
                                        // slot shows overs, runs slot shows wickets, and the
                                        // average slot shows Aaverage.
                                        cModel.setMatches(matches);
                                        cModel.setInnings(snotout);
                                        cModel.setRuns(shighest);
                                        cModel.setAverage(sMwickets);
                                    }
                                    else if(typeKey.equalsIgnoreCase("bowling_best_economy_rates")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("overs");
                                        shighest = jo.getString("wickets");
                                        sRun100s = jo.getString("bestinning");
                                        sRun50s = jo.getString("bestmatch");
                                        sRun4s = jo.getString("econ");
                                        sRun6s = jo.getString("wicket4i");
                                        sCatches = jo.getString("wicket5i");
                                        sStumpings = jo.getString("wicket10m");
                                        // Best economy additionally requires Aecon, which fills
                                        // the average slot instead of econ.
                                        sAecon = jo.getString("Aecon");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(snotout);
                                        cModel.setRuns(shighest);
                                        cModel.setAverage(sAecon);
                                    }
                                    else if(typeKey.equalsIgnoreCase("bowling_best_bowling_figures")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("overs");
                                        shighest = jo.getString("wickets");
                                        sRun100s = jo.getString("bestinning");
                                        sRun50s = jo.getString("bestmatch");
                                        sRun4s = jo.getString("econ");
                                        sRun6s = jo.getString("wicket4i");
                                        sCatches = jo.getString("wicket5i");
                                        sStumpings = jo.getString("wicket10m");
                                        // Best figures needs both Bwickets and Bruns, joined below
                                        // into one text value.
                                        sBwickets = jo.getString("Bwickets");
                                        sBruns = jo.getString("Bruns");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(snotout);
                                        cModel.setRuns(shighest);
                                        // A String plus a char concatenates, so Bwickets 5 and
                                        // Bruns 24 give the text 5-24 rather than any arithmetic
                                        // result.
                                        cModel.setAverage(sBwickets + '-' + sBruns );
                                    }
                                    else if(typeKey.equalsIgnoreCase("bowling_best_strike_rates")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("overs");
                                        shighest = jo.getString("wickets");
                                        sRun100s = jo.getString("bestinning");
                                        sRun50s = jo.getString("bestmatch");
                                        sRun4s = jo.getString("econ");
                                        sRun6s = jo.getString("wicket4i");
                                        sCatches = jo.getString("wicket5i");
                                        sStumpings = jo.getString("wicket10m");
                                        // Best strike rate additionally requires Astrike, which
                                        // fills the average slot.
                                        sMwickets = jo.getString("Astrike");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(snotout);
                                        cModel.setRuns(shighest);
                                        cModel.setAverage(sMwickets);
                                    }
                                    else if(typeKey.equalsIgnoreCase("bowling_best_averages")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("overs");
                                        shighest = jo.getString("wickets");
                                        sRun100s = jo.getString("bestinning");
                                        sRun50s = jo.getString("bestmatch");
                                        sRun4s = jo.getString("econ");
                                        sRun6s = jo.getString("wicket4i");
                                        sCatches = jo.getString("wicket5i");
                                        sStumpings = jo.getString("wicket10m");
                                        // Best averages fills the average slot from Aaverage, the
                                        // same field the top wicket takers branch shows.
                                        sAverage = jo.getString("Aaverage");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(snotout);
                                        cModel.setRuns(shighest);
                                        cModel.setAverage(sAverage);
                                    }
                                    else if(typeKey.equalsIgnoreCase("bowling_four_wickets")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("overs");
                                        shighest = jo.getString("wickets");
                                        sRun100s = jo.getString("bestinning");
                                        sRun50s = jo.getString("bestmatch");
                                        sRun4s = jo.getString("econ");
                                        sRun6s = jo.getString("wicket4i");
                                        sCatches = jo.getString("wicket5i");
                                        sStumpings = jo.getString("wicket10m");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(snotout);
                                        cModel.setRuns(shighest);
                                        // sRun6s holds wicket4i in bowling branches, so this slot
                                        // shows the four-wicket count.
                                        cModel.setAverage(sRun6s);
                                    }
                                    else if(typeKey.equalsIgnoreCase("bowling_five_wickets")){
                                        matches = jo.getString("matches");
                                        innings = jo.getString("innings");
                                        runs = jo.getString("runs");
                                        balls = jo.getString("balls");
                                        average = jo.getString("average");
                                        sAstrike = jo.getString("strike");
                                        snotout = jo.getString("overs");
                                        shighest = jo.getString("wickets");
                                        sRun100s = jo.getString("bestinning");
                                        sRun50s = jo.getString("bestmatch");
                                        sRun4s = jo.getString("econ");
                                        sRun6s = jo.getString("wicket4i");
                                        sCatches = jo.getString("wicket5i");
                                        sStumpings = jo.getString("wicket10m");

                                        cModel.setMatches(matches);
                                        cModel.setInnings(snotout);
                                        cModel.setRuns(shighest);
                                        // sCatches holds wicket5i in bowling branches, so this
                                        // slot shows the five-wicket count.
                                        cModel.setAverage(sCatches);
                                    }


                                    // Every row, whatever its type key, must carry a player object
                                    // with pid and title; these become the id and name onItemClick
                                    // passes on. If no branch matched, they are the only values
                                    // set on the row.
                                    JSONObject player = jo.getJSONObject("player");
                                    String pid = player.getString("pid");
                                    String title = player.getString("title");
                                    cModel.setPid(pid);
                                    cModel.setPlayer_name(title);

                                    listModel.add(cModel);

                                }


                                // Each response builds a new adapter over the same listModel
                                // reference rather than updating the existing one; setAdapter
                                // already triggers a full redraw.
                                adapter = new SeriesStatsDetailsAdapter(listModel, getApplicationContext(), iCallback);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // Runs after the list is filled so the visibility reflects the
                                // final row count, including zero when stats is empty.
                                checkNoDataCase();
                            }
                            else {
                                // listModel was cleared above, so this path always ends with the
                                // no-data text visible.
                                binding.progressbar.setVisibility(View.GONE);
                                checkNoDataCase();
                            }
                        } catch (JSONException e) {
                            // The failure path also hides the progress bar, so the spinner is
                            // never left running after a parse error.
                            binding.progressbar.setVisibility(View.GONE);
                            // The adapter is rebuilt here too, so whichever rows were parsed are
                            // bound before checkNoDataCase decides what is visible.
                            adapter = new SeriesStatsDetailsAdapter(listModel, getApplicationContext(), iCallback);
                            binding.recyclerView.setAdapter(adapter);
                            checkNoDataCase();
                            // Shows a fixed message at the bottom of the screen; the exception
                            // itself is not logged or shown.
                            Utility.customToastRedBottom("Some technical problem", SeriesStatsDetailsActivity.this);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP error only prints the trace and hides the progress
                        // bar; the list, the no-data text and listModel keep whatever state they
                        // had.
                        error.printStackTrace();
                        binding.progressbar.setVisibility(View.GONE);
                    }
                });
        // Sets the initial timeout to 30000 ms (30 seconds) and keeps the library's default retry
        // count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queuing the request starts it asynchronously; the listeners above run when Volley
        // delivers the result.
        queue.add(stringRequest);
    }

    /**
     * Exactly one of the list and the no-data text is visible after each call: any rows show the
     * list, an empty listModel shows the text.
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
}
