/*
 * Shows a squad's players from a JSON array passed in the launching Intent, and opens a player bio
 * screen when a row is tapped. onCreate binds the layout and calls init. init reads the ad flags
 * from preferences and sets up the banner and interstitial ads. It then parses the
 * "playerlistjson" extra into listModel through Squadlist_call and binds that list to the
 * RecyclerView with an adapter that reports taps to iCallback. The banner's pause, resume and
 * destroy follow the activity lifecycle.
 */
package com.zennotro.crichot.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennotro.crichot.R;
import com.zennotro.crichot.adapters.SeriesSquadPlayerListAdapter;
import com.zennotro.crichot.databinding.ActivitySeriesSquadPlayerListBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.BrowsePlayerModel;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.PrefrenceManager;
import com.zennotro.crichot.utils.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SeriesSquadPlayerListActivity extends AppCompatActivity {
    private ActivitySeriesSquadPlayerListBinding binding;
    private String title, playerlistjson;
    /**
     * Squadlist_call fills this list and the tap callback reads it, so a position passed to
     * onItemClick is used directly as an index into it.
     */
    public List<BrowsePlayerModel> listModel = new ArrayList<>();
    private SeriesSquadPlayerListAdapter adapter;
    private ICallback iCallback;
    public NetworkConnectionCheck networkConnectionCheck;
    private InterstitialAd mInterstitialAd;
    private PrefrenceManager prefrenceManager;
    /**
     * Preference value compared case-insensitively to "1" in init, in the back-button listener and
     * in onBackPressed; only then is the interstitial created or shown.
     */
    public String interstial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SeriesSquadPlayerListActivity.this, R.layout.activity_series_squad_player_list);
        init();
    }

    public void init() {
        Utility.statusBarColor(SeriesSquadPlayerListActivity.this);
        prefrenceManager = new PrefrenceManager(SeriesSquadPlayerListActivity.this);
        interstial = prefrenceManager.fetchInterstialStatus();


        // When the flag is not "1" the banner is only hidden, not removed, so the lifecycle
        // methods below still pause, resume and destroy it.
        if (prefrenceManager.fetchAdmobStatus().equalsIgnoreCase("1")) {
            bannerAd();
        }else {
            binding.adView.setVisibility(View.GONE);

        }

        if(interstial.equalsIgnoreCase("1"))
        {
            setmInterstitialAd();
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(SeriesSquadPlayerListActivity.this));
        binding.recyclerView.setHasFixedSize(true);
        networkConnectionCheck = new NetworkConnectionCheck(SeriesSquadPlayerListActivity.this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        playerlistjson = intent.getStringExtra("playerlistjson");

        // Assigned before Squadlist_call because the adapter is built there with iCallback;
        // assigning it later would hand the adapter a null callback.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // The player's pid and full name (taken from the JSON "title" key) are forwarded
                // as the "pid" and "p_name" extras.
                String pid = listModel.get(position).getPid();
                String p_name = listModel.get(position).getFullName();
                Intent intent = new Intent(SeriesSquadPlayerListActivity.this, AboutPlayerBioActivity.class);
                intent.putExtra("pid", pid);
                intent.putExtra("p_name", p_name);
                startActivity(intent);
            }
        };
        Squadlist_call(playerlistjson);
        Log.d("TAG", "playerlistjson: " + playerlistjson);

        binding.titleTv.setText(title);
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                if (interstial.equalsIgnoreCase("1")) {
                    showInterstitial();
                }
            }
        });
    }

    /**
     * Each array element becomes one BrowsePlayerModel, kept in array order; optString yields an
     * empty string for a missing key instead of throwing. For example, an array of two objects
     * adds two models and makes the list visible. Entries are appended to listModel, never
     * replacing what it already holds. If the string is null or not a JSON array, the exception is
     * caught and printed, the adapter is never attached and checkNoDataCase is skipped, so the
     * layout keeps its initial visibility.
     */
    public void Squadlist_call(String message) {
        try {
            final JSONArray jsonArray = new JSONArray(message);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject group = jsonArray.getJSONObject(i);
                BrowsePlayerModel model = new BrowsePlayerModel();
                String pid = group.optString("pid");
                String title = group.optString("title");
                String birthdate = group.optString("birthdate");
                String birthplace = group.optString("birthplace");
                String country = group.optString("country");
                String logo_url = group.optString("logo_url");
                String thumb_url = group.optString("thumb_url");
                String playing_role = group.optString("playing_role");
                String batting_style = group.optString("batting_style");
                String bowling_style = group.optString("bowling_style");
                String nationality = group.optString("nationality");

                model.setPid(pid);
                model.setFullName(title);
                model.setBirthdate(birthdate);
                model.setBirthplace(birthplace);
                model.setCountry(country);
                model.setLogo_url(logo_url);
                model.setThumb_url(thumb_url);
                model.setPlaying_role(playing_role);
                model.setBatting_style(batting_style);
                model.setBowling_style(bowling_style);
                model.setNationality(nationality);
                listModel.add(model);
            }

            adapter = new SeriesSquadPlayerListAdapter(listModel, getApplicationContext(), iCallback);
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            checkNoDataCase();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty list hides the RecyclerView and shows NoDataTv instead; one or more entries does
     * the reverse.
     */
    private void checkNoDataCase() {
        if (listModel.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading starts here during init, so the ad has time to be ready by the time the user leaves
     * the screen.
     */
    public void setmInterstitialAd() {
        mInterstitialAd = new InterstitialAd(SeriesSquadPlayerListActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Dereferences mInterstitialAd, so it may run only after setmInterstitialAd; every caller
     * checks the same flag that guarded its creation. An ad that has not finished loading is
     * silently skipped.
     */
    public void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    @Override
    public void onBackPressed() {
        // The activity begins finishing first, and the interstitial, if loaded, is shown as it
        // closes.
        super.onBackPressed();
        if(interstial.equalsIgnoreCase("1"))
        {
            showInterstitial();
        }
    }

    public void bannerAd() {

        // The completion listener does nothing, and the banner request below is issued straight
        // away without waiting for initialization to finish.
        MobileAds.initialize(SeriesSquadPlayerListActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        // The listener is attached after loadAd, and its onAdLoaded callback does nothing.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });
    }


    @Override
    public void onPause() {
        // The banner is paused before super.onPause, resumed after super.onResume and destroyed
        // before super.onDestroy, each guarded against a null view.
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }
}
