/*
 * Fetches odds for the match in HomeActivity.MatchId and splits the entries into first and second
 * innings by their innings flag. Each list goes to one of two child pages in a pager that is
 * switched by tab selection. onCreateView inflates the layout, runs mInitRes to wire the views and
 * start the first fetch, then adds a banner chosen by AppDetail.check_ad_banner. Pull-to-refresh
 * reruns the same fetch. The response callback relabels the tabs, pushes each list into its page,
 * and switches between the main layout and the no-data layout.
 */
package com.zennotro.crichot.AppData;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.AppData.model.MatchOddsModel;
import com.zennotro.crichot.R;
import com.zennotro.crichot.activitys.AppDetail;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchOddsFragment extends BaseFragment {
    View rootView;
    /**
     * Holds the two innings pages in fixed order, first innings at index 0 and second at index 1;
     * mInitRes clears and refills it, and the Pager is built from it.
     */
    public List<Fragment> fragments = new Vector<Fragment>();
    private LinearLayout mainLy, noDataLy;
    private TabLayout tabLayout;
    private NonSwipeableViewPager viewPager;
    private Pager pagerAdapter;
    private InterstitialAd mInterstitialAd;
    private Context context;
    private SharedPreferences mPrefrences;
    /**
     * Both lists are rebuilt from scratch on every successful response, so a refresh never mixes
     * old and new entries.
     */
    private ArrayList<MatchOddsModel.Matchst> innigsA, innigsB;
    private SwipeRefreshLayout swipeView;
    private AdView adView1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_match_odds, container, false);
        mPrefrences = CricketGround.getInstance().getPrefrences();
        mInitRes(rootView);
        // The comparison ignores case; "admob" builds an AdView with the configured unit id,
        // "startapp" adds a Banner, and any other value leaves the banner container empty.
        if (AppDetail.check_ad_banner.equalsIgnoreCase("admob")) {
            RelativeLayout adcontainer = rootView.findViewById(R.id.banner);
            adView1 = new AdView(getActivity());
            adView1.setAdUnitId(AppDetail.ad_banner);
            adcontainer.addView(adView1);
            loadBanner1();
        } else if (AppDetail.check_ad_banner.equalsIgnoreCase("startapp")) {
            RelativeLayout adcontainer = rootView.findViewById(R.id.banner);
            Banner mStartAppBanner = new Banner(getActivity());// Displayed programmatically
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            adcontainer.addView(mStartAppBanner, params);
        }
        return rootView;
    }

    /**
     * The size must be set before loadAd is called, and adView1 must already exist, which only the
     * "admob" branch ensures.
     */
    private void loadBanner1() {
        AdRequest adRequest1 = new AdRequest.Builder().build();

        adView1.setAdSize(getAdSize1());
        adView1.loadAd(adRequest1);
    }

    private AdSize getAdSize1() {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units; for example, 1080
        // pixels at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // The banner height is chosen by the ad library for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }

    private void mInitRes(View v) {
        context = getActivity();
        mainLy = v.findViewById(R.id.mainLy);
        noDataLy = v.findViewById(R.id.noDataLy);
        tabLayout = v.findViewById(R.id.tabLayout);
        viewPager = v.findViewById(R.id.pager);
        swipeView = v.findViewById(R.id.swipeRefreshLayout);
        // A pull gesture reruns the full fetch, which replaces both innings lists and the visible
        // layout.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMatchOdds();
            }
        });

        swipeView.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        // The fetch starts before the pager exists; this works because enqueue returns at once and
        // the response is handled later, after mInitRes has built pagerAdapter.
        getMatchOdds();
        fragments.clear();
        fragments.add(new InningsAFragment());
        fragments.add(new InnigsBFragment());

        // Uses the activity's fragment manager and the tab count as it stands now; both page
        // fragments come from the list filled just above.
        pagerAdapter = new Pager(getActivity().getSupportFragmentManager(), tabLayout.getTabCount(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // Tab selection is the only switch between pages set up here, with each tab position
        // mapped to the pager page of the same index; unselect and reselect do nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * On an empty TabLayout it adds two tabs; otherwise it renames the tabs at positions 0 and 1,
     * skipping any that are missing. Any exception is swallowed, and fill gravity is applied in
     * both cases.
     */
    public void refreshTabs(String firstTitle, String secondTitle) {

        try {
            if (tabLayout.getTabCount() == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(firstTitle));
                tabLayout.addTab(tabLayout.newTab().setText(secondTitle));
            } else if (tabLayout.getTabCount() >= 0) {
                TabLayout.Tab firstTab = tabLayout.getTabAt(0);
                if (firstTab != null)
                    firstTab.setText(firstTitle);
                TabLayout.Tab secondTab = tabLayout.getTabAt(1);
                if (secondTab != null)
                    secondTab.setText(secondTitle);
            }
        } catch (Exception ignored) {
        }

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void mShowAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Returns silently when detached. Without a network connection it only stops the spinner and
     * shows a toast, and no request is made.
     */
    private void getMatchOdds() {

        // Any exception thrown while building or sending the request is dropped here without a
        // message.
        try {
            if (getActivity() == null) {
                return;
            }
            if (isNetworkAvailable()) {
                showProgress(swipeView);
                HashMap<String, String> jsonParams = new HashMap<>();
                // The match id is sent as a string through concatenation.
                jsonParams.put("MatchId", "" + HomeActivity.MatchId);
                mGetRetroObject("http://cricketground.example/api/values/").getMatchOdds(jsonParams).enqueue(new Callback<MatchOddsModel>() {
                    @Override
                    public void onResponse(Call<MatchOddsModel> call, Response<MatchOddsModel> response) {
                        try {
                            Log.e(" response.body() ", "" + response.body());
                            // A null body throws here and is caught below, which only hides the
                            // spinner.
                            if (response.body().getSuccess()) {
                                innigsA = new ArrayList<>();
                                innigsB = new ArrayList<>();
                                int size = response.body().getPlayerslist().size();
                                if (size > 0) {
                                    for (int i = 0; i < size; i++) {
                                        // A flag of "1", compared without case, marks a
                                        // first-innings entry, and every other value goes to the
                                        // second innings. For example, flags "1", "0", "1" give
                                        // two entries in innigsA and one in innigsB.
                                        if (response.body().getPlayerslist().get(i).getIsfirstinning().equalsIgnoreCase("1")) {
                                            innigsA.add(response.body().getPlayerslist().get(i));
                                        } else {
                                            innigsB.add(response.body().getPlayerslist().get(i));
                                        }
                                    }
                                    // Tabs are titled only when there is at least one entry. The
                                    // casts below require page 0 and page 1 to be the fragments
                                    // added in that order in mInitRes.
                                    refreshTabs("1st Innings ", "2nd Innings");
                                    ((InningsAFragment) pagerAdapter.getItem(0)).updateMatchOddsList(innigsA);
                                    ((InnigsBFragment) pagerAdapter.getItem(1)).updateMatchOddsList(innigsB);
                                }
                                // With zero entries the pages keep whatever list they showed
                                // before, and only the no-data layout is shown.
                                if (size > 0) {
                                    mainLy.setVisibility(View.VISIBLE);
                                    noDataLy.setVisibility(View.GONE);
                                } else {
                                    mainLy.setVisibility(View.GONE);
                                    noDataLy.setVisibility(View.VISIBLE);
                                }
                                hideProgress(swipeView);
                            } else {
                                // A response whose success flag is false shows the API error
                                // toast.
                                showToast(context, getString(R.string.api_error));
                                hideProgress(swipeView);
                            }
                        } catch (Exception ignored) {
                            // Any failure while handling the body hides the spinner without a
                            // message.
                            hideProgress(swipeView);
                        }
                    }

                    @Override
                    public void onFailure(Call<MatchOddsModel> call, Throwable t) {
                        // Network or parsing failure shows the weak-connection toast, using the
                        // context captured in mInitRes.
                        hideProgress(swipeView);
                        showToast(context, context.getString(R.string.inter_conn_weak));
                    }
                });
            } else {
                hideProgress(swipeView);
                showToast(context, getString(R.string.no_internet));
            }
        } catch (Exception ignored) {
        }
    }

}
