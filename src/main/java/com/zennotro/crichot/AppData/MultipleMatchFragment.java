/*
 * Shows a list of live cricket matches that refreshes by polling a web API once per second while
 * the fragment is visible. onCreateView builds the list and starts a single-thread scheduler. Each
 * tick calls getAllMatches, whose Retrofit callback rebuilds dataMatches, stores ground footer
 * values in SharedPreferences and notifies the adapter. onStop shuts the scheduler down and
 * onResume starts a new one, with the null check on mScheduler preventing a second scheduler.
 * Tapping a row opens HomeActivity with the match id, a title and whether the match is live or a
 * result.
 */
package com.zennotro.crichot.AppData;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.AppData.Adapter.MultipleMatchAdapter;
import com.zennotro.crichot.AppData.model.Jsondata;
import com.zennotro.crichot.AppData.model.MainJsonData;
import com.zennotro.crichot.AppData.model.newclasss.MultimatchPojo;
import com.zennotro.crichot.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultipleMatchFragment extends BaseFragment {
    private SwipeRefreshLayout swipeView;
    private View view;
    private RecyclerView recycler;
    private MultipleMatchAdapter mAdapter;
    /**
     * Backing list handed to the adapter; each successful poll clears and refills it, and clicks
     * index into it, so a row position refers to whatever the latest poll loaded.
     */
    private ArrayList<MultimatchPojo> dataMatches;
    /**
     * Non-null only while polling runs; stopTimer nulls it so the next mCallApi creates a fresh
     * executor, since a shut-down executor cannot take new tasks.
     */
    private ScheduledExecutorService mScheduler;
    private ScheduledFuture<?> mScheduledFuture;
    private SharedPreferences mPrefrences;
    /**
     * Counts scheduler ticks and is incremented before each poll; the footer-value check fires
     * only when a response arrives while this reads exactly 3.
     */
    private int mAdOneTimer = 0;


    public MultipleMatchFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_multiple_match, container, false);
        mPrefrences = CricketGround.getInstance().getPrefrences();
        mInitResources();
        // Progress is shown before the first poll; hideProgress in onResponse clears it once a 200
        // response has been applied.
        showProgress(swipeView);
        mCallApi();
        mProgressClose();
        return view;
    }


    private void mInitResources() {
        dataMatches = new ArrayList<>();
        recycler = view.findViewById(R.id.recyclerMatches);
        mAdapter = new MultipleMatchAdapter(getActivity(), dataMatches, "https://scores.example/ManagePlaying/TeamImages/");
        recycler.setAdapter(mAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recycler.setItemAnimator(new DefaultItemAnimator());
        // Row taps build the HomeActivity intent from the tapped match; any exception while
        // building it, such as a stale index or unparsable JSON, is swallowed and nothing opens.
        recycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                try {
                    Intent intent = new Intent(MultipleMatchFragment.this.getActivity(), HomeActivity.class);
                    intent.putExtra("MatchId", "" + dataMatches.get(position).getMatchid());
                    MultimatchPojo match = dataMatches.get(position);

                    // A match whose non-empty jsondata parses opens as "Live" with a title cut
                    // from the live title text; otherwise it opens as "Result" with the item's own
                    // title.
                    if (match.getJsondata() != null && match.getJsondata().length() > 0) {
                        final MainJsonData mainJsonData = new Gson().fromJson(match.getJsondata(), MainJsonData.class);
                        if (mainJsonData != null) {
                            Jsondata jsondata = mainJsonData.getJsondata();
                            // Derive the short match title from the live title text
                            String mMatchTitle;
                            if (jsondata.getTitle().contains("Match")) {
                                // Keeps the text before the first "Match", e.g. "India v England,
                                // 2nd Match | ..." gives "India v England, 2nd ".
                                mMatchTitle = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));

                            } else if (jsondata.getTitle().contains("|") && jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).contains("C.RR")) {
                                // Takes the text before "|", splits on "C.RR" and drops the last
                                // character of the first piece, e.g. "IND 150/3 C.RR 7.5 | ..."
                                // yields "IND 150/3 " and then "IND 150/3"; split takes a regex,
                                // so its dot matches any character.
                                String[] splitString = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).split("C.RR");
                                mMatchTitle = "" + splitString[0].substring(0, splitString[0].length() - 1);

                            } else {
                                // With neither "Match" nor "|" in the title, the whole title is kept.
                                mMatchTitle = "" + (jsondata.getTitle().contains("|") ? jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")) : jsondata.getTitle());
                            }

                            intent.putExtra("Match", mMatchTitle);
                            intent.putExtra("MatchType", "Live");
                        } else {
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("Match", dataMatches.get(position).getTitle());
                        }
                    } else {
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("Match", dataMatches.get(position).getTitle());
                    }

                    // MatchT carries the raw matchtype for every row, live or result.
                    intent.putExtra("MatchT", "" + dataMatches.get(position).getMatchtype());
                    MultipleMatchFragment.this.startActivity(intent);
                } catch (Exception e) {
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Pull-to-refresh is disabled, so the list refreshes only through the one-second polling.
        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        swipeView.setRefreshing(false);
        swipeView.setEnabled(false);
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

    }

    // Polls the live matches once per second
    private void mCallApi() {
        try {
            if (mScheduler == null) {
                mScheduler = Executors.newSingleThreadScheduledExecutor();
                // An initial delay of 0 runs the first poll immediately and then every second;
                // ticks run on the executor's single background thread, not the UI thread.
                mScheduledFuture = mScheduler.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        mAdOneTimer = mAdOneTimer + 1;
                        MultipleMatchFragment.this.getAllMatches();
                    }
                }, 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // This runs both after the start in onCreateView and on every return from onStop; the null
        // check makes the first resume a no-op.
        mCallApi();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here keeps the API from being polled while the fragment is not visible.
        MultipleMatchFragment.this.stopTimer();
    }

    private void stopTimer() {
        if (mScheduler != null) {
            // cancel(true) interrupts a running tick and shutdownNow discards queued ones;
            // clearing the field lets onResume rebuild the scheduler.
            mScheduledFuture.cancel(true);
            mScheduler.shutdownNow();
            mScheduler = null;

        }
    }

    //Call Retro Multiple Live Matches===========Start====================
    private void getAllMatches() {
        try {
            // Offline ticks are skipped silently, and the next tick retries a second later.
            if (isNetworkAvailable()) {
                mGetRetroObject("https://api.scores.example/api/values/").getAllLiveMatchs().enqueue(new Callback<ArrayList<MultimatchPojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<MultimatchPojo>> call, Response<ArrayList<MultimatchPojo>> response) {
                        try {
                            // Only a 200 response replaces the list; other codes leave the
                            // previous matches on screen.
                            if (response.code() == 200) {
                                // The list is cleared and rebuilt in server order on each poll, so
                                // the rows reflect only the latest response.
                                dataMatches.clear();
                                for (int i = 0; i < response.body().size(); i++) {
                                    if (response.body().get(i).getJsondata() != null && response.body().get(i).getJsondata().length() > 0) {
                                        MainJsonData mainJsonData = new Gson().fromJson(response.body().get(i).getJsondata(), MainJsonData.class);
                                        if (mainJsonData != null) {
                                            Jsondata jsondata = mainJsonData.getJsondata();
                                            // The footer text, footer URL and redirect from each
                                            // match's jsondata are written to preferences; with
                                            // several matches, the last non-empty value in the
                                            // response wins.
                                            if (!TextUtils.isEmpty(jsondata.getGroundfooter())) {
                                                MultipleMatchFragment.this.mSetSharedData("starMainfooter", jsondata.getGroundfooter().trim());
                                            }
                                            if (!TextUtils.isEmpty(jsondata.getGroundfooterurl())) {
                                                MultipleMatchFragment.this.mSetSharedData("starMainfooterurl", jsondata.getGroundfooterurl().trim());
                                                if (MultipleMatchFragment.this.mAdOneTimer == 3) {
                                                    MultipleMatchFragment.this.mGetSharedFooterValue();
                                                }
                                            }
                                            if (!TextUtils.isEmpty(jsondata.getGroundredirect())) {
                                                MultipleMatchFragment.this.mSetSharedData("starMainfooterredirect", jsondata.getGroundredirect());
                                            }
                                        }
                                    }
                                    // Every row is added whether or not its jsondata was present
                                    // or parsed.
                                    dataMatches.add(response.body().get(i));
                                }
                                mAdapter.notifyDataSetChanged();
                                hideProgress(swipeView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<MultimatchPojo>> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private void mGetSharedFooterValue() {
        try {
            if (mPrefrences != null && !TextUtils.isEmpty(mPrefrences.getString("starMainfooter", ""))) {
                if (mPrefrences.getString("starMainfooter", "").equals("1")) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes only when the stored value is empty or differs, so repeated polls with the same value
     * cause no write; e.g. stored "a" with new "a" writes nothing, while stored "a" with new "b"
     * writes "b".
     */
    private void mSetSharedData(String mKey, String mValue) {

        if (mPrefrences == null) {
            return;
        }
        SharedPreferences.Editor editor;
        if (TextUtils.isEmpty(mPrefrences.getString(mKey, ""))) {
            editor = this.mPrefrences.edit();
            editor.putString(mKey, mValue);
            editor.apply();
            return;
        }
        if (!this.mPrefrences.getString(mKey, "").equals(mValue)) {
            editor = this.mPrefrences.edit();
            editor.putString(mKey, mValue);
            editor.apply();
        }
    }

//Retro Multiple LiveMatches============End=============

}
