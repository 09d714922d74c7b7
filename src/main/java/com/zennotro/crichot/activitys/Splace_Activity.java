/*
 * Shows a full-screen splash, optionally loads an interstitial ad, checks storage permissions, and
 * then opens HomeActivity. onCreate sets up the ad only when AppDetail.check_splash_inter is
 * "admob". It then calls checkPermission and either starts the timer or calls requestPermission,
 * whose answer arrives in onRequestPermissionsResult and leads to starttimer or finish. Two paths
 * lead to HomeActivity: the timer task after 7 seconds, which also finishes this activity, and the
 * ad's close listener, which does not.
 */
package com.zennotro.crichot.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zennotro.crichot.R;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.PrefrenceManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class Splace_Activity extends Activity {

    private Context mContext;
    private Activity activity;
    private Timer timer;
    public ProgressBar progress_bar;
    public PrefrenceManager prefrenceManager;
    public NetworkConnectionCheck networkConnectionCheck;

    boolean isTimerStarted;
    private InterstitialAd mInterstitialAd;

    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Loads a new ad into mInterstitialAd using a request built with a fixed test device id. Both
     * call sites are inside the "admob" branch of onCreate, after setAdUnitId, so the unit id is
     * already set when this runs.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        progress_bar = findViewById(R.id.progress_bar);
        networkConnectionCheck = new NetworkConnectionCheck(this);

        prefrenceManager = new PrefrenceManager(this);
        setContentView(R.layout.activity_splash);
        mContext = this;
        activity = this;
        isTimerStarted = false;

        // The ad object is always created, but it only gets a unit id, a listener and a load
        // request when the provider string is "admob"; for any other value it stays unconfigured.
        mInterstitialAd = new InterstitialAd(this);

        if (AppDetail.check_splash_inter.equalsIgnoreCase("admob")) {
            mInterstitialAd.setAdUnitId(AppDetail.splash_inter);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // After the ad is dismissed, another ad is requested and HomeActivity is
                    // started, but this activity is not finished here, unlike the timer path.
                    requestNewInterstitial();
                    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                }
            });
            requestNewInterstitial();
        }

        try {
            // The permission check runs only on SDK levels above 21; below, the timer starts at once.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (checkPermission()) {
                    starttimer();
                } else {
                    requestPermission();
                }
            } else {
                starttimer();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Each call creates its own Timer and schedules its own one-shot task, so two calls would
     * start HomeActivity twice.
     */
    public void starttimer() {

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // run() executes on the Timer's background thread, not the UI thread, once the
                // delay has passed.
                isTimerStarted = true;
                Intent intent = new Intent(Splace_Activity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        };


        timer = new Timer();
        // The delay is 7000 ms, so the splash stays up for 7 seconds before navigating.
        timer.schedule(timerTask, 7000);
    }


    /**
     * Returns true when either storage permission is already granted, so a single granted
     * permission is enough to skip the request.
     */
    private boolean checkPermission() {

        int writeResult = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readResult = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        return writeResult == PackageManager.PERMISSION_GRANTED || readResult == PackageManager.PERMISSION_GRANTED;

    }

    private void requestPermission() {

        // Both permissions are requested together under PERMISSION_REQUEST_CODE, in
        // write-then-read order, and the answer comes back through onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Request codes other than PERMISSION_REQUEST_CODE match no case and are ignored.
        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:

                // Index 0 is the write result and index 1 the read result, matching the request
                // order. Either one granted is enough, as in checkPermission; none closes the splash.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    starttimer();
                } else {
                    finish();
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTimerStarted = false;
    }
}
