/*
 * Fetches stats for the match in HomeActivity.MatchId, shows its match name, and builds up to
 * three tabbed pages, one for each stat whose name is non-empty. Each page is a
 * CommonFragmentViewPager that receives the stat description under "webViewData". Control runs
 * from onCreateView to mInitRes, getMatchStats and getAllMatchStats, then the response callback
 * and setupViewPager. The tabs are bound to the pager, so their titles come from the adapter.
 */
package com.zennotro.crichot.AppData;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zennotro.crichot.AppData.model.MatchStatsModel;
import com.zennotro.crichot.R;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchStatsFragment extends BaseFragment {
    public List<Fragment> fragments = new Vector<Fragment>();
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private InterstitialAd mInterstitialAd;
    private TextView matchDetail;
    private Context context;
    private LinearLayout mainLy, noDataLy;
    /**
     * Holds at most one entry, the first match from the response, because setupViewPager only
     * reads index 0.
     */
    private ArrayList<MatchStatsModel.Entry> mDataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_match_stats, container, false);
        mInitRes(rootView);
        return rootView;
    }

    private void mInitRes(View v) {

        context = getActivity();
        mainLy = v.findViewById(R.id.mainLy);
        noDataLy = v.findViewById(R.id.noDataLy);
        tabLayout = v.findViewById(R.id.sliding_tabs);
        viewPager = v.findViewById(R.id.viewPager);
        // Binding before any adapter exists works because TabLayout follows adapter changes and
        // rebuilds its tabs once setupViewPager sets one.
        tabLayout.setupWithViewPager(viewPager);
        matchDetail = v.findViewById(R.id.matchDetail);
        getMatchStats();

    }

    /**
     * Requires mDataList to hold at least one entry, and uses the child fragment manager so the
     * pages belong to this fragment. For example, stat names "Form", "" and null give a single
     * tab.
     */
    private void setupViewPager() {

        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getChildFragmentManager());

        // A stat with a null or empty name is skipped even if it has a description; the same check
        // repeats for stats 2 and 3, keeping their order.
        if (mDataList.get(0).getStat1name() != null && mDataList.get(0).getStat1name().length() > 0) {
            CommonFragmentViewPager webview = new CommonFragmentViewPager();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", mDataList.get(0).getStat1descr());
            webview.setArguments(bundle);
            adapter.addFragment(webview, mDataList.get(0).getStat1name(), mDataList.get(0).getStat1descr());
        }

        if (mDataList.get(0).getStat2name() != null && mDataList.get(0).getStat2name().length() > 0) {
            CommonFragmentViewPager webview = new CommonFragmentViewPager();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", mDataList.get(0).getStat2descr());
            webview.setArguments(bundle);
            adapter.addFragment(webview, mDataList.get(0).getStat2name(), mDataList.get(0).getStat2descr());
        }

        if (mDataList.get(0).getStat3name() != null && mDataList.get(0).getStat3name().length() > 0) {
            CommonFragmentViewPager webview = new CommonFragmentViewPager();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", mDataList.get(0).getStat3descr());
            webview.setArguments(bundle);
            adapter.addFragment(webview, mDataList.get(0).getStat3name(), mDataList.get(0).getStat3descr());
        }

        viewPager.setAdapter(adapter);

    }

    /**
     * Returns silently when the fragment is detached, so no request is made without an activity.
     */
    public void getMatchStats() {
        if (getActivity() == null) {
            return;
        }

        getAllMatchStats();
    }


    private void getAllMatchStats() {

        try {
            if (isNetworkAvailable()) {
                // Every path in the callback below closes this progress dialog again.
                mStartProgress("Loading..");
                HashMap<String, String> jsonParams = new HashMap<>();
                jsonParams.put("MatchId", "" + HomeActivity.MatchId);
                mGetRetroObject("http://cricketground.example/api/values/").getMatchStats(jsonParams).enqueue(new Callback<MatchStatsModel>() {
                    @Override
                    public void onResponse(Call<MatchStatsModel> call, Response<MatchStatsModel> response) {
                        try {
                            if (response.body().getSuccess()) {
                                mDataList = new ArrayList<MatchStatsModel.Entry>();
                                // Only the first match entry is used, and any further entries are
                                // ignored.
                                if (response.body().getMatchst().size() > 0) {
                                    matchDetail.setText(response.body().getMatchst().get(0).getMatchname());
                                    mDataList.add(response.body().getMatchst().get(0));
                                    setupViewPager();
                                }
                                // An empty match list leaves mDataList empty, which shows the
                                // no-data layout instead of the pager.
                                if (mDataList.size() > 0) {
                                    mainLy.setVisibility(View.VISIBLE);
                                    noDataLy.setVisibility(View.GONE);
                                } else {
                                    mainLy.setVisibility(View.GONE);
                                    noDataLy.setVisibility(View.VISIBLE);
                                }
                                mProgressClose();
                            } else {
                                showToast(context, getString(R.string.api_error));
                                mProgressClose();
                            }
                        } catch (Exception e) {
                            mProgressClose();
                        }
                    }

                    @Override
                    public void onFailure(Call<MatchStatsModel> call, Throwable t) {
                        mProgressClose();
                        showToast(context, getString(R.string.inter_conn_weak));
                    }
                });
            } else {
                // No progress dialog was started on this path, so only the toast is shown.
                showToast(context, getString(R.string.no_internet));
            }
        } catch (Exception ignored) {
        }
    }

    private void mShowAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
