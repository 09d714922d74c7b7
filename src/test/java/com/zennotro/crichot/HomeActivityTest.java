package com.zennotro.crichot;

import static com.zennotro.crichot.AppTestSupport.idleUntil;
import static com.zennotro.crichot.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennotro.crichot.AppData.UpcomingMatchFragment;

import com.zennotro.crichot.activitys.HomeActivity;
import com.zennotro.crichot.activitys.NewsDetailsActivity;
import com.zennotro.crichot.activitys.PredictionDetailsActivity;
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
import java.util.List;

import dataserver.DataServer;

/** The home screen and its five tabs against the replacement server's answers to data.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeActivityTest {

    private DataServer server;
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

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

    private Fragment shownTab() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private RecyclerView loadedList(int id, int count) throws InterruptedException {
        return AppTestSupport.loaded(activity.findViewById(id), count);
    }

    @Test
    public void homeTabListsEveryMatchWithItsState() throws Exception {
        RecyclerView list = loadedList(R.id.recyclerMatches, 4);

        List<String> live = texts(list.getChildAt(0));
        assertTrue(live.toString(), live.containsAll(List.of("India v Australia, 3rd T20I", "Live", "IND", "156/4", "Overs (17.2)", "1.20")));
        assertTrue(texts(list.getChildAt(1)).contains("Upcoming"));
        List<String> finished = texts(list.getChildAt(3));
        assertTrue(finished.toString(), finished.containsAll(List.of("Result", "Sri Lanka won by 5 wickets")));
    }

    @Test
    public void liveRowWithoutRunsShowsItsOwnTitleAndTime() throws Exception {
        RecyclerView list = loadedList(R.id.recyclerMatches, 4);
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File("src/test/resources/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject line = data.getAsJsonArray("lines").get(0).getAsJsonObject();
        line.addProperty("title", "India v Australia, 4th T20I");
        line.addProperty("matchtime", "03:00 PM");
        line.remove("jsonruns");
        File noRuns = File.createTempFile("noruns", ".json");
        noRuns.deleteOnExit();
        Files.write(noRuns.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server.close();
        server = DataServer.start(noRuns);

        assertTrue(idleUntil(() -> texts(list.getChildAt(0)).contains("India v Australia, 4th T20I"), 10_000));
        List<String> live = texts(list.getChildAt(0));
        assertTrue(live.toString(), live.containsAll(List.of("03:00 PM", "Live", "IND", "156/4", "Overs (17.2)")));
        assertFalse(live.toString(), live.contains("1.20"));
    }

    @Test
    public void liveRowOpensTheMatchAsLiveWithItsShortTitle() throws Exception {
        RecyclerView list = loadedList(R.id.recyclerMatches, 4);

        AppTestSupport.tapRow(list, 0);
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zennotro.crichot.AppData.HomeActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("11", live.getStringExtra("MatchId"));
        assertEquals("Live", live.getStringExtra("MatchType"));
        assertEquals("India v Australia, 3rd T20I ", live.getStringExtra("Match"));
        assertEquals("T20", live.getStringExtra("MatchT"));

        ActivityController<com.zennotro.crichot.AppData.HomeActivity> match =
                Robolectric.buildActivity(com.zennotro.crichot.AppData.HomeActivity.class, live).setup();
        assertEquals("11", com.zennotro.crichot.AppData.HomeActivity.MatchId);
        assertEquals("India v Australia, 3rd T20I ", ((TextView) match.get().findViewById(R.id.title_tv)).getText().toString());
        match.pause().stop().destroy();

        AppTestSupport.tapRow(list, 1);
        Intent notLive = shadowOf(activity).getNextStartedActivity();
        assertEquals("Result", notLive.getStringExtra("MatchType"));
        assertEquals("England v South Africa, 1st ODI", notLive.getStringExtra("Match"));
    }

    @Test
    public void matchesTabListsOnlyUpcomingMatches() throws Exception {
        activity.findViewById(R.id.matches_ll).performClick();
        idleUntil(() -> shownTab() instanceof com.zennotro.crichot.AppData.UpcomingMatchFragment, 2000);

        RecyclerView list = loadedList(R.id.recyclerUpcoming, 2);
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("England v South Africa, 1st ODI", "England", "Lord's", "20-12-2026 02:30 PM")));
        assertTrue(texts(list.getChildAt(1)).contains("New Zealand v Pakistan, 2nd Test"));
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryDark),
                ((TextView) activity.findViewById(R.id.matches_tv)).getCurrentTextColor());
    }

    @Test
    public void matchesTabPulledWithoutNetworkStopsItsSpinner() throws Exception {
        activity.findViewById(R.id.matches_ll).performClick();
        idleUntil(() -> shownTab() instanceof UpcomingMatchFragment, 2000);
        loadedList(R.id.recyclerUpcoming, 2);
        AppTestSupport.offline();

        SwipeRefreshLayout swipe = shownTab().getView().findViewById(R.id.swipeRefreshLayout);
        AppTestSupport.pullToRefresh(swipe);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void matchesTabLeftBeforeItsRequestFailsStaysUp() throws Exception {
        loadedList(R.id.recyclerMatches, 4);
        server.close();
        activity.findViewById(R.id.matches_ll).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment matches = shownTab();
        assertTrue(matches instanceof UpcomingMatchFragment);
        activity.findViewById(R.id.more_ll).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();

        idleUntil(() -> false, 1000);
        assertFalse(matches.isAdded());
        assertTrue(shownTab() instanceof MoreFragment);
    }

    @Test
    public void newsTabOpensTheTappedArticle() throws Exception {
        activity.findViewById(R.id.news_ll).performClick();
        idleUntil(() -> shownTab() instanceof NewsFragment, 2000);
        RecyclerView list = loadedList(R.id.recycler_view, 2);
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
        activity.findViewById(R.id.prediction_ll).performClick();
        idleUntil(() -> shownTab() instanceof PredictionFragment, 2000);
        RecyclerView list = loadedList(R.id.recycler_view, 2);
        assertTrue(texts(list.getChildAt(0)).contains("England v South Africa preview"));

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PredictionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        PredictionDetailsActivity details = Robolectric.buildActivity(PredictionDetailsActivity.class, intent).setup().get();
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("India v Australia: who wins?", "Dew will matter.",
                "India look stronger at home.")));
    }

    @Test
    public void moreTabShowsTheMoreList() throws Exception {
        activity.findViewById(R.id.more_ll).performClick();

        assertTrue(idleUntil(() -> shownTab() instanceof MoreFragment, 2000));
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryDark),
                ((TextView) activity.findViewById(R.id.more_tv)).getCurrentTextColor());
    }

    @Test
    public void backTwiceExits() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadIsReportedOnTheFirstLaunchOnly() throws Exception {
        String ping = "GET /instantloan/localadds.php?request_for=downloaddata&packagename=com.livecricketscore.cricketapp";
        java.util.function.LongSupplier pings = () -> server.requests().stream().filter(ping::equals).count();
        assertTrue(idleUntil(() -> pings.getAsLong() == 1, 5000));

        Robolectric.buildActivity(HomeActivity.class).setup();
        assertFalse(idleUntil(() -> pings.getAsLong() > 1, 1500));
    }
}
