/*
 * HomeActivity hosts a five-tab bottom-bar screen. Each tab swaps a fragment into frame_container
 * and recolors the icons and labels so one tab shows as selected. onCreate inflates the layout
 * through data binding, runs init, reports a download on the first launch, and adds a banner
 * chosen by AppDetail.check_ad_banner. init wires the tab clicks, starts a flexible or immediate
 * in-app update check based on a stored preference, shows the home fragment, and prepares
 * interstitials for the matches and more tabs when their AppDetail setting is "admob". With a
 * loaded interstitial, those two tabs switch only after the ad closes, inside the ad listener.
 * Exiting needs a second back press within 2000 ms.
 */
package com.zennotro.crichot.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.AppData.MultipleMatchFragment;
import com.zennotro.crichot.AppData.UpcomingMatchFragment;
import com.zennotro.crichot.R;
import com.zennotro.crichot.databinding.ActivityHomeBinding;
import com.zennotro.crichot.fragments.MoreFragment;
import com.zennotro.crichot.fragments.NewsFragment;
import com.zennotro.crichot.fragments.PredictionFragment;
import com.zennotro.crichot.utils.PrefrenceManager;
import com.zennotro.crichot.utils.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.InAppUpdateStatus;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener, InAppUpdateManager.InAppUpdateHandler {

    /**
     * Generated from activity_home and assigned in onCreate before init runs. Every tab switch and
     * every ad callback reaches the tab views through it.
     */
    ActivityHomeBinding binding;
    /**
     * Reused by every tab switch and by both onAdClosed callbacks, so they hold only the most
     * recent switch. No code reads them back later.
     */
    Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    private PrefrenceManager prefrenceManager;

    /**
     * Set to true by the first back press when the back stack is empty, and reset to false by a
     * 2000 ms timer. A second press while it is true lets the activity finish.
     */
    public boolean doubleBackToExitPressedOnce = false;
    /**
     * Built in init by one of the two check methods, depending on the stored update preference.
     * onActivityResult and the Snackbar RESTART action both call it, so they rely on init having
     * run first.
     */
    private InAppUpdateManager inAppUpdateManager;

    /**
     * Passed to the update manager's builder and matched again in onActivityResult to pick out the
     * result of the update flow from other activity results.
     */
    private final static int REQ_CODE_VERSION_UPDATE = 530;

    /**
     * Stays null unless check_matches_inter is "admob" when init runs. The matches tab's admob
     * branch dereferences it without a null check.
     */
    private InterstitialAd mMatchesInterstitialAd;
    /**
     * Same rule as the matches ad, but keyed on check_more_inter. It uses the same ad unit id,
     * AppDetail.main_inter.
     */
    private InterstitialAd mMoreInterstitialAd;
    /**
     * Created once in init and shared by both interstitial paths. It is not cancelable, so it
     * blocks input for the 1000 ms before an interstitial appears.
     */
    private ProgressDialog dialog;
    /**
     * Assigned only inside dwonloadcount. Outside that method these fields stay null.
     */
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;

    /**
     * Created only on the "admob" banner path in onCreate. loadBanner relies on it being non-null.
     */
    private AdView adView;


    /**
     * The size is set before loadAd because an AdView needs a size before it can load. The size
     * adapts to the current screen width, as computed by getAdSize.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.setAdSize(getAdSize());

        adView.loadAd(adRequest);


    }

    /**
     * The ad width is converted from pixels to density-independent units, because the adaptive
     * banner API takes a width in dp.
     */
    private AdSize getAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Float division, then the cast truncates. Example: 1080 px wide at density 2.625 gives
        // 411.43, which becomes 411 dp. A density of 1.0 leaves the pixel count unchanged.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

    }

    /**
     * Key of the boolean flag stored in the SharedPreferences file named after the app's package.
     */
    private static String INSTALL_PREF = "new_install";



    /**
     * Reads the flag first and writes true only when it was false. So the very first call ever
     * returns false, and every later call, even in a later process, returns true. onCreate depends
     * on that single false to report the download once.
     */
    public static boolean checkNewInstall(Context context) {
        SharedPreferences mAppPrefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

        boolean isInstalled = mAppPrefs.getBoolean(INSTALL_PREF, false);

        if (!isInstalled) {
            SharedPreferences.Editor editor = mAppPrefs.edit();
            editor.putBoolean(INSTALL_PREF, true);
            // commit writes the flag to disk synchronously before returning, so the flag is
            // already persisted when the method returns false.
            editor.commit();
        }

        return isInstalled;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, because init and every click handler use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        init();

        // Report the download once, on the first launch after install
        if (!checkNewInstall(HomeActivity.this)) {

            dwonloadcount();

        }

        // The value is compared ignoring case. "admob" and "startapp" each add a banner to
        // mainLayout; any other value adds none.
        if (AppDetail.check_ad_banner.equalsIgnoreCase("admob")) {
            RelativeLayout mainLayout = findViewById(R.id.mainLayout);
            // Built with the application context and added to mainLayout before loadBanner sizes
            // it and requests an ad.
            adView = new AdView(this.getApplicationContext());
            adView.setAdUnitId(AppDetail.ad_banner);

            mainLayout.addView(adView);

            loadBanner();

        } else if (AppDetail.check_ad_banner.equalsIgnoreCase("startapp")) {


            RelativeLayout mainLayout = findViewById(R.id.mainLayout);
            // A StartApp Banner added with wrap_content in both directions. No explicit load call
            // is made here.
            Banner bannerAd = new Banner(this.getApplicationContext());
            RelativeLayout.LayoutParams bannerParameters =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

            mainLayout.addView(bannerAd,bannerParameters);

        }

    }

    /**
     * Sends a single GET that reports a download for this package. The response and any error are
     * only logged. It goes through the app's one request queue.
     */
    private void dwonloadcount() {

        // Taken from the CricketGround singleton, so this request shares its queue with any other
        // code that uses that singleton.
        mRequestQueue = CricketGround.getInstance().getRequestQueue();

        // A fixed GET with no body. The success listener only logs the response text, and the
        // error listener only logs the error, so neither outcome changes app state.
        mStringRequest = new StringRequest(Request.Method.GET, "http://downloads.example/instantloan/localadds.php?request_for=downloaddata&packagename=com.livecricketscore.cricketapp", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("RESPONSE",response);




            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {


                Log.i("ceck120", "Error :" + volleyError.toString());
            }
        });

        // Adding to the queue sends the request asynchronously. Volley delivers both listeners on
        // the main thread after onCreate has returned.
        mRequestQueue.add(mStringRequest);
    }


    public void init() {


        // Styles the status bar before any fragment is shown.
        Utility.statusBarColor(this);

        prefrenceManager = new PrefrenceManager(this);
        prefrenceManager.fetchAdmobStatus();
        // The stored value selects the update mode below. Exactly "1", ignoring case, selects the
        // flexible flow; every other value selects the immediate flow.
        String isAppUpt = prefrenceManager.fetchAppUpdate();


        // All five tab containers share this activity's onClick, which tells them apart by view
        // id.
        binding.homeLl.setOnClickListener(this);
        binding.matchesLl.setOnClickListener(this);
        binding.newsLl.setOnClickListener(this);
        binding.predictionLl.setOnClickListener(this);
        binding.moreLl.setOnClickListener(this);


        if (isAppUpt.equalsIgnoreCase("1")){
            checkForAppUpdateFlexible();
        }else {
            checkForAppUpdateImmediate();
        }

        // Sets the same initial state that the home_ll case sets: the home fragment, tagged "Home
        // Fragment", with the home icon selected and the other four labels grey.
        MultipleMatchFragment homeFragment = new MultipleMatchFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, homeFragment, "Home Fragment");
        transaction.commit();
        binding.homeIv.setImageResource(R.drawable.ic_home_selected);
        binding.matchesIv.setImageResource(R.drawable.ic_matches);
        binding.newsIv.setImageResource(R.drawable.ic_news);
        binding.predictionIv.setImageResource(R.drawable.ic_prediction);
        binding.moreIv.setImageResource(R.drawable.ic_more);
        binding.homeTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        binding.matchesTv.setTextColor(getResources().getColor(R.color.grey));
        binding.newsTv.setTextColor(getResources().getColor(R.color.grey));
        binding.predictionTv.setTextColor(getResources().getColor(R.color.grey));
        binding.moreTv.setTextColor(getResources().getColor(R.color.grey));

        // Shown by onClick only while a loaded interstitial waits out its 1000 ms delay. The
        // Runnable then dismisses it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading Ads Wait...");
        dialog.setCancelable(false);


        // When this branch is taken, the matches tab behaves differently: with a loaded ad, the
        // actual tab switch moves into onAdClosed below instead of happening in onClick.
        if (AppDetail.check_matches_inter.equalsIgnoreCase("admob")) {
            mMatchesInterstitialAd = new InterstitialAd(this.getApplicationContext());
            mMatchesInterstitialAd.setAdUnitId(AppDetail.main_inter);
            mMatchesInterstitialAd.loadAd(new AdRequest.Builder().build());

            mMatchesInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(errorCode);
                    // Any load failure shows the numeric error code as a short toast. isLoaded
                    // then stays false, so the tab falls back to switching without an ad.
                    Toast.makeText(HomeActivity.this.getApplicationContext(), String.valueOf(errorCode), Toast.LENGTH_SHORT).show();

                }

                // Closing the ad completes the move to the matches tab, with the same fragment,
                // tag and colors as the direct path in onClick. It then requests a new ad so the
                // next tap can show one.
                @Override
                public void onAdClosed() {
                    // Code to be executed when the user has done closed ad.
                    fragment = new UpcomingMatchFragment();
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frame_container, fragment, "Matches Fragment");
                    fragmentTransaction.commit();
                    binding.homeIv.setImageResource(R.drawable.ic_home);
                    binding.matchesIv.setImageResource(R.drawable.ic_matches_selected);
                    binding.newsIv.setImageResource(R.drawable.ic_news);
                    binding.predictionIv.setImageResource(R.drawable.ic_prediction);
                    binding.moreIv.setImageResource(R.drawable.ic_more);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.matchesTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    binding.newsTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.predictionTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.moreTv.setTextColor(getResources().getColor(R.color.grey));

                    // The interstitial shown above cannot be shown again. Loading a fresh one is
                    // what lets isLoaded become true before the next tap.
                    mMatchesInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            mMatchesInterstitialAd.loadAd(new AdRequest.Builder().build());


        }

        // Mirrors the matches setup, but gated on check_more_inter, and it uses the same ad unit
        // id, AppDetail.main_inter.
        if (AppDetail.check_more_inter.equalsIgnoreCase("admob")) {
            mMoreInterstitialAd = new InterstitialAd(this.getApplicationContext());
            mMoreInterstitialAd.setAdUnitId(AppDetail.main_inter);
            mMoreInterstitialAd.loadAd(new AdRequest.Builder().build());

            mMoreInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(errorCode);
                    // Same failure handling as the matches ad: the toast shows the code, and the
                    // tab then switches directly.
                    Toast.makeText(HomeActivity.this.getApplicationContext(), String.valueOf(errorCode), Toast.LENGTH_SHORT).show();

                }

                // Closing this ad completes the move to the More tab and reloads mMoreInterstitialAd
                // for the next tap.
                @Override
                public void onAdClosed() {
                    // Code to be executed when the user has done closed ad.
                    fragment = new MoreFragment();
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frame_container, fragment, "More Fragment");
                    fragmentTransaction.commit();
                    binding.homeIv.setImageResource(R.drawable.ic_home);
                    binding.matchesIv.setImageResource(R.drawable.ic_matches);
                    binding.newsIv.setImageResource(R.drawable.ic_news);
                    binding.predictionIv.setImageResource(R.drawable.ic_prediction);
                    binding.moreIv.setImageResource(R.drawable.ic_more_selected);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.matchesTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.newsTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.moreTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    binding.predictionTv.setTextColor(getResources().getColor(R.color.grey));

                    mMoreInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });



        }

    }


    @Override
    public void onClick(View v) {
        // The matches and more tabs pick their path from the AppDetail settings on every tap. The
        // home, news and prediction tabs always switch at once, with no ad.
        switch (v.getId()) {
            case R.id.matches_ll:
                // mMatchesInterstitialAd is created in init only when check_matches_inter is "admob".
                // This branch relies on the same value still holding when the tab is tapped.
                if (AppDetail.check_matches_inter.equalsIgnoreCase("admob")){
                    // If the ad is loaded, the tab does not change here: the dialog shows, the ad
                    // appears 1000 ms later, and onAdClosed makes the switch. If it is not loaded
                    // yet, the else branch switches immediately.
                    if (mMatchesInterstitialAd.isLoaded()) {
                        dialog.show();

                        // The no-argument Handler posts to the looper of the calling thread, here
                        // the main thread, so show and dismiss run on the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mMatchesInterstitialAd.show();
                                dialog.dismiss();
                            }
                        },1000);

                    } else {
                        // Fallback when no ad is ready. It gives the same result as the matches
                        // listener's onAdClosed.
                        fragment = new UpcomingMatchFragment();
                        fragmentManager = getSupportFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment, "Matches Fragment");
                        fragmentTransaction.commit();
                        binding.homeIv.setImageResource(R.drawable.ic_home);
                        binding.matchesIv.setImageResource(R.drawable.ic_matches_selected);
                        binding.newsIv.setImageResource(R.drawable.ic_news);
                        binding.predictionIv.setImageResource(R.drawable.ic_prediction);
                        binding.moreIv.setImageResource(R.drawable.ic_more);
                        binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                        binding.matchesTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        binding.newsTv.setTextColor(getResources().getColor(R.color.grey));
                        binding.predictionTv.setTextColor(getResources().getColor(R.color.grey));
                        binding.moreTv.setTextColor(getResources().getColor(R.color.grey));

                    }
                }else if (AppDetail.check_matches_inter.equalsIgnoreCase("startapp")){
                    fragment = new UpcomingMatchFragment();
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frame_container, fragment, "Matches Fragment");
                    fragmentTransaction.commit();
                    binding.homeIv.setImageResource(R.drawable.ic_home);
                    binding.matchesIv.setImageResource(R.drawable.ic_matches_selected);
                    binding.newsIv.setImageResource(R.drawable.ic_news);
                    binding.predictionIv.setImageResource(R.drawable.ic_prediction);
                    binding.moreIv.setImageResource(R.drawable.ic_more);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.matchesTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    binding.newsTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.predictionTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.moreTv.setTextColor(getResources().getColor(R.color.grey));

                    StartAppAd.showAd(getApplicationContext());
                }else {
                    fragment = new UpcomingMatchFragment();
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frame_container, fragment, "Matches Fragment");
                    fragmentTransaction.commit();
                    binding.homeIv.setImageResource(R.drawable.ic_home);
                    binding.matchesIv.setImageResource(R.drawable.ic_matches_selected);
                    binding.newsIv.setImageResource(R.drawable.ic_news);
                    binding.predictionIv.setImageResource(R.drawable.ic_prediction);
                    binding.moreIv.setImageResource(R.drawable.ic_more);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.matchesTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    binding.newsTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.predictionTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.moreTv.setTextColor(getResources().getColor(R.color.grey));
                }

                break;
            case R.id.more_ll:

                // Same flow as the matches tab, using mMoreInterstitialAd. It is created in init only
                // when check_more_inter is "admob".
                if (AppDetail.check_more_inter.equalsIgnoreCase("admob")){

                    // Same pattern as the matches tab: a loaded ad defers the switch to the more
                    // listener's onAdClosed, and an unloaded one switches right here.
                    if (mMoreInterstitialAd.isLoaded()) {
                        dialog.show();

                        // Same 1000 ms delay as the matches tab before showing mMoreInterstitialAd.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mMoreInterstitialAd.show();
                                dialog.dismiss();
                            }
                        },1000);

                    } else {
                        // Gives the same result as the more listener's onAdClosed: MoreFragment
                        // tagged "More Fragment", with the more icon and label selected.
                        fragment = new MoreFragment();
                        fragmentManager = getSupportFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment, "More Fragment");
                        fragmentTransaction.commit();
                        binding.homeIv.setImageResource(R.drawable.ic_home);
                        binding.matchesIv.setImageResource(R.drawable.ic_matches);
                        binding.newsIv.setImageResource(R.drawable.ic_news);
                        binding.predictionIv.setImageResource(R.drawable.ic_prediction);
                        binding.moreIv.setImageResource(R.drawable.ic_more_selected);
                        binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                        binding.matchesTv.setTextColor(getResources().getColor(R.color.grey));
                        binding.newsTv.setTextColor(getResources().getColor(R.color.grey));
                        binding.moreTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        binding.predictionTv.setTextColor(getResources().getColor(R.color.grey));
                    }
                }else if (AppDetail.check_more_inter.equalsIgnoreCase("startapp")){


                    // The tab switches before the StartApp ad is shown, as in the matches tab.
                    fragment = new MoreFragment();
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frame_container, fragment, "More Fragment");
                    fragmentTransaction.commit();
                    binding.homeIv.setImageResource(R.drawable.ic_home);
                    binding.matchesIv.setImageResource(R.drawable.ic_matches);
                    binding.newsIv.setImageResource(R.drawable.ic_news);
                    binding.predictionIv.setImageResource(R.drawable.ic_prediction);
                    binding.moreIv.setImageResource(R.drawable.ic_more_selected);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.matchesTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.newsTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.moreTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    binding.predictionTv.setTextColor(getResources().getColor(R.color.grey));

                    StartAppAd.showAd(getApplicationContext());

                }else {
                    fragment = new MoreFragment();
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frame_container, fragment, "More Fragment");
                    fragmentTransaction.commit();
                    binding.homeIv.setImageResource(R.drawable.ic_home);
                    binding.matchesIv.setImageResource(R.drawable.ic_matches);
                    binding.newsIv.setImageResource(R.drawable.ic_news);
                    binding.predictionIv.setImageResource(R.drawable.ic_prediction);
                    binding.moreIv.setImageResource(R.drawable.ic_more_selected);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.matchesTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.newsTv.setTextColor(getResources().getColor(R.color.grey));
                    binding.moreTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    binding.predictionTv.setTextColor(getResources().getColor(R.color.grey));
                }

                break;
            // Restores the state that init sets on launch. A new MultipleMatchFragment replaces
            // whatever fragment is showing.
            case R.id.home_ll:

                fragment = new MultipleMatchFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment, "Home Fragment");
                fragmentTransaction.commit();
                binding.homeIv.setImageResource(R.drawable.ic_home_selected);
                binding.matchesIv.setImageResource(R.drawable.ic_matches);
                binding.newsIv.setImageResource(R.drawable.ic_news);
                binding.predictionIv.setImageResource(R.drawable.ic_prediction);
                binding.moreIv.setImageResource(R.drawable.ic_more);
                binding.homeTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                binding.matchesTv.setTextColor(getResources().getColor(R.color.grey));
                binding.newsTv.setTextColor(getResources().getColor(R.color.grey));
                binding.predictionTv.setTextColor(getResources().getColor(R.color.grey));
                binding.moreTv.setTextColor(getResources().getColor(R.color.grey));

                break;
            case R.id.news_ll:

                // No ad logic applies here. The switch always happens on the tap.
                fragment = new NewsFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment, "News Fragment");
                fragmentTransaction.commit();
                binding.homeIv.setImageResource(R.drawable.ic_home);
                binding.matchesIv.setImageResource(R.drawable.ic_matches);
                binding.newsIv.setImageResource(R.drawable.ic_news_selected);
                binding.predictionIv.setImageResource(R.drawable.ic_prediction);
                binding.moreIv.setImageResource(R.drawable.ic_more);
                binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                binding.matchesTv.setTextColor(getResources().getColor(R.color.grey));
                binding.newsTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                binding.predictionTv.setTextColor(getResources().getColor(R.color.grey));
                binding.moreTv.setTextColor(getResources().getColor(R.color.grey));


                break;
            case R.id.prediction_ll:
                // Note the selected drawable is ic_prediction_select, not the "_selected" suffix
                // that the other tabs use.
                fragment = new PredictionFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment, "Prediction Fragment");
                fragmentTransaction.commit();
                binding.homeIv.setImageResource(R.drawable.ic_home);
                binding.matchesIv.setImageResource(R.drawable.ic_matches);
                binding.newsIv.setImageResource(R.drawable.ic_news);
                binding.predictionIv.setImageResource(R.drawable.ic_prediction_select);
                binding.moreIv.setImageResource(R.drawable.ic_more);
                binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                binding.matchesTv.setTextColor(getResources().getColor(R.color.grey));
                binding.newsTv.setTextColor(getResources().getColor(R.color.grey));
                binding.predictionTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                binding.moreTv.setTextColor(getResources().getColor(R.color.grey));

                break;
        }
    }

    /**
     * Acts on the back stack count. Above 1, super pops an entry. At 0, the double-press rule
     * applies. At exactly 1, the press does nothing. Tab switches in this class never call
     * addToBackStack, so they leave the count unchanged.
     */
    @Override
    public void onBackPressed() {
        View view = findViewById(android.R.id.content);
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            // Example: a press at 0 s sets the flag and shows the Snackbar. A press at 1.5 s sees
            // the flag and exits. If the second press comes at 2.5 s instead, the timer has
            // already cleared the flag, so the Snackbar shows again.
            this.doubleBackToExitPressedOnce = true;
            Snackbar.make(view, "Press again to Exit", Snackbar.LENGTH_LONG).show();
            // The runnable resets the flag after 2000 ms, whether or not the user pressed again.
            // This is what closes the window for a second press.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the update request code is handled. A cancelled update flow runs the update check
        // again; other result codes for that request are ignored.
        switch (requestCode) {
            case REQ_CODE_VERSION_UPDATE:
                // Update flow cancelled: check for the update again
                if (resultCode == RESULT_CANCELED) {
                    inAppUpdateManager.checkForAppUpdate();
                    Log.d("TAG", "Update flow failed! Result code: " + resultCode);
                }
                break;
        }

        // Called for every request code, so results meant for other components still reach the
        // default handling.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Differs from the immediate variant only in mode. Flexible mode lets the user keep using the
     * app while the update downloads, then onInAppUpdateStatus offers a restart.
     */
    private void checkForAppUpdateFlexible() {
        inAppUpdateManager = InAppUpdateManager.Builder(this, REQ_CODE_VERSION_UPDATE)
                .resumeUpdates(true)
                .mode(Constants.UpdateMode.FLEXIBLE)
                .useCustomNotification(true)
                .handler(this);
        inAppUpdateManager.checkForAppUpdate();
    }

    /**
     * Immediate mode uses the same request code, handler and options. Only the update mode differs
     * from the flexible variant.
     */
    private void checkForAppUpdateImmediate() {
        inAppUpdateManager = InAppUpdateManager.Builder(this, REQ_CODE_VERSION_UPDATE)
                .resumeUpdates(true)
                .mode(Constants.UpdateMode.IMMEDIATE)
                .useCustomNotification(true)
                .handler(this);
        inAppUpdateManager.checkForAppUpdate();
    }

    /**
     * Reacts only when the status reports the download as finished. The Snackbar stays until the
     * user taps RESTART, which calls completeUpdate on the manager that init created.
     */
    @Override
    public void onInAppUpdateStatus(InAppUpdateStatus status) {
        if (status.isDownloaded()) {
            // Anchored to the window's content view, so it can appear even when there is no
            // fragment-specific view.
            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content),
                    "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", view -> inAppUpdateManager.completeUpdate());
            snackbar.show();
        }
    }

    @Override
    public void onInAppUpdateError(int code, Throwable error) {

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    public void bannerAd()
    {
        // Initializes the mobile ads SDK with this activity as context. The completion callback is
        // empty, so nothing waits on initialization here.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }



}
