/*
 * Shows the live score line for the match in HomeActivity.MatchId and keeps it current by polling
 * a remote service once a second while the fragment is visible. A single-thread scheduler started
 * by callAPI posts each tick to the UI thread, where mGetLiveLineData sends a Retrofit request,
 * decodes the two JSON strings inside the first response item with Gson, and writes score,
 * batsmen, strike rates, betting rates, sessions and target into the views. The previous_score and
 * score_flag fields carry score changes from one response to the next, so setData animates the
 * score and textToSpeech reads it aloud only when it changed and the Speaker box is checked.
 * Footer ad settings from each response go into SharedPreferences through mSetSharedData and are
 * read back by mGetSharedFooterValue. Polling starts in onCreateView and onResume and stops in
 * onStop and onPause; a new TextToSpeech engine is built on each resume and shut down on each
 * pause.
 */
package com.zennotro.crichot.AppData;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.AppData.model.Jsondata;
import com.zennotro.crichot.AppData.model.Jsonruns;
import com.zennotro.crichot.AppData.model.MainJsonData;
import com.zennotro.crichot.AppData.model.MainJsonRuns;
import com.zennotro.crichot.AppData.model.newclasss.GetLiveLinePojo;
import com.zennotro.crichot.R;
import com.zennotro.crichot.activitys.AppDetail;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live line screen that holds every view reference, the polling scheduler, the text-to-speech
 * engine and the last score seen, all reused across polls for as long as the fragment instance
 * lives.
 */
public class LivelineFragment extends BaseFragment {


    private TextView striker4s, nonstriker4s, strikerSix, nonstrikerSix;
    private TextView sbatsmen;
    private TextView score;
    /**
     * Set by the response handler before setData runs: true on the first score seen and whenever
     * the score text differs from the last one, false otherwise.
     */
    private boolean score_flag;
    /**
     * Counts scheduler ticks only; pull-to-refresh calls do not add to it, and the response
     * handler applies the stored footer settings when it reads exactly 3.
     */
    private int mAdOneTimer = 0;
    private TextView teama, teamb, overs;
    private TextView ccRR;
    private TextView summary;
    private Context context;
    private NestedScrollView scrollView;
    private TextView srStriker;
    private TextView RR;
    private TextView scorea, scoreb;
    private TextView rateA, rateB, fav;
    private TextView TestTeamA, TestTeamB, TestTeamARate1, TestTeamARate2, TestTeamBRate1, TestTeamBRate2, drawRateA, drawRateB;
    private TextView session, sessionb, sessionOver, sessionrunx, sessionballx;
    private TextView addContent;
    private LinearLayout llTest, llODI;
    public ImageView adCustomeFooter;
    private TextView bowler_status;
    private TextView batsman;
    private TextView strikerruns;
    private TextView strikerballs;
    private TextView nonstrikerruns;
    private TextView nonstrikerballs;
    private Animation animLive;

    /**
     * Mirrors the Speaker checkbox; textToSpeech does nothing while it is false.
     */
    private boolean isSpeak = false;
    private TextView target;
    private ImageView teamAImg;
    private ImageView teamBImg;
    private LinearLayout CardViewPlayers;
    private SwipeRefreshLayout swipeView;
    private TextView srOther;
    private View view;
    private SharedPreferences mPrefrences;
    private TextView txtBallOne, txtBallTwo, txtBallThree,
            txtBallFour, txtBallFive, txtBallSix;
    public AdView adView;
    private LinearLayout layout6Balls;
    public String mSessionURL = "";
    /**
     * Last team A banner file name handed to Glide, compared with each response so the image
     * reloads only when the name changes instead of every second.
     */
    public String mTeamAUrl = "";
    /**
     * Same role as mTeamAUrl for the team B banner.
     */
    public String mTeamBUrl = "";
    private TextToSpeech tts;
    private AdView adView1;
    private AdView adView2;
    /**
     * Non-null only while polling runs; callAPI starts a new scheduler only when this is null, and
     * stopTimer sets it back to null so the next resume can start again.
     */
    private ScheduledExecutorService mScheduler;
    /**
     * Handle of the repeating task, set together with mScheduler, so stopTimer can rely on it
     * being non-null whenever mScheduler is.
     */
    private ScheduledFuture<?> mScheduledFuture;
    private CheckBox Speaker;


    /**
     * Needs adView1 already created, given its unit id and attached; the adaptive size is set
     * before loadAd because the ad view needs a size before it can load.
     */
    private void loadBanner1() {


        AdRequest adRequest =
                new AdRequest.Builder().build();


        // Set the adaptive ad size on the ad view.
        adView1.setAdSize(getAdSize1());

        // Start loading the ad in the background.
        adView1.loadAd(adRequest);
    }

    private AdSize getAdSize1() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to density-independent width, truncated by the cast; for
        // example a 1080 pixel wide screen at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }


