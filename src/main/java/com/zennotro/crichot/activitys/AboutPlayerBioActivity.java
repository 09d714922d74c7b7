/*
 * Shows one cricket player's profile together with career bowling and batting figures from the
 * JSON keys "lista", "t20i", "odi" and "test". onCreate inflates the data-bound layout. init then
 * sets up the back button, the title and an optional banner ad, using the intent extras "pid" and
 * "p_name". Only when a connection is reported does it send one Volley GET for that player id. The
 * response listener runs on Volley's main-thread delivery, parses the JSON and writes each value
 * straight into the binding's views while a progress dialog covers the wait. Ages come from the
 * static chain ageCalculate, getDiffYears and getCalendar, and the banner view follows the
 * activity's pause, resume and destroy.
 */
package com.zennotro.crichot.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.databinding.ActivityAboutPlayerBioBinding;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.PrefrenceManager;
import com.zennotro.crichot.utils.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutPlayerBioActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before init runs. Every view write and every ad lifecycle hook goes
     * through it, so nothing here may touch it before setContentView.
     */
    public ActivityAboutPlayerBioBinding binding;
    /**
     * Both are read from the launching intent in init. pid becomes the path suffix of the request
     * URL, and p_name is used only as the title text.
     */
    private String pid, p_name;
    private PrefrenceManager prefrenceManager;
    /**
     * Created in init, so about_player_networkCall must not run before init has finished with it.
     */
    public ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init reads adView, backIv and titleTv from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_player_bio);
        init();
    }

    public void init() {
        Utility.statusBarColor(AboutPlayerBioActivity.this);
        prefrenceManager = new PrefrenceManager(this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);

        // Only the stored value "1" loads the banner. Any other value sets the ad view to GONE, so
        // it takes no space in the layout.
        if (prefrenceManager.fetchAdmobStatus().equalsIgnoreCase("1")){
            bannerAd();

        }else {
            binding.adView.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        // Read before the click listener and title are set. Neither extra is checked here, so
        // whatever arrives is used as is.
        pid = intent.getStringExtra("pid");
        p_name = intent.getStringExtra("p_name");

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.titleTv.setText(p_name);

        // With no connection reported, no request is made and no message is shown. The screen
        // keeps only its title and layout defaults, and nothing tries again later.
        if (networkConnectionCheck.isConnected()){
            about_player_networkCall(pid);
        }
    }
    private void about_player_networkCall(String pid) {
        // Shown before the request is queued and closed in the response listener, its catch and
        // the error listener.
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // Every call uses the app's one request queue.
        RequestQueue queue = CricketGround.getInstance().getRequestQueue();
        //creating a string request to send request to the url
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.about_player+pid, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A body that is not JSON throws here, before the dismiss below, so the catch
                    // is what closes the dialog in that case.
                    JSONObject jsonObject = new JSONObject(response);

                    Log.d("", "onResponseAbout_plyr: "+response);
                    progressDialog.dismiss();
                    // optString returns an empty string when status is missing. That case, and any
                    // value other than "true" in any letter case, takes the toast branch.
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // Every element of the array is written into the same views, so with
                        // several elements the last one's values stay on screen. An empty array
                        // leaves the layout untouched and shows no message.
                        JSONArray jsonArray = jsonObject.getJSONArray("player_statistics");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectStatistics = jsonArray.getJSONObject(i);
                            // getString throws JSONException for any missing key, which ends the
                            // whole parse at that point. Views already set keep their new values,
                            // and the rest keep what they held before.
                            JSONObject playerObject = jsonObjectStatistics.getJSONObject("player");
                            playerObject.getString("pid");
                            String nationality = playerObject.getString("nationality");
                            String image = playerObject.getString("logo_url");
                            String batting_style = playerObject.getString("batting_style");
                            String bowling_style = playerObject.getString("bowling_style");
                            String birthdate = playerObject.getString("birthdate");
                            String pname = playerObject.getString("title");
                            String playing_role = playerObject.getString("playing_role");

                            // An empty logo_url skips Picasso, so plyrPicIv keeps the image set in
                            // the layout.
                            if (image.equals("")) {
                                Log.d("TAG", "onResponse: ");
                            } else {
                                Picasso.get().load(image).into(binding.plyrPicIv);
                            }

                            binding.playerNameTv.setText(pname);
                            binding.countryTv.setText(nationality);
                            binding.battingStyleTv.setText(batting_style);
                            binding.bowlingStyleTv.setText(bowling_style);

                            // No team value is read from the response, so this view is always
                            // cleared.
                            binding.teamTv.setText("");
                            // An empty birthdate puts "Not available" in both views. A non-empty
                            // one that ageCalculate cannot parse shows "Not available" only as the
                            // age, while the born text still comes from
                            // Utility.convertDateFormat3.
                            if (birthdate.equals("")){
                                binding.bornTv.setText("Not available");
                                binding.currentAgeTv.setText("Not available");
                            }else {
                                binding.bornTv.setText(Utility.convertDateFormat3(birthdate));
                                binding.currentAgeTv.setText(ageCalculate(birthdate));
                            }

                            // Codes match in any letter case, so "BAT" and "bat" both show
                            // "Batsman". Any other code, including an empty one, is shown exactly
                            // as received.
                            if (playing_role.equalsIgnoreCase("wk")) {
                                binding.roleTv.setText("Wicket Keeper");
                            }else if (playing_role.equalsIgnoreCase("bat")){
                                binding.roleTv.setText("Batsman");
                            }else if (playing_role.equalsIgnoreCase("all")){
                                binding.roleTv.setText("All Rounder");
                            }else if (playing_role.equalsIgnoreCase("cap")){
                                binding.roleTv.setText("Captain");
                            }else if (playing_role.equalsIgnoreCase("bowl")){
                                binding.roleTv.setText("Bowler");
                            }else {
                                binding.roleTv.setText(playing_role);
                            }

                            //-------------------------------Bowling section--------------------

                            JSONObject jsonObjectBlng = jsonObjectStatistics.getJSONObject("bowling");
                            // The four format objects under "bowling", and the same four under
                            // "batting" below, must all be present. A missing one throws and stops
                            // the parse at that block.
                            JSONObject jsonObjectList = jsonObjectBlng.getJSONObject("lista");

                            // Bowling figures go to the views exactly as the server sends them;
                            // only overs is reformatted.
                            String wicket10m = jsonObjectList.getString("wicket10m");
                            String wicket5i = jsonObjectList.getString("wicket5i");
                            String wicket4i = jsonObjectList.getString("wicket4i");
                            String strike = jsonObjectList.getString("strike");
                            String econ = jsonObjectList.getString("econ");
                            String average = jsonObjectList.getString("average");
                            String bestmatch = jsonObjectList.getString("bestmatch");
                            String bestinning = jsonObjectList.getString("bestinning");
                            String wickets = jsonObjectList.getString("wickets");
                            String runs = jsonObjectList.getString("runs");
                            String balls = jsonObjectList.getString("balls");
                            String overs = jsonObjectList.getString("overs");
                            String innings = jsonObjectList.getString("innings");
                            String matches = jsonObjectList.getString("matches");

                            binding.bow10wListTv.setText(wicket10m);
                            binding.bow5wListTv.setText(wicket5i);
                            binding.bow4wListTv.setText(wicket4i);
                            binding.bowSrListTv.setText(strike);
                            binding.bowEcoListTv.setText(econ);
                            binding.bowAvgListTv.setText(average);
                            binding.bowBbmListTv.setText(bestmatch);
                            binding.bowBbiListTv.setText(bestinning);
                            binding.bowWktListTv.setText(wickets);
                            binding.bowRunsListTv.setText(runs);
                            binding.bowBallsListTv.setText(balls);
                            binding.bowInningListTv.setText(innings);
                            binding.bowMatchListATv.setText(matches);

                            if (overs.equals("")){
                                binding.bowOverListTv.setText("0");
                            }else {
                                // Double.parseDouble("") throws NumberFormatException, so empty
                                // overs are shown as "0" and never parsed; other non-numbers end
                                // the parse in the catch. Other values get one decimal in the
                                // device locale: "7" becomes "7.0" and "12.34" becomes "12.3", and
                                // the separator may be a comma.
                                binding.bowOverListTv.setText(String.format("%.1f", Double.parseDouble(overs)));
                            }


                            //------------------------------
                            JSONObject jsonObjectBlngT20 = jsonObjectBlng.getJSONObject("t20i");
                            // Same fields and the same handling as the lista block, written to the
                            // T20 views. Empty overs show "0", and other values get the
                            // one-decimal format.
                            String wicket10mT20 = jsonObjectBlngT20.getString("wicket10m");
                            String wicket5iT20 = jsonObjectBlngT20.getString("wicket5i");
                            String wicket4iT20 = jsonObjectBlngT20.getString("wicket4i");
                            String strikeT20 = jsonObjectBlngT20.getString("strike");
                            String econT20 = jsonObjectBlngT20.getString("econ");
                            String averageT20 = jsonObjectBlngT20.getString("average");
                            String bestmatchT20 = jsonObjectBlngT20.getString("bestmatch");
                            String bestinningT20 = jsonObjectBlngT20.getString("bestinning");
                            String wicketsT20 = jsonObjectBlngT20.getString("wickets");
                            String runsT20 = jsonObjectBlngT20.getString("runs");
                            String ballsT20 = jsonObjectBlngT20.getString("balls");
                            String inningsT20 = jsonObjectBlngT20.getString("innings");
                            String matchesT20 = jsonObjectBlngT20.getString("matches");
                            String oversT20 = jsonObjectBlngT20.getString("overs");

                            binding.bow10wT20Tv.setText(wicket10mT20);
                            binding.bow5wT20Tv.setText(wicket5iT20);
                            binding.bow4wT20Tv.setText(wicket4iT20);
                            binding.bowSrT20Tv.setText(strikeT20);
                            binding.bowEcoT20Tv.setText(econT20);
                            binding.bowAvgT20Tv.setText(averageT20);
                            binding.bowBbmT20Tv.setText(bestmatchT20);
                            binding.bowBbiT20Tv.setText(bestinningT20);
                            binding.bowWktT20Tv.setText(wicketsT20);
                            binding.bowRunsT20Tv.setText(runsT20);
                            binding.bowBallsT20Tv.setText(ballsT20);
                            binding.bowInningT20Tv.setText(inningsT20);
                            binding.bowMatchT20Tv.setText(matchesT20);
                            if (oversT20.equals("")){
                                binding.bowOverT20Tv.setText("0");
                            }else {
                                binding.bowOverT20Tv.setText(String.format("%.1f", Double.parseDouble(oversT20)));
                            }

                            //------------------------------
                            JSONObject jsonObjectBlngOdi = jsonObjectBlng.getJSONObject("odi");
                            // Same fields and handling as the lista block, written to the ODI
                            // views.
                            String wicket10mOdi = jsonObjectBlngOdi.getString("wicket10m");
                            String wicket5iOdi = jsonObjectBlngOdi.getString("wicket5i");
                            String wicket4iOdi = jsonObjectBlngOdi.getString("wicket4i");
                            String strikeOdi = jsonObjectBlngOdi.getString("strike");
                            String econOdi = jsonObjectBlngOdi.getString("econ");
                            String averageOdi = jsonObjectBlngOdi.getString("average");
                            String bestmatchOdi = jsonObjectBlngOdi.getString("bestmatch");
                            String bestinningOdi = jsonObjectBlngOdi.getString("bestinning");
                            String wicketsOdi = jsonObjectBlngOdi.getString("wickets");
                            String runsOdi = jsonObjectBlngOdi.getString("runs");
                            String ballsOdi = jsonObjectBlngOdi.getString("balls");
                            String inningsOdi = jsonObjectBlngOdi.getString("innings");
                            String matchesOdi = jsonObjectBlngOdi.getString("matches");
                            String oversOdi = jsonObjectBlngOdi.getString("overs");

                            binding.bow10wOdiTv.setText(wicket10mOdi);
                            binding.bow5wOdiTv.setText(wicket5iOdi);
                            binding.bow4wOdiTv.setText(wicket4iOdi);
                            binding.bowSrOdiTv.setText(strikeOdi);
                            binding.bowEcoOdiTv.setText(econOdi);
                            binding.bowAvgOdiTv.setText(averageOdi);
                            binding.bowBbmOdiTv.setText(bestmatchOdi);
                            binding.bowBbiOdiTv.setText(bestinningOdi);
                            binding.bowWktOdiTv.setText(wicketsOdi);
                            binding.bowRunsOdiTv.setText(runsOdi);
                            binding.bowBallsOdiTv.setText(ballsOdi);
                            binding.bowInningOdiTv.setText(inningsOdi);
                            binding.bowMatchOdiTv.setText(matchesOdi);
                            if (oversOdi.equals("")){
                                binding.bowOverOdiTv.setText("0");
                            }else {
                                binding.bowOverOdiTv.setText(String.format("%.1f", Double.parseDouble(oversOdi)));
                            }
                            //------------------------------
                            JSONObject jsonObjectBlngTest = jsonObjectBlng.getJSONObject("test");
                            // Same fields and handling as the lista block, written to the Test
                            // views. A bad overs value here throws after the three earlier bowling
                            // blocks are already on screen.
                            String wicket10mTest = jsonObjectBlngTest.getString("wicket10m");
                            String wicket5iTest = jsonObjectBlngTest.getString("wicket5i");
                            String wicket4iTest = jsonObjectBlngTest.getString("wicket4i");
                            String strikeTest = jsonObjectBlngTest.getString("strike");
                            String econTest = jsonObjectBlngTest.getString("econ");
                            String averageTest = jsonObjectBlngTest.getString("average");
                            String bestmatchTest = jsonObjectBlngTest.getString("bestmatch");
                            String bestinningTest = jsonObjectBlngTest.getString("bestinning");
                            String wicketsTest = jsonObjectBlngTest.getString("wickets");
                            String runsTest = jsonObjectBlngTest.getString("runs");
                            String ballsTest = jsonObjectBlngTest.getString("balls");
                            String inningsTest = jsonObjectBlngTest.getString("innings");
                            String matchesTest = jsonObjectBlngTest.getString("matches");
                            String oversTest = jsonObjectBlngTest.getString("overs");

                            binding.bow10wTestTv.setText(wicket10mTest);
                            binding.bow5wTestTv.setText(wicket5iTest);
                            binding.bow4wTestTv.setText(wicket4iTest);
                            binding.bowSrTestTv.setText(strikeTest);
                            binding.bowEcoTestTv.setText(econTest);
                            binding.bowAvgTestTv.setText(averageTest);
                            binding.bowBbmTestTv.setText(bestmatchTest);
                            binding.bowBbiTestTv.setText(bestinningTest);
                            binding.bowWktTestTv.setText(wicketsTest);
                            binding.bowRunsTestTv.setText(runsTest);
                            binding.bowBallsTestTv.setText(ballsTest);
                            binding.bowInningTestTv.setText(inningsTest);
                            binding.bowMatchTestTv.setText(matchesTest);
                            if (oversTest.equals("")){
                                binding.bowOverTestTv.setText("0");
                            }else {
                                binding.bowOverTestTv.setText(String.format("%.1f", Double.parseDouble(oversTest)));
                            }

                            //-------------------------------Batting section--------------------------
                            JSONObject jsonObjectBat = jsonObjectStatistics.getJSONObject("batting");
                            JSONObject jsonObjectListA = jsonObjectBat.getJSONObject("lista");

                            // Batting values are shown as received, with no empty or numeric
                            // handling, so an empty string leaves the view blank.
                            String run50 = jsonObjectListA.getString("run50");
                            String run100 = jsonObjectListA.getString("run100");
                            // Read with the other fields but written last, to stmpListATv.
                            String stumpings = jsonObjectListA.getString("stumpings");
                            String catches = jsonObjectListA.getString("catches");
                            String run6 = jsonObjectListA.getString("run6");
                            String run4 = jsonObjectListA.getString("run4");
                            String strikeA = jsonObjectListA.getString("strike");
                            String ballsA = jsonObjectListA.getString("balls");
                            String averageA = jsonObjectListA.getString("average");
                            String highest = jsonObjectListA.getString("highest");
                            String runsA = jsonObjectListA.getString("runs");
                            String notout = jsonObjectListA.getString("notout");
                            String inningsA = jsonObjectListA.getString("innings");
                            String matchesA = jsonObjectListA.getString("matches");

                            binding.fiftyListATv.setText(run50);
                            binding.hundrdListATv.setText(run100);
                            binding.ctchListATv.setText(catches);
                            binding.sixListATv.setText(run6);
                            binding.fourListATv.setText(run4);
                            binding.srListATv.setText(strikeA);
                            binding.listABallsTv.setText(ballsA);
                            binding.avgListATv.setText(averageA);
                            binding.highstListATv.setText(highest);
                            binding.listARunsTv.setText(runsA);
                            binding.ntListATv.setText(notout);
                            binding.inningListTv.setText(inningsA);
                            binding.listAMatchTv.setText(matchesA);
                            binding.stmpListATv.setText(stumpings);


                            //-------------Bat T20------------------
                            JSONObject jsonObjectBatT20 = jsonObjectBat.getJSONObject("t20i");

                            // Same fourteen fields and handling as the lista batting block,
                            // written to the T20 views.
                            String run50T20 = jsonObjectBatT20.getString("run50");
                            String run100T20 = jsonObjectBatT20.getString("run100");
                            String stumpingsT20 = jsonObjectBatT20.getString("stumpings");
                            String catchesT20 = jsonObjectBatT20.getString("catches");
                            String run6T20 = jsonObjectBatT20.getString("run6");
                            String run4T20 = jsonObjectBatT20.getString("run4");
                            String batStrikeT20 = jsonObjectBatT20.getString("strike");
                            String batBallsT20 = jsonObjectBatT20.getString("balls");
                            String batAverageT20 = jsonObjectBatT20.getString("average");
                            String highestT20 = jsonObjectBatT20.getString("highest");
                            String batRunsT20 = jsonObjectBatT20.getString("runs");
                            String notoutT20 = jsonObjectBatT20.getString("notout");
                            String batInningsT20 = jsonObjectBatT20.getString("innings");
                            String batMatchesT20 = jsonObjectBatT20.getString("matches");

                            binding.fiftyT20Tv.setText(run50T20);
                            binding.hundrdT20Tv.setText(run100T20);
                            binding.ctchT20Tv.setText(catchesT20);
                            binding.sixT20Tv.setText(run6T20);
                            binding.fourT20Tv.setText(run4T20);
                            binding.srT20Tv.setText(batStrikeT20);
                            binding.t20BallsTv.setText(batBallsT20);
                            binding.avgT20Tv.setText(batAverageT20);
                            binding.highstT20Tv.setText(highestT20);
                            binding.t20RunsTv.setText(batRunsT20);
                            binding.ntT20Tv.setText(notoutT20);
                            binding.inningT20Tv.setText(batInningsT20);
                            binding.t20MatchTv.setText(batMatchesT20);
                            binding.stmpT20Tv.setText(stumpingsT20);

                            //-----------------Bat Odi--------------
                            JSONObject jsonObjectBatOdi = jsonObjectBat.getJSONObject("odi");

                            // Same fields as the lista batting block, written to the ODI views;
                            // highest goes to highestOdiTv.
                            String run50Odi = jsonObjectBatOdi.getString("run50");
                            String run100Odi = jsonObjectBatOdi.getString("run100");
                            String stumpingsOdi = jsonObjectBatOdi.getString("stumpings");
                            String catchesOdi = jsonObjectBatOdi.getString("catches");
                            String run6Odi = jsonObjectBatOdi.getString("run6");
                            String run4Odi = jsonObjectBatOdi.getString("run4");
                            String batStrikeOdi = jsonObjectBatOdi.getString("strike");
                            String batBallsOdi = jsonObjectBatOdi.getString("balls");
                            String batAverageOdi = jsonObjectBatOdi.getString("average");
                            String highestOdi = jsonObjectBatOdi.getString("highest");
                            String batRunsOdi = jsonObjectBatOdi.getString("runs");
                            String notoutOdi = jsonObjectBatOdi.getString("notout");
                            String batInningsOdi = jsonObjectBatOdi.getString("innings");
                            String batMatchesOdi = jsonObjectBatOdi.getString("matches");

                            binding.fiftyOdiTv.setText(run50Odi);
                            binding.hundrdOdiTv.setText(run100Odi);
                            binding.ctchOdiTv.setText(catchesOdi);
                            binding.sixOdiTv.setText(run6Odi);
                            binding.fourOdiTv.setText(run4Odi);
                            binding.srOdiTv.setText(batStrikeOdi);
                            binding.odiBallsTv.setText(batBallsOdi);
                            binding.avgOdiTv.setText(batAverageOdi);
                            binding.highestOdiTv.setText(highestOdi);
                            binding.odiRunsTv.setText(batRunsOdi);
                            binding.ntOdiTv.setText(notoutOdi);
                            binding.inningOdiTv.setText(batInningsOdi);
                            binding.odiMatchTv.setText(batMatchesOdi);
                            binding.stmpOdiTv.setText(stumpingsOdi);

                            //----------Test--------------------------
                            JSONObject jsonObjectBatTest = jsonObjectBat.getJSONObject("test");

                            // Same fields as the lista batting block, written to the Test views.
                            // This is the last block, so a fully valid element has filled every
                            // stats view once it ends.
                            String run50Test = jsonObjectBatTest.getString("run50");
                            String run100Test = jsonObjectBatTest.getString("run100");
                            String stumpingsTest = jsonObjectBatTest.getString("stumpings");
                            String catchesTest = jsonObjectBatTest.getString("catches");
                            String run6Test = jsonObjectBatTest.getString("run6");
                            String run4Test = jsonObjectBatTest.getString("run4");
                            String batStrikeTest = jsonObjectBatTest.getString("strike");
                            String batBallsTest = jsonObjectBatTest.getString("balls");
                            String batAverageTest = jsonObjectBatTest.getString("average");
                            String highestTest = jsonObjectBatTest.getString("highest");
                            String batRunsTest = jsonObjectBatTest.getString("runs");
                            String notoutTest = jsonObjectBatTest.getString("notout");
                            String batInningsTest = jsonObjectBatTest.getString("innings");
                            String batMatchesTest = jsonObjectBatTest.getString("matches");

                            binding.fiftyTestTv.setText(run50Test);
                            binding.hundrdTestTv.setText(run100Test);
                            binding.ctchTestTv.setText(catchesTest);
                            binding.sixTestTv.setText(run6Test);
                            binding.fourTestTv.setText(run4Test);
                            binding.srTestTv.setText(batStrikeTest);
                            binding.testBallsTv.setText(batBallsTest);
                            binding.avgTestTv.setText(batAverageTest);
                            binding.highstTestTv.setText(highestTest);
                            binding.testRunsTv.setText(batRunsTest);
                            binding.ntTestTv.setText(notoutTest);
                            binding.inningTestTv.setText(batInningsTest);
                            binding.testMatchTv.setText(batMatchesTest);
                            binding.stmpTestTv.setText(stumpingsTest);

                        }

                    } else {
                        // Reached only when status is not "true". The dialog was already dismissed
                        // above, so only the toast is shown.
                        Utility.customToastRedBottom("Server down try after some time", getApplicationContext());

                    }

                } catch (JSONException | NumberFormatException e) {
                    // Catches non-JSON bodies, any missing key, and any overs value that
                    // Double.parseDouble rejects. The dismiss covers the case where parsing failed
                    // before the earlier dismiss ran.
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors, HTTP errors and timeouts end here once the retry policy is used
                // up. They are only logged; the user sees the dialog close with no message.
                error.printStackTrace();
                progressDialog.dismiss();

            }
        });

        // The first attempt waits 30000 ms. With Volley's defaults of one retry and a backoff
        // multiplier of 1, the retry waits 60000 ms before the error listener is called.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //adding the string request to request queue
        queue.add(stringRequest);

    }

    /**
     * Turns a yyyy-MM-dd birthdate into whole years up to now, as a string. Text it cannot parse
     * gives "Not available" instead of a number.
     */
    public static String ageCalculate(String date) {
        // The parser is lenient and uses the default locale. parse(String) reads from the start
        // and ignores trailing text, so a date followed by a time still parses, and a month of 13
        // rolls into January of the next year.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = originalFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Reached when the text does not begin with a parsable year-month-day, for example
            // "N/A".
            return "Not available";
        }


        // Measured against the device's current time, so the age goes up by one on the birthday
        // itself.
        Date now = Calendar.getInstance().getTime();

        int age = getDiffYears(d, now);
        return String.valueOf(age);
    }
    /**
     * Counts full years from first to last: the difference in years, less one when last's month
     * and day come before first's. Take a birthday on day 20 of month 5. Checked 34 calendar years
     * later on day 19 of month 5, the result is 34 − 1 = 33; on day 20 it is 34. A 29 February
     * birthday counts the new year on 1 March in non-leap years, because on 28 February the check
     * 29 > 28 still subtracts one. If first is after last, the result is zero or negative.
     */
    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        // MONTH is zero-based, but both sides use the same scale, so comparing them directly still
        // orders the months correctly. DATE is the day of the month.
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff; }
    public static Calendar getCalendar(Date date) {
        // Locale.US affects only the calendar's week rules, which are not read here. The time zone
        // is the device default, so both dates in getDiffYears are split into fields in the same
        // zone.
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    /**
     * Called from init only when the stored ad status is "1". loadAd runs straight after
     * initialize without waiting for its callback, and both listeners are empty, so a load result
     * or failure is not acted on here.
     */
    public void bannerAd() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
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
    @Override
    public void onPause() {
        // Runs whatever the ad status is, so the view is paused even when init hid it and never
        // loaded an ad. The ad is paused before super.onPause.
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onDestroy() {
        // The ad view is torn down before super.onDestroy, so it is released before the activity's
        // own teardown.
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resumed only after super.onResume, the reverse of onPause, where the ad is paused before
        // the activity.
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }

}
