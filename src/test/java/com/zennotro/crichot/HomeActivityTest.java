/*
 * Drives the home screen under Robolectric against a local DataServer that serves data.json, and
 * checks what each bottom tab shows and what it starts. Each test gets a fresh server and a set-up
 * HomeActivity from open(), and close() tears down the activity before closing the server. The
 * helpers tap a tab or a More entry, then poll with idleUntil until the frame_container holds the
 * wanted fragment. requests() counts the server's logged requests for one route, so refresh tests
 * can wait for an exact count. Several tests swap the server for one over an edited copy of the
 * data, to reach changed, empty or partial answers.
 */
package com.zennotro.crichot;

import static com.zennotro.crichot.AppTestSupport.idleUntil;
import static com.zennotro.crichot.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennotro.crichot.AppData.UpcomingMatchFragment;

import com.zennotro.crichot.activitys.HomeActivity;
import com.zennotro.crichot.activitys.NewsDetailsActivity;
import com.zennotro.crichot.activitys.PredictionDetailsActivity;
import com.zennotro.crichot.fragments.HomeFragment;
import com.zennotro.crichot.fragments.MoreFragment;
import com.zennotro.crichot.fragments.NewsFragment;
import com.zennotro.crichot.fragments.PredictionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import dataserver.DataServer;