    /**
     * Same sequence as loadBanner1 for the second slot; adView2 must be created and given its unit
     * id first, as onCreateView does.
     */
    private void loadBanner2() {


        AdRequest adRequest =
                new AdRequest.Builder().build();


        // Set the adaptive ad size on the ad view.
        adView2.setAdSize(getAdSize2());

        // Start loading the ad in the background.
        adView2.loadAd(adRequest);
    }

    private AdSize getAdSize2() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Same conversion as getAdSize1, for example 720 pixels at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }




    /**
     * Order matters here: mInitResources must bind the views, including adView, before
     * mInitBannerAds loads into it and before the first tick from callAPI reaches the UI thread.
     * Each banner slot is filled from a setting compared without regard to case: "admob" adds and
     * loads an adaptive AdView, "startapp" adds a StartApp Banner, and any other value leaves the
     * slot empty.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_live_line_fever, container, false);
        mPrefrences = CricketGround.getInstance().getPrefrences();

        mInitResources(view);

        callAPI();

        mInitBannerAds();


        // Both admob slots use the same ad unit id from AppDetail.ad_banner.
        if (AppDetail.check_ad_banner1.equalsIgnoreCase("admob")) {
            RelativeLayout myAdBanner = view.findViewById(R.id.banner1);
            adView1 = new AdView(getActivity());
            adView1.setAdUnitId(AppDetail.ad_banner);
            myAdBanner.addView(adView1);
            loadBanner1();

        } else if (AppDetail.check_ad_banner1.equalsIgnoreCase("startapp")) {
            RelativeLayout mainLayout = view.findViewById(R.id.banner1);
            // The StartApp banner is only added to the layout here; no load call is made on it in
            // this class.
            Banner banner = new Banner(getActivity());

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            mainLayout.addView(banner, params);
        }



        if (AppDetail.check_ad_banner2.equalsIgnoreCase("admob")) {
            RelativeLayout myAdBanner = view.findViewById(R.id.banner2);
            adView2 = new AdView(getActivity());
            adView2.setAdUnitId(AppDetail.ad_banner);
            myAdBanner.addView(adView2);
            loadBanner2();

        } else if (AppDetail.check_ad_banner2.equalsIgnoreCase("startapp")) {
            RelativeLayout mainLayout = view.findViewById(R.id.banner2);
            Banner banner = new Banner(getActivity());

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            mainLayout.addView(banner, params);
        }


        return view;
    }



    @Override
    public void onResume() {

        // Restarts polling after onPause stopped it; if the scheduler is still running, callAPI
        // sees it non-null and does nothing.
        callAPI();
        // A fresh engine is made on every resume because onPause shuts the previous one down; the
        // UK locale is applied only when initialisation did not report ERROR, and isSpeak keeps
        // its value across the pause.
        tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {


                    tts.setLanguage(Locale.UK);


                }
            }
        });
        super.onResume();
    }

    /**
     * Loads a request into the footer adView bound from the layout; mGetSharedFooterValue may
     * later hide this view in favour of the image footer.
     */
    private void mInitBannerAds() {
        AdRequest adRequest = new AdRequest.Builder().build();


        adView.loadAd(adRequest);

    }

    /**
     * Synchronized so two callers cannot both see a null mScheduler and start two schedulers.
     * Nothing starts when the fragment is detached or there is no network, and only the next
     * onResume tries again. The task fires at once and then every second, and each tick sends a
     * new request whether or not the last one has answered.
     */
    private synchronized void callAPI() {


        try {
            if (getActivity() != null && isNetworkAvailable()) {

                if (mScheduler == null) {
                    Log.e("mScheduler ", " CALLED ");
                    mScheduler = Executors.newSingleThreadScheduledExecutor();

                    // Polls the live line every second on the UI thread
                    mScheduledFuture = mScheduler.scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment can be detached between ticks, so the activity is
                            // checked on each tick before posting to its UI thread.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Errors in the UI runnable are caught so they never reach
                                        // the main thread's looper.
                                        try {
                                            mAdOneTimer++;
                                            mGetLiveLineData();
                                        } catch (Exception e) {

                                        }
                                    }
                                });

                            }
                        }
                    }, 0, 1, TimeUnit.SECONDS);
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Binds every view and sets up listeners; note that scorea is bound to R.id.score while score
     * is bound to R.id.textView99, and the target calculation reads scorea and scoreb.
     */
    private void mInitResources(View view) {

        llTest = view.findViewById(R.id.llTest);
        llODI = view.findViewById(R.id.llODI);

        TestTeamA = view.findViewById(R.id.TestTeamA);
        TestTeamB = view.findViewById(R.id.TestTeamB);
        TestTeamARate1 = view.findViewById(R.id.TestTeamARate1);
        TestTeamARate2 = view.findViewById(R.id.TestTeamARate2);
        TestTeamBRate1 = view.findViewById(R.id.TestTeamBRate1);
        TestTeamBRate2 = view.findViewById(R.id.TestTeamBRate2);

        drawRateA = view.findViewById(R.id.drawRateA);
        drawRateB = view.findViewById(R.id.drawRateB);
        striker4s = view.findViewById(R.id.striker4s);
        nonstriker4s = view.findViewById(R.id.nonstriker4s);
        strikerSix = view.findViewById(R.id.strikerSix);
        nonstrikerSix = view.findViewById(R.id.nonstrikerSix);

        adCustomeFooter = view.findViewById(R.id.adCustomeFooter);
        adView = view.findViewById(R.id.adView);
        context = getActivity();

        Speaker = view.findViewById(R.id.Speaker);

        RR = view.findViewById(R.id.RRR);
        scrollView = view.findViewById(R.id.scrollView);
        summary = view.findViewById(R.id.summary);

        srStriker = view.findViewById(R.id.srStriker);
        srOther = view.findViewById(R.id.srOther);
        addContent = view.findViewById(R.id.addContent);
        teama = view.findViewById(R.id.teama);
        teamb = view.findViewById(R.id.teamb);
        overs = view.findViewById(R.id.overs);
        ccRR = view.findViewById(R.id.ccRR);
        scorea = view.findViewById(R.id.score);
        scoreb = view.findViewById(R.id.scoreb);
        rateA = view.findViewById(R.id.rateA);
        rateB = view.findViewById(R.id.rateB);
        fav = view.findViewById(R.id.fav);
        sessionOver = view.findViewById(R.id.sessionover);
        session = view.findViewById(R.id.session);
        sessionb = view.findViewById(R.id.sessionb);
        sessionrunx = view.findViewById(R.id.sessionrunx);
        sessionballx = view.findViewById(R.id.sessionballx);

        bowler_status = view.findViewById(R.id.bowlerstatus);
        sbatsmen = view.findViewById(R.id.strikerbatsman);
        batsman = view.findViewById(R.id.batsman);

        strikerruns = view.findViewById(R.id.strikerruns);
        strikerballs = view.findViewById(R.id.strikerballs);
        nonstrikerruns = view.findViewById(R.id.nonstrikerruns);
        nonstrikerballs = view.findViewById(R.id.nonstrikerballs);
        layout6Balls = view.findViewById(R.id.layout6Balls);
        target = view.findViewById(R.id.target);
        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        txtBallOne = view.findViewById(R.id.textFirstballScore);
        txtBallTwo = view.findViewById(R.id.textSecondballScore);
        txtBallThree = view.findViewById(R.id.textThirdballScore);
        txtBallFour = view.findViewById(R.id.textFourthballScore);
        txtBallFive = view.findViewById(R.id.textFifthballScore);
        txtBallSix = view.findViewById(R.id.textSixthballScore);
        teamAImg = view.findViewById(R.id.img_teamA);
        teamBImg = view.findViewById(R.id.img_teamB);
        CardViewPlayers = view.findViewById(R.id.card_view2222);

        score = view.findViewById(R.id.textView99);

        // Lets the score TextView scroll its own text when it overflows.
        score.setMovementMethod(new ScrollingMovementMethod());

        Speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Checking or unchecking only flips isSpeak; text already being spoken is not
                // stopped.
                if (Speaker.isChecked()) {
                    isSpeak = true;
                } else {
                    isSpeak = false;

                }
            }
        });

        // Lets the score text scroll inside the outer scroll view
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the outer scroll view let it intercept again, so normal page
                // scrolling resumes once the finger leaves the score text.
                score.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });
        score.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the score text asks its parent not to intercept, so the drag scrolls
                // the text instead of the page.
                score.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });


        // The blink animation is loaded once and reused by setData each time the score changes.
        animLive = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);

        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh sends one extra request right away, on the UI thread, without
                // touching mAdOneTimer.
                mGetLiveLineData();
            }
        });

        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorAccent, R.color.colorPrimary);


    }


    @Override
    public void onStop() {
        super.onStop();

        // Stops polling here as well as in onPause; stopTimer is safe to call twice because it
        // clears mScheduler.
        stopTimer();
    }

    /**
     * cancel(true) interrupts a tick that is running, shutdownNow drops any pending one, and
     * nulling the field lets callAPI build a new scheduler later.
     */
    private void stopTimer() {

        if (mScheduler != null) {
            mScheduledFuture.cancel(true);
            mScheduler.shutdownNow();
            mScheduler = null;
        }
    }

    /**
     * Sends one live line request for HomeActivity.MatchId and fills the views from the answer.
     * Only the first item of the response list is used; its jsondata and jsonruns fields are JSON
     * strings decoded separately into MainJsonData and MainJsonRuns. Any exception in the handler
     * ends the update where it happened, so some views may show new values and others old ones,
     * and then the refresh indicator is hidden.
     */
    private void mGetLiveLineData() {
        try {
            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    final Map<String, String> fieldMap = new HashMap<>();
                    // The match id is sent as a string field, built by concatenating it with an
                    // empty string.
                    fieldMap.put("MatchId", "" +HomeActivity.MatchId);
                    mGetRetroObject("http://api.livescore.example/api/values/")

                            .getLiveLineDetail(fieldMap).enqueue(new Callback<ArrayList<GetLiveLinePojo>>() {
                        @Override
                        public void onResponse(Call<ArrayList<GetLiveLinePojo>> call, Response<ArrayList<GetLiveLinePojo>> response) {

                            Jsondata JsondataObj = null;
                            try {
                                // A non-200 status returns before any view or the refresh
                                // indicator is touched.
                                if (response.code() != 200) {

                                    return;
                                }



                                // An empty response list throws here and is handled by the catch
                                // at the end of onResponse.
                                MainJsonData mainJsonDataObject = new Gson().fromJson(response.body().get(0).getJsondata(), MainJsonData.class);
                                // An app version that is not a number is ignored
                                try {
                                    Integer.parseInt(mainJsonDataObject.getJsondata().getAppversion());
                                } catch (NumberFormatException ignored) {
                                }


                                if (response.body().get(0).getJsondata() != null) {

                                    // A response without run data skips the whole update,
                                    // including the score and the refresh indicator.
                                    if (response.body().get(0).getJsonruns() == null) {

                                        return;
                                    }
                                    JsondataObj = mainJsonDataObject.getJsondata();
                                    MainJsonRuns mainJsonRunsObject = new Gson().fromJson(response.body().get(0).getJsonruns(), MainJsonRuns.class);

                                    Jsonruns jsonRunsData = mainJsonRunsObject.getJsonruns();

                                    striker4s.setText(JsondataObj.getS4());
                                    nonstriker4s.setText(JsondataObj.getNs4());
                                    strikerSix.setText(JsondataObj.getS6());
                                    nonstrikerSix.setText(JsondataObj.getNs6());

                                    // Matched without regard to case: "Test" shows the Test block
                                    // with two rates per team and the draw rates, and any other
                                    // match type shows the one-day block.
                                    if (JsondataObj.getMatchtype().equalsIgnoreCase("Test")) {
                                        llODI.setVisibility(View.GONE);
                                        llTest.setVisibility(View.VISIBLE);
                                        TestTeamA.setText(JsondataObj.getTestTeamA());
                                        TestTeamB.setText(JsondataObj.getTestTeamB());
                                        TestTeamARate1.setText(JsondataObj.getTestTeamARate1());
                                        TestTeamARate2.setText(JsondataObj.getTestTeamARate2());
                                        TestTeamBRate1.setText(JsondataObj.getTestTeamBRate1());
                                        TestTeamBRate2.setText(JsondataObj.getTestTeamBRate2());
                                        drawRateA.setText(JsondataObj.getTestdrawRate1());
                                        drawRateB.setText(JsondataObj.getTestdrawRate2());
                                    } else {
                                        llTest.setVisibility(View.GONE);
                                        llODI.setVisibility(View.VISIBLE);

                                    }

                                    // The score animates and is spoken only when it changed
                                    if (previous_score.equalsIgnoreCase("")) {
                                        // The first response seen by this fragment instance counts
                                        // as a change, so the first score shown is animated and
                                        // spoken.
                                        score_flag = true;
                                        previous_score = JsondataObj.getScore();
                                    } else {
                                        new_score = JsondataObj.getScore();
                                        // Score texts are compared without regard to case; a
                                        // difference only in letter case counts as no change.
                                        if (!new_score.equalsIgnoreCase(previous_score)) {
                                            score_flag = true;
                                            previous_score = JsondataObj.getScore();
                                        } else {
                                            score_flag = false;
                                        }
                                    }


                                    // Ground advertising text is shown only when the response
                                    // carries some, and hidden otherwise.
                                    if (!TextUtils.isEmpty(JsondataObj.getGroundAdcontent())) {
                                        addContent.setVisibility(View.VISIBLE);
                                        addContent.setText(JsondataObj.getGroundAdcontent());
                                    } else {
                                        addContent.setVisibility(View.GONE);

                                    }
                                    if (JsondataObj.getScore().contains("break") || JsondataObj.getScore().contains("time")) {
                                        if (JsondataObj.getLast6Balls().equalsIgnoreCase("------") || JsondataObj.getTotalballs().equalsIgnoreCase("00")) {

                                        }
                                    }

                                    if (score.getText() != null) {
                                        // Scores, overs and setData are updated only when the
                                        // score string is non-empty; scorea and scoreb receive the
                                        // wicket strings that the target calculation later splits
                                        // at '/'.
                                        if (JsondataObj.getScore().length() > 0) {
                                            scorea.setText(JsondataObj.getWicketA());
                                            scoreb.setText(JsondataObj.getWicketB());
                                            // The overs value is trimmed and shown as "Overs (x)".
                                            overs.setText("Overs (" + JsondataObj.getOversA().trim() + ")");
                                            setData(JsondataObj);

                                        }
                                    }

                                    // Team A's banner loads only when its name is non-empty and
                                    // differs from the last one loaded; the remembered name is
                                    // updated before Glide starts, so a failed load is not retried
                                    // for the same name.
                                    if (getActivity() != null && !TextUtils.isEmpty(JsondataObj.getTeamABanner()) && !JsondataObj.getTeamABanner().equals(mTeamAUrl)) {
                                        mTeamAUrl = JsondataObj.getTeamABanner();
                                        Glide.with(context).load("http://livescore.example/ManagePlaying/TeamImages/" + JsondataObj.getTeamABanner())
                                                .apply(new RequestOptions().placeholder(R.drawable.noti_icon)
                                                        .centerCrop().error(R.drawable.noti_icon)).into(teamAImg);
                                    }

                                    // Team B's banner is reloaded on the same change test, without
                                    // the empty check used for team A.
                                    if (getActivity() != null && !JsondataObj.getTeamBBanner().equals(mTeamBUrl)) {
                                        mTeamBUrl = JsondataObj.getTeamBBanner();
                                        Glide.with(context).load("http://livescore.example/ManagePlaying/TeamImages/" + JsondataObj.getTeamBBanner())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.noti_icon).centerCrop().error(R.drawable.noti_icon)).into(teamBImg);
                                    }




                                    // Current and required run rates are read from the title part before '|'
                                    if (JsondataObj.getTitle().contains("|") && JsondataObj.getTitle().substring(0, JsondataObj.getTitle().indexOf("|")).contains("C.RR")) {

                                        // Worked example: a title part "C.RR: 7.50, R.RR: 8.20"
                                        // splits at "C.RR" into "" and ": 7.50, R.RR: 8.20", then
                                        // at "R.RR" into ": 7.50, " and ": 8.20", which become
                                        // "7.50" and "8.20" after the colon and comma are removed
                                        // and the text is trimmed. split takes a regular
                                        // expression, so the dots in both markers match any
                                        // character.
                                        String[] currentRRAdRR = JsondataObj.getTitle().substring(0, JsondataObj.getTitle().indexOf("|")).split("C.RR");
                                        String[] runRates = currentRRAdRR[1].split("R.RR");
                                        String strCurrentRR = runRates[0];

                                        // The comma is removed only when a colon was present; trim
                                        // later drops the spaces.
                                        if (strCurrentRR.contains(":")) {
                                            strCurrentRR = strCurrentRR.replace(":", "");

                                            if (strCurrentRR.contains(",")) {
                                                strCurrentRR = strCurrentRR.replace(",", "");
                                            }
                                        }

                                        String strRequiredRR = "";
                                        try {

                                            // With no text after "R.RR" the required rate is shown
                                            // as 0.0.
                                            if (runRates.length < 2 || runRates[1] == null) {
                                                ccRR.setText("C.RR(" + strCurrentRR.trim() + ")");
                                                RR.setText("RR(" + "0.0".trim() + ")");
                                            } else {
                                                if (!runRates[1].contains(":")) {
                                                    strRequiredRR = runRates[1];
                                                } else {
                                                    strRequiredRR = runRates[1].replace(":", "");
                                                    if (strRequiredRR.contains(",")) {
                                                        strRequiredRR = strRequiredRR.replace(",", "");
                                                    }
                                                }
                                                ccRR.setText("C.RR(" + strCurrentRR.trim() + ")");
                                                RR.setText("RR(" + strRequiredRR.trim() + ")");
                                            }


                                        } catch (Exception ex) {
                                            // When setting the rates throws, this block shows the
                                            // current rate with RR(0.0) and fills the batsmen,
                                            // strike rates, bowler, rates, sessions and summary
                                            // from this response, then hides the refresh
                                            // indicator; the code after the block runs as well and
                                            // sets most of these fields again.
                                            Log.e("Error ", "" + ex.getMessage());
                                            ccRR.setText("C.RR(" + strCurrentRR.trim() + ")");

                                            RR.setText("RR(" + "0.0".trim() + ")");
                                            sbatsmen.setText(JsondataObj.getBatsman().substring(0, JsondataObj.getBatsman().indexOf("|")));
                                            batsman.setText(JsondataObj.getBatsman().substring(JsondataObj.getBatsman().indexOf("|") + 1));
                                            String oversB = JsondataObj.getOversB().substring(0, JsondataObj.getOversB().indexOf("|"));
                                            double s = Integer.parseInt(strikerruns.getText().toString().trim());
                                            double se = Integer.parseInt(strikerballs.getText().toString().trim());
                                            double z = s / se;
                                            double sr = (int) (z * 100);

                                            Log.e(" Srike rate ", "" + sr);
                                            srStriker.setText("" + sr);

                                            double n = Integer.parseInt(nonstrikerruns.getText().toString().trim());
                                            double ns = Integer.parseInt(nonstrikerballs.getText().toString().trim());
                                            double othersr = n / ns;
                                            double srother = (int) (othersr * 100);
                                            srOther.setText("" + srother);
                                            bowler_status.setText(JsondataObj.getBowler());

                                            rateB.setText(jsonRunsData.getRateB());
                                            rateA.setText(jsonRunsData.getRateA());
                                            session.setText(jsonRunsData.getSessionA());
                                            sessionb.setText(jsonRunsData.getSessionB());
                                            sessionOver.setText(jsonRunsData.getSessionOver());
                                            fav.setText(jsonRunsData.getFav());
                                            summary.setText(jsonRunsData.getSummary().trim());
                                            sessionrunx.setText(jsonRunsData.getRunxa());
                                            sessionballx.setText(jsonRunsData.getRunxb());

                                            boolean iswicker = JsondataObj.getBowler().equalsIgnoreCase("0");

                                            Log.e(" getGroundfooter()", JsondataObj.getGroundfooter() + " == " + JsondataObj.getGroundfooterurl());
                                            hideProgress(swipeView);
                                        }
                                    }

                                    // The batsman string is split at its first '|': the part
                                    // before goes to the striker view and the rest to the other
                                    // batsman view, for example "P1|P2". A string without '|'
                                    // makes substring throw, which ends the update.
                                    sbatsmen.setText(JsondataObj.getBatsman().substring(0, JsondataObj.getBatsman().indexOf("|")));
                                    batsman.setText(JsondataObj.getBatsman().substring(JsondataObj.getBatsman().indexOf("|") + 1));


                                    // Runs come before '|' and balls after it, each as "nonstriker,striker"
                                    String oversB = JsondataObj.getOversB().substring(0, JsondataObj.getOversB().indexOf("|"));
                                    if (oversB != null && oversB.length() > 0) {
                                        // Worked example with the format above: "23,41|18,30"
                                        // gives non-striker 23 runs and striker 41 runs, then
                                        // non-striker 18 balls and striker 30 balls; a part with
                                        // only one value leaves the striker's previous text in
                                        // place.
                                        String[] splitOversB = oversB.split(",");
                                        int len1 = splitOversB.length;
                                        if (len1 > 0) {
                                            if (splitOversB[0] != null) {

                                                nonstrikerruns.setText(splitOversB[0]);
                                            }
                                            if (len1 > 1 && splitOversB[1] != null) {
                                                strikerruns.setText(splitOversB[1]);
                                            }
                                            CardViewPlayers.setVisibility(View.VISIBLE);
                                        } else {
                                            CardViewPlayers.setVisibility(View.GONE);
                                        }
                                    }
                                    // The balls part is everything after the first '|' and is
                                    // split the same way into non-striker and striker values.
                                    String ballsText = JsondataObj.getOversB().substring(JsondataObj.getOversB().indexOf("|") + 1);
                                    if (ballsText != null && ballsText.length() > 0) {
                                        String[] splitBalls = ballsText.split(",");
                                        int len2 = splitBalls.length;
                                        if (len2 > 0) {
                                            if (splitBalls[0] != null) {
                                                nonstrikerballs.setText(ballsText.split(",")[0]);
                                            }
                                            if (len2 > 1 && splitBalls[1] != null) {
                                                strikerballs.setText(ballsText.split(",")[1]);
                                            }
                                        }
                                    }
                                    try {
                                        // Strike rate is runs divided by balls times 100 with the
                                        // fraction dropped, shown as a double: 41 runs from 30
                                        // balls gives 136.66, cut to 136 and shown as "136.0".
                                        if (!TextUtils.isEmpty(strikerruns.getText()) && !TextUtils.isEmpty(strikerballs.getText())) {
                                            double s = Integer.parseInt(strikerruns.getText().toString().trim());
                                            double se = Integer.parseInt(strikerballs.getText().toString().trim());
                                            double z = s / se;
                                            double sr = (int) (z * 100);
                                            Log.e(" Srike rate ", "" + sr);
                                            srStriker.setText("" + sr);
                                        }

                                        if (!TextUtils.isEmpty(nonstrikerruns.getText()) && !TextUtils.isEmpty(nonstrikerballs.getText())) {


                                            double n = Integer.parseInt(nonstrikerruns.getText().toString().trim());
                                            double ns = Integer.parseInt(nonstrikerballs.getText().toString().trim());
                                            double othersr = n / ns;
                                            double srother = (int) (othersr * 100);
                                            srOther.setText("" + srother);
                                        }
                                    } catch (Exception ex) {
                                        // Any runs or balls text that is not an integer lands here
                                        // and both strike rates show 0.0.
                                        srOther.setText("0.0");
                                        srStriker.setText("0.0");
                                    }
                                    if (JsondataObj.getBowler() != null) {
                                        // A bowler value of "0" leaves the previous bowler text in
                                        // place; the same value hides the last-six-balls row
                                        // further down.
                                        if (!JsondataObj.getBowler().equals("0")) {
                                            bowler_status.setText(JsondataObj.getBowler());

                                        }
                                    }
                                    // The target line shows only when total balls is present and
                                    // not "", "0" or "00"; for "00" its visibility is left as it
                                    // was.
                                    if (JsondataObj.getTotalballs() == null) {
                                        target.setVisibility(View.GONE);
                                    } else if (JsondataObj.getTotalballs().equalsIgnoreCase("")) {
                                        target.setVisibility(View.GONE);
                                    } else if (JsondataObj.getTotalballs().equalsIgnoreCase("0")) {
                                        target.setVisibility(View.GONE);
                                    } else if (!JsondataObj.getTotalballs().equalsIgnoreCase("00")) {
                                        target.setVisibility(View.VISIBLE);

                                        try {
                                            // Balls left are the total balls minus the overs bowled ("overs.balls")
                                            int totalBallt = Integer.parseInt(JsondataObj.getTotalballs());
                                            // This local overs hides the overs TextView field
                                            // inside this block; oversA must look like
                                            // "overs.balls", or substring and parseInt throw.
                                            int overs = Integer.parseInt(JsondataObj.getOversA().toString().substring(0, JsondataObj.getOversA().toString().indexOf(".")));
                                            int balls = Integer.parseInt(JsondataObj.getOversA().toString().substring(JsondataObj.getOversA().toString().indexOf(".") + 1));

                                            // Worked example: 300 total balls with oversA "45.3"
                                            // gives 300 - 45 * 6 - 3 = 27 balls remaining.
                                            int ballsRemaining = totalBallt - overs * 6 - balls;

                                            // Runs are the parts before '/' in the two wicket
                                            // strings: scoreb "250/6" and scorea "210/4" give 250
                                            // - 210 + 1 = 41 runs needed.
                                            int target_val = (Integer.parseInt(scoreb.getText().toString().substring(0, scoreb.getText().toString().indexOf("/"))) - Integer.parseInt(scorea.getText().toString().substring(0, scorea.getText().toString().indexOf("/")))) + 1;
                                            target.setText(JsondataObj.getTeamA() + " needs " + target_val + " runs in " + ballsRemaining + " balls to win");
                                        } catch (Exception ex) {

                                        }
                                    }

                                    // Betting rates, session values, favourite and summary come
                                    // from the separately decoded run data; the summary is trimmed
                                    // before it is shown.
                                    rateB.setText(jsonRunsData.getRateB());
                                    rateA.setText(jsonRunsData.getRateA());
                                    session.setText(jsonRunsData.getSessionA());
                                    sessionb.setText(jsonRunsData.getSessionB());
                                    sessionOver.setText(jsonRunsData.getSessionOver());
                                    fav.setText(jsonRunsData.getFav());
                                    summary.setText(jsonRunsData.getSummary().trim());
                                    sessionrunx.setText(jsonRunsData.getRunxa());
                                    sessionballx.setText(jsonRunsData.getRunxb());

                                    if (JsondataObj.getBowler().equalsIgnoreCase("0")) {
                                        layout6Balls.setVisibility(View.GONE);
                                    } else {
                                        layout6Balls.setVisibility(View.VISIBLE);
                                    }

                                    Log.e(" getGroundfooter()", JsondataObj.getGroundfooter() + " == " + JsondataObj.getGroundfooterurl());
                                    // Footer settings from each response are stored under fixed
                                    // keys; empty values are skipped, so a stored value stays
                                    // until a non-empty different one arrives.
                                    if (!TextUtils.isEmpty(JsondataObj.getGroundfooter())) {
                                        mSetSharedData("starMainfooter", JsondataObj.getGroundfooter());

                                    }
                                    if (!TextUtils.isEmpty(JsondataObj.getGroundfooterurl())) {
                                        mSetSharedData("starMainfooterurl", JsondataObj.getGroundfooterurl());
                                        // The counter is read when the response is handled, not
                                        // when the request was sent, so the stored footer is
                                        // applied only if a response is handled while the counter
                                        // is exactly 3.
                                        if (mAdOneTimer == 3) {
                                            mGetSharedFooterValue();
                                        }
                                    }
                                    if (!TextUtils.isEmpty(JsondataObj.getGroundredirect())) {
                                        mSetSharedData("starMainfooterredirect", JsondataObj.getGroundredirect());
                                    }


                                    hideProgress(swipeView);
                                }
                            } catch (Exception ex) {

                                // Any error in parsing or display ends the update here; views
                                // already set keep their new values.
                                hideProgress(swipeView);
                            }


                        }


                        @Override
                        public void onFailure(Call<ArrayList<GetLiveLinePojo>> call, Throwable t) {


                            // Network or decoding failures only hide the refresh indicator and log
                            // the message; the next tick tries again.
                            hideProgress(swipeView);
                            Log.e("onFailure ", "" + t.getMessage());
                        }
                    });


                } else {
                    // Without a network the request is skipped and the refresh indicator is
                    // hidden.
                    hideProgress(swipeView);
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Applies the stored footer flag: "1" shows the image footer and hides the ad view, any other
     * non-empty value shows the ad view and hides the image, and an empty flag changes nothing.
     * When called from the response handler the code is already on the UI thread, where
     * runOnUiThread runs the task at once. A detached fragment makes getActivity return null, and
     * the resulting exception is caught.
     */
    private void mGetSharedFooterValue() {
        try {
            if (mPrefrences != null && !TextUtils.isEmpty(mPrefrences.getString("starMainfooter", ""))) {
                if (mPrefrences.getString("starMainfooter", "").equals("1")) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                adCustomeFooter.setVisibility(View.VISIBLE);
                                adView.setVisibility(View.GONE);
                                // Memory and disk caching are both turned off so the footer image
                                // is fetched anew from the stored URL each time.
                                Glide.with(LivelineFragment.this)
                                        .load(mPrefrences.getString("starMainfooterurl", ""))
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(adCustomeFooter);
                                adCustomeFooter.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The click opens the stored redirect through mSendIntent,
                                        // but only while the fragment is attached and an image URL
                                        // is stored.
                                        if (getActivity() != null && !TextUtils.isEmpty(mPrefrences.getString("starMainfooterurl", ""))) {
                                            mSendIntent(mPrefrences.getString("starMainfooterredirect", ""));
                                        }

                                    }
                                });
                            } catch (Exception ex) {

                            }
                        }
                    });


                } else {

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adView.setVisibility(View.VISIBLE);
                            adCustomeFooter.setVisibility(View.GONE);
                        }
                    });

                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Writes the key only when the stored value is empty or different, so the same footer settings
     * arriving every second cause no writes; apply saves in the background. For example, storing
     * "1" when "1" is already there does nothing, while storing "0" over "1" writes.
     */
    private void mSetSharedData(String strKey, String strValue) {
        if (mPrefrences == null) {
            return;
        }
        if (TextUtils.isEmpty(mPrefrences.getString(strKey, ""))) {

            SharedPreferences.Editor editor = mPrefrences.edit();
            editor.putString(strKey, strValue);
            editor.apply();
        } else {

            if (!mPrefrences.getString(strKey, "").equals(strValue)) {
                SharedPreferences.Editor editor = mPrefrences.edit();
                editor.putString(strKey, strValue);
                editor.apply();
            }
        }

    }


    /**
     * Last score text from the response, compared with previous_score to decide score_flag.
     */
    private String new_score = "";
    /**
     * Empty means no score has been seen yet by this fragment instance, which makes the next
     * response count as a change.
     */
    private String previous_score = "";

    /**
     * Shows the score and team names, spreads the last-six-balls string over the six ball views,
     * and runs the change effects. The string is split at '-' and each part is lowercased, so
     * "1-4-0-2-6-1" fills all six views in order; with fewer parts the remaining views keep their
     * earlier text.
     */
    private void setData(Jsondata obj) {

        score.setText(obj.getScore());


        teama.setText(obj.getTeamA());
        teamb.setText(obj.getTeamB());

        if (obj.getLast6Balls() != null || !TextUtils.isEmpty(obj.getLast6Balls())) {
            String[] sixBalls = obj.getLast6Balls().split("-");

            if (sixBalls.length > 0) {
                txtBallOne.setText(sixBalls[0].toLowerCase());
                if (sixBalls.length > 1)
                    txtBallTwo.setText(sixBalls[1].toLowerCase());
                if (sixBalls.length > 2)
                    txtBallThree.setText(sixBalls[2].toLowerCase());
                if (sixBalls.length > 3)
                    txtBallFour.setText(sixBalls[3].toLowerCase());
                if (sixBalls.length > 4)
                    txtBallFive.setText(sixBalls[4].toLowerCase());
                if (sixBalls.length > 5)
                    txtBallSix.setText(sixBalls[5].toLowerCase());

            }
        }
        // Only a changed score restarts the blink animation and is spoken; an unchanged score
        // stops any animation still running on the view.
        if (score_flag) {
            if (animLive != null) {
                animLive.setInterpolator(new MyBounceInterpolator(0.1, 15));
                score.startAnimation(animLive);
                textToSpeech(obj.getScore());

            }
        } else {
            if (animLive != null) {
                score.clearAnimation();
            }

        }
    }

    /**
     * Speaks the score text only while the Speaker box is checked. "4-4-4" and "6-6-6" are spoken
     * as "4 run" and "6 run"; a single digit from 0 to 6 gets " run" added, so "2" becomes "2
     * run"; any other text is spoken as it is. QUEUE_FLUSH drops whatever was still queued, so
     * only the newest score is heard. Any exception, including one from an engine that is not
     * ready, is caught.
     */
    private void textToSpeech(String s) {

        try {
            if (isSpeak) {

                if (s.equalsIgnoreCase("4-4-4")) {
                    s = "4 run";
                } else if (s.equalsIgnoreCase("6-6-6")) {
                    s = "6 run";
                }
                if (!s.equalsIgnoreCase("0") && !s.equalsIgnoreCase("1") && !s.equalsIgnoreCase("2") && !s.equalsIgnoreCase("3") && !s.equalsIgnoreCase("4") && !s.equalsIgnoreCase("5") && !s.equalsIgnoreCase("6")) {
                    tts.speak("" + s, TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    tts.speak(s + " run", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        // Polling stops and the engine is shut down here; onResume restarts polling and builds a
        // new engine, so the two methods must stay paired.
        stopTimer();
        if (tts != null) {
            tts.shutdown();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
