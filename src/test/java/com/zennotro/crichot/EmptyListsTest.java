/*
 * Runs the home screen against a data server whose lists are empty, failing or unreachable. Each
 * test checks that the news, prediction or live-match screen ends with its no-data text shown and
 * its list hidden. Every test opens a fresh activity through openTab, and those that make requests
 * wait up to ten seconds on the main looper; the offline case checks right after openTab's idle.
 */
package com.zennotro.crichot;

import static com.zennotro.crichot.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.zennotro.crichot.activitys.HomeActivity;
import com.zennotro.crichot.fragments.LiveMatchListFragment;
import com.zennotro.crichot.fragments.MoreFragment;
import com.zennotro.crichot.fragments.NewsFragment;
import com.zennotro.crichot.fragments.PredictionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import dataserver.DataServer;

/** With nothing to list, the news and prediction tabs and the match lists show their no-data view instead. */
@RunWith(RobolectricTestRunner.class)
public class EmptyListsTest {

    /**
     * Replaced mid-test by failedPredictionsStopTheSpinnerAndShowNoData, so the teardown closes
     * whichever server the field holds last.
     */
    private DataServer server;

    @Before
    public void startServer() throws Exception {
        server = DataServer.start(new File("src/test/resources/empty.json"));
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Each call builds a new HomeActivity, so two calls in one test give two separate activities;
     * the tab id is the view clicked to switch tabs.
     */
    private Fragment openTab(int tab) throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(tab).performClick();
        // Runs pending main-looper work, such as a fragment change the click posted, before
        // frame_container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void emptyNewsShowsNoData() throws Exception {
        NewsFragment news = (NewsFragment) openTab(R.id.news_ll);

        // Waiting for the no-data text to become visible covers the time the request takes; the
        // list must then be GONE, not merely INVISIBLE.
        assertTrue(idleUntil(() -> news.binding.NoDataTv.getVisibility() == View.VISIBLE, 10_000));
        assertEquals(View.GONE, news.binding.recyclerView.getVisibility());
    }

    @Test
    public void emptyPredictionsShowNoData() throws Exception {
        PredictionFragment predictions = (PredictionFragment) openTab(R.id.prediction_ll);

        assertTrue(idleUntil(() -> predictions.binding.NoDataTv.getVisibility() == View.VISIBLE, 10_000));
        assertEquals(View.GONE, predictions.binding.recyclerView.getVisibility());
    }

    @Test
    public void failedPredictionsStopTheSpinnerAndShowNoData() throws Exception {
        // The empty-data server is closed first, so only the server on nopredictions.json answers
        // the prediction request.
        server.close();
        server = DataServer.start(new File("src/test/resources/nopredictions.json"));
        PredictionFragment predictions = (PredictionFragment) openTab(R.id.prediction_ll);

        // Both must hold at once: a failed load has to stop the refresh spinner as well as show
        // the no-data text.
        assertTrue(idleUntil(() -> predictions.binding.NoDataTv.getVisibility() == View.VISIBLE
                && !predictions.binding.swipeContainer.isRefreshing(), 10_000));
        assertEquals(View.GONE, predictions.binding.recyclerView.getVisibility());
    }

    @Test
    public void offlineNewsAndPredictionsStopTheirSpinnerAndShowNoData() throws Exception {
        // Set before any tab opens, so each fragment meets a device with no active network from
        // its first load.
        AppTestSupport.offline();
        NewsFragment news = (NewsFragment) openTab(R.id.news_ll);
        assertFalse(news.binding.swipeContainer.isRefreshing());
        assertEquals(View.VISIBLE, news.binding.NoDataTv.getVisibility());

        PredictionFragment predictions = (PredictionFragment) openTab(R.id.prediction_ll);
        assertFalse(predictions.binding.swipeContainer.isRefreshing());
        assertEquals(View.VISIBLE, predictions.binding.NoDataTv.getVisibility());

        // A pull turns the spinner on, then calls the listener.
        predictions.binding.NoDataTv.setVisibility(View.GONE);
        predictions.binding.swipeContainer.setRefreshing(true);
        predictions.onRefresh();
        // NoDataTv was hidden just before, so this passes only if onRefresh itself shows it again
        // and ends the spinner.
        assertFalse(predictions.binding.swipeContainer.isRefreshing());
        assertEquals(View.VISIBLE, predictions.binding.NoDataTv.getVisibility());
    }

    @Test
    public void emptyMatchListShowsNoData() throws Exception {
        MoreFragment more = (MoreFragment) openTab(R.id.more_ll);
        HomeActivity home = (HomeActivity) more.requireActivity();
        ListView entries = more.binding.listView;
        for (int i = 0; i < entries.getCount(); i++) {
            if ("Live Matches".equals(entries.getItemAtPosition(i))) {
                // The row view is passed as null, so only the position picks the Live Matches
                // entry.
                entries.performItemClick(null, i, i);
            }
        }
        // Lets the entry click's switch to the live-match list finish before the frame is read.
        shadowOf(Looper.getMainLooper()).idle();
        LiveMatchListFragment live = (LiveMatchListFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container);

        assertTrue(idleUntil(() -> live.binding.NoDataTv.getVisibility() == View.VISIBLE, 10_000));
        assertEquals(View.GONE, live.binding.recyclerView.getVisibility());
    }
}