/** The home screen and its five tabs against the replacement server's answers to data.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeActivityTest {

    /**
     * Some tests replace this with a server over other data, and close() closes whichever one is
     * current at that point.
     */
    private DataServer server;
    /**
     * The controller is kept, not just the activity, so that close() can drive the lifecycle
     * through pause, stop and destroy.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    /**
     * The server starts before the activity is set up, so the loads the activity makes during
     * setup() already have a server to answer them.
     */
    @Before
    public void open() throws Exception {
        server = DataServer.start(new File("src/test/resources/data.json"));
        AppTestSupport.setupPicasso();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        server.close();
    }

    /**
     * Holds the fragment in frame_container, where every bottom tab and All Matches show their
     * screen; it is null until one is added.
     */
    private Fragment shownTab() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Taps a bottom tab and returns its screen once it is shown. */
    private <T extends Fragment> T openTab(int tab, Class<T> type) throws InterruptedException {
        // The click may only queue the fragment transaction, so the type is polled for up to 2000
        // ms. The poll's result is ignored: if the tab never shows, the cast throws
        // ClassCastException for another fragment, or returns null when the frame is empty.
        activity.findViewById(tab).performClick();
        idleUntil(() -> type.isInstance(shownTab()), 2000);
        return type.cast(shownTab());
    }

    /**
     * Hands the activity's view with that id to AppTestSupport.loaded along with the row count the
     * test expects, and returns the list.
     */
    private RecyclerView loadedList(int id, int count) throws InterruptedException {
        return AppTestSupport.loaded(activity.findViewById(id), count);
    }

    /** Waits until the server has had count requests for path and the spinner is off. */
    private void refreshed(String path, int count, SwipeRefreshLayout spinner) throws InterruptedException {
        // Both conditions must hold at once. The count must equal count exactly, so an extra
        // request also makes the wait time out and fail. The spinner check shows that the answer
        // was handled, not just sent.
        assertTrue(idleUntil(() -> requests(path) == count && !spinner.isRefreshing(), 10_000));
    }

    /** Opens More, then All Matches, and returns its screen once it is shown. */
    private HomeFragment openAllMatches() throws InterruptedException {
        // All Matches is not a bottom tab; it is reached through the More list, and it shows a
        // HomeFragment in the same frame.
        AppTestSupport.openMoreEntry(activity, "All Matches");
        assertTrue(idleUntil(() -> shownTab() instanceof HomeFragment, 2000));
        return (HomeFragment) shownTab();
    }

    /**
     * Each logged entry is a method plus a path, such as "GET /api/news_list". Only exact matches
     * count, so a route with a query string must be given in full.
     */
    private long requests(String route) {
        return server.requests().stream().filter(route::equals).count();
    }

    /** How many java.util.Timer threads are running. */
    private static long timerThreads() {
        // java.util.Timer names its threads "Timer-0", "Timer-1" and so on, so the threads are
        // counted by that prefix. The isAlive check drops a thread that ends between the snapshot
        // and the filter.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).count();
    }

    @Test
    public void homeTabListsEveryMatchWithItsState() throws Exception {
        // data.json gives four rows. Row 0 is live, row 1 upcoming and row 3 finished, so each
        // state's layout is checked on a row of its own.
        RecyclerView list = loadedList(R.id.recyclerMatches, 4);

        List<String> live = texts(list.getChildAt(0));
        // The row's texts are passed as the failure message, so a failed check shows everything
        // the row displayed.
        assertTrue(live.toString(), live.containsAll(List.of("India v Australia, 3rd T20I", "Live", "IND", "156/4", "Overs (17.2)", "1.20")));
        assertTrue(texts(list.getChildAt(1)).contains("Upcoming"));
        List<String> finished = texts(list.getChildAt(3));
        assertTrue(finished.toString(), finished.containsAll(List.of("Result", "Sri Lanka won by 5 wickets")));
    }

    @Test
    public void liveRowWithoutRunsShowsItsOwnTitleAndTime() throws Exception {
        RecyclerView list = loadedList(R.id.recyclerMatches, 4);
        // Builds a variant of data.json in which the first line gets a new title and match time
        // and loses jsonruns. The variant is then served in place of the original.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File("src/test/resources/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject line = data.getAsJsonArray("lines").get(0).getAsJsonObject();
        line.addProperty("title", "India v Australia, 4th T20I");
        line.addProperty("matchtime", "03:00 PM");
        line.remove("jsonruns");
        File noRuns = File.createTempFile("noruns", ".json");
        noRuns.deleteOnExit();
        Files.write(noRuns.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The old server is closed before the new one starts. The test makes no refresh; it waits
        // up to 10 s for the list already on screen to pick up the new title by itself.
        server.close();
        server = DataServer.start(noRuns);

        assertTrue(idleUntil(() -> texts(list.getChildAt(0)).contains("India v Australia, 4th T20I"), 10_000));
        List<String> live = texts(list.getChildAt(0));
        assertTrue(live.toString(), live.containsAll(List.of("03:00 PM", "Live", "IND", "156/4", "Overs (17.2)")));
        // Without jsonruns, the row still shows the score and overs, but no longer the 1.20 that
        // the original data showed.
        assertFalse(live.toString(), live.contains("1.20"));
    }

    @Test
    public void liveRowOpensTheMatchAsLiveWithItsShortTitle() throws Exception {
        RecyclerView list = loadedList(R.id.recyclerMatches, 4);

        // Row 0 is the live match with id 11. Its tap starts AppData.HomeActivity, a different
        // class from the home screen's activitys.HomeActivity.
        AppTestSupport.tapRow(list, 0);
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zennotro.crichot.AppData.HomeActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("11", live.getStringExtra("MatchId"));
        assertEquals("Live", live.getStringExtra("MatchType"));
        // The expected live title ends with a space, and the match screen's title_tv shows it with
        // that space too.
        assertEquals("India v Australia, 3rd T20I ", live.getStringExtra("Match"));
        assertEquals("T20", live.getStringExtra("MatchT"));

        // Building the match screen from the captured intent checks that it reads the extras: its
        // static MatchId and its title come from them.
        ActivityController<com.zennotro.crichot.AppData.HomeActivity> match =
                Robolectric.buildActivity(com.zennotro.crichot.AppData.HomeActivity.class, live).setup();
        assertEquals("11", com.zennotro.crichot.AppData.HomeActivity.MatchId);
        assertEquals("India v Australia, 3rd T20I ", ((TextView) match.get().findViewById(R.id.title_tv)).getText().toString());
        // The match screen is destroyed here, so that close() only has the home activity left to
        // tear down.
        match.pause().stop().destroy();

        // Row 1 is shown as Upcoming in the list, yet its intent carries MatchType Result and a
        // title with no trailing space.
        AppTestSupport.tapRow(list, 1);
        Intent notLive = shadowOf(activity).getNextStartedActivity();
        assertEquals("Result", notLive.getStringExtra("MatchType"));
        assertEquals("England v South Africa, 1st ODI", notLive.getStringExtra("Match"));
    }

    @Test
    public void allMatchesOfflineStopsTheSpinner() throws Exception {
        // The network is cut before the screen opens, so its first load fails. One more idle of
        // the main looper lets that failure be handled before the spinner is checked.
        AppTestSupport.offline();
        HomeFragment all = openAllMatches();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(all.binding.swipeContainer.isRefreshing());
    }

    /**
     * Pull-to-refresh on All Matches: it keeps to the app's request queue; a refresh answered with a
     * failed status stops the spinner and shows the no-data text in place of the list it emptied;
     * and an answer that comes after the screen was left does no harm.
     */
    @Test
    public void allMatchesPullToRefresh() throws Exception {
        // A temporary copy of data.json lets the test rewrite the server's answer partway through
        // without touching the shared resource file.
        File data = File.createTempFile("home", ".json");
        data.deleteOnExit();
        Files.copy(new File("src/test/resources/data.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        server.close();
        server = DataServer.start(data);
        // The first load makes this route's count 1, so the refreshes below are expected to bring
        // it to 2, 3, 4 and 5 in turn.
        String matchList = "GET /api/matche_list";

        HomeFragment all = openAllMatches();
        RecyclerView list = AppTestSupport.loaded(all.binding.recyclerView, 3);
        // The thread count is taken before refreshing. If it is unchanged after two refreshes, no
        // refresh built a request queue of its own.
        long threads = AppTestSupport.volleyThreads();
        all.onRefresh();
        assertTrue(idleUntil(() -> requests(matchList) == 2 && !all.binding.swipeContainer.isRefreshing(), 10_000));
        all.onRefresh();
        assertTrue(idleUntil(() -> requests(matchList) == 3 && !all.binding.swipeContainer.isRefreshing(), 10_000));
        assertEquals(threads, AppTestSupport.volleyThreads());

        // A one-element array lets the anonymous observer set a flag that the test then reads; a
        // local boolean could not be assigned from inside it.
        boolean[] told = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        // The server now answers with an empty JSON object. The refresh must then clear the list,
        // notify the adapter (onChanged), hide the RecyclerView and show NoDataTv.
        Files.write(data.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        all.onRefresh();
        assertTrue(idleUntil(() -> requests(matchList) == 4 && !all.binding.swipeContainer.isRefreshing(), 10_000));
        assertEquals(View.VISIBLE, all.binding.NoDataTv.getVisibility());
        assertEquals(View.GONE, all.binding.recyclerView.getVisibility());
        assertTrue(told[0]);

        // The answer is let through only after the screen is gone.
        all.onRefresh();
        // This loop waits in real time, not looper time: it polls every 20 ms, for up to 10 s,
        // until the fifth list request has reached the server. It then sleeps a further 300 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (requests(matchList) < 5 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        // commitNow removes the fragment at once. The 1000 ms wait that follows lets the answer be
        // handled after that, and the test passes only if nothing throws and the fragment stays
        // removed.
        activity.getSupportFragmentManager().beginTransaction().remove(all).commitNow();
        idleUntil(() -> false, 1000);
        assertFalse(all.isAdded());
    }

    /** Leaving All Matches and coming back to the same screen (as from the back stack). */
    @Test
    public void allMatchesShownAgainHasEachSlideOnceAndOneTimer() throws Exception {
        // Timer threads are counted before the screen opens. After it has been shown twice, at
        // most one more may be running.
        long timers = timerThreads();
        HomeFragment all = openAllMatches();
        assertTrue(idleUntil(() -> all.binding.viewPager.getAdapter() != null, 10_000));

        FragmentManager fragments = activity.getSupportFragmentManager();
        // Detach followed by attach destroys and rebuilds the fragment's view on the same
        // instance, as a return from the back stack does. The slider list is therefore requested a
        // second time.
        fragments.beginTransaction().detach(all).commitNow();
        fragments.beginTransaction().attach(all).commitNow();
        assertTrue(idleUntil(() -> requests("GET /api/getSliderList") == 2 && all.binding.viewPager.getAdapter() != null, 10_000));

        // One slide after the second load shows that the slide from the first load was not kept
        // and added again.
        assertEquals(1, all.binding.viewPager.getAdapter().getCount());
        // This is polled because the thread of a cancelled Timer can take a moment to end.
        assertTrue(idleUntil(() -> timerThreads() <= timers + 1, 2000));
    }

    @Test
    public void matchesTabListsOnlyUpcomingMatches() throws Exception {
        // The Matches tab shows UpcomingMatchFragment, which lists only two rows where Home lists
        // four.
        openTab(R.id.matches_ll, UpcomingMatchFragment.class);

        RecyclerView list = loadedList(R.id.recyclerUpcoming, 2);
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("England v South Africa, 1st ODI", "England", "Lord's", "20-12-2026 02:30 PM")));
        assertTrue(texts(list.getChildAt(1)).contains("New Zealand v Pakistan, 2nd Test"));
        // The label of the selected tab is drawn in colorPrimaryDark.
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryDark),
                ((TextView) activity.findViewById(R.id.matches_tv)).getCurrentTextColor());
    }

    @Test
    public void matchesTabPulledWithoutNetworkStopsItsSpinner() throws Exception {
        openTab(R.id.matches_ll, UpcomingMatchFragment.class);
        loadedList(R.id.recyclerUpcoming, 2);
        // The network is cut only after the list has loaded, so it is the pull, not the first
        // load, that finds no network.
        AppTestSupport.offline();

        SwipeRefreshLayout swipe = shownTab().getView().findViewById(R.id.swipeRefreshLayout);
        AppTestSupport.pullToRefresh(swipe);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void matchesTabLeftBeforeItsRequestFailsStaysUp() throws Exception {
        // The server is closed only after Home has loaded, so the Matches tab's own request fails.
        // executePendingTransactions shows each tab at once, which lets More replace Matches
        // before that failure arrives.
        loadedList(R.id.recyclerMatches, 4);
        server.close();
        activity.findViewById(R.id.matches_ll).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment matches = shownTab();
        assertTrue(matches instanceof UpcomingMatchFragment);
        activity.findViewById(R.id.more_ll).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();

        // The condition never holds, so this waits the full 1000 ms for the failure to reach the
        // removed fragment. The test passes if nothing throws and More is still shown.
        idleUntil(() -> false, 1000);
        assertFalse(matches.isAdded());
        assertTrue(shownTab() instanceof MoreFragment);
    }

    @Test
    public void newsTabOpensTheTappedArticle() throws Exception {
        openTab(R.id.news_ll, NewsFragment.class);
        RecyclerView list = loadedList(R.id.recycler_view, 2);
        // Tapping row 1 starts NewsDetailsActivity. The screen is built from that intent and must
        // show the article's title and both of its texts.
        assertTrue(texts(list.getChildAt(0)).contains("Opener returns"));

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Spinners take charge", "Two spinners shared six wickets.",
                "A long spell of spin turned the game.")));
    }

    @Test
    public void predictionTabOpensTheTappedPrediction() throws Exception {
        openTab(R.id.prediction_ll, PredictionFragment.class);
        RecyclerView list = loadedList(R.id.recycler_view, 2);
        assertTrue(texts(list.getChildAt(0)).contains("England v South Africa preview"));

        // As with news, the prediction tapped in row 1 is opened from its intent and must show its
        // title and both texts.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PredictionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        PredictionDetailsActivity details = Robolectric.buildActivity(PredictionDetailsActivity.class, intent).setup().get();
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("India v Australia: who wins?", "Dew will matter.",
                "India look stronger at home.")));
    }

    @Test
    public void newsAndPredictionRefreshesStartNoNewRequestThreads() throws Exception {
        // One thread count covers both screens: three refreshes across news and predictions must
        // start no new request threads.
        NewsFragment news = openTab(R.id.news_ll, NewsFragment.class);
        loadedList(R.id.recycler_view, 2);
        long threads = AppTestSupport.volleyThreads();

        news.onRefresh();
        // The first load made the count 1, so each call to refreshed waits for the next exact
        // count.
        refreshed("GET /api/news_list", 2, news.binding.swipeContainer);
        news.onRefresh();
        refreshed("GET /api/news_list", 3, news.binding.swipeContainer);

        PredictionFragment predictions = openTab(R.id.prediction_ll, PredictionFragment.class);
        loadedList(R.id.recycler_view, 2);
        predictions.onRefresh();
        refreshed("GET /api/getpredicitionList", 2, predictions.binding.swipeContainer);

        assertEquals(threads, AppTestSupport.volleyThreads());
    }

    @Test
    public void newsRefreshWithAnUnreadableDateKeepsTheArticlesBeforeIt() throws Exception {
        NewsFragment news = openTab(R.id.news_ll, NewsFragment.class);
        loadedList(R.id.recycler_view, 2);
        server.close();
        // The new server's request log starts empty, so the news refresh below is its first news
        // request. That is why the expected count is 1.
        server = DataServer.start(new File("src/test/resources/partial.json"));

        news.onRefresh();
        refreshed("GET /api/news_list", 1, news.binding.swipeContainer);
        // Only the article before the unreadable date remains, as a single row.
        assertTrue(texts(loadedList(R.id.recycler_view, 1).getChildAt(0)).contains("Opener returns"));
    }

    @Test
    public void predictionRefreshWithAnIncompleteEntryKeepsTheEntriesBeforeIt() throws Exception {
        PredictionFragment predictions = openTab(R.id.prediction_ll, PredictionFragment.class);
        loadedList(R.id.recycler_view, 2);
        server.close();
        server = DataServer.start(new File("src/test/resources/partial.json"));

        predictions.onRefresh();
        // As with news, the count restarts at 1 on the new server, and only the entry before the
        // incomplete one is listed.
        refreshed("GET /api/getpredicitionList", 1, predictions.binding.swipeContainer);
        assertTrue(texts(loadedList(R.id.recycler_view, 1).getChildAt(0)).contains("England v South Africa preview"));
    }

    @Test
    public void moreTabShowsTheMoreList() throws Exception {
        // More shows its own fragment, and its label takes the same selected color as the other
        // tabs.
        activity.findViewById(R.id.more_ll).performClick();

        assertTrue(idleUntil(() -> shownTab() instanceof MoreFragment, 2000));
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryDark),
                ((TextView) activity.findViewById(R.id.more_tv)).getCurrentTextColor());
    }

    @Test
    public void backTwiceExits() {
        // The first back press only leaves the activity running. The second, made with no wait
        // between them, finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadIsReportedOnTheFirstLaunchOnly() throws Exception {
        // The download report is a single request to this route, and it must arrive within 5 s of
        // the first launch.
        String ping = "GET /instantloan/localadds.php?request_for=downloaddata&packagename=com.livecricketscore.cricketapp";
        assertTrue(idleUntil(() -> requests(ping) == 1, 5000));

        // A second launch in the same test shares the app's stored state. The 1500 ms wait is
        // expected to time out with no second report, hence assertFalse.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertFalse(idleUntil(() -> requests(ping) > 1, 1500));
    }
}
