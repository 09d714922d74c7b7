/*
 * Opens a match from the home screen's list under Robolectric, then checks the match screen's Live
 * Line, Odds and Stats tabs against a DataServer over a copy of liveline.json. The copy sits in a
 * per-test temporary folder, so tests can edit it with AppTestSupport.changeData while the server
 * keeps serving it. open() sets up the home activity, waits for its two rows, taps one, and builds
 * the match screen from the started intent. close() destroys both screens, so every test must call
 * open(). page() walks the nested fragment managers to find a shown page, and text() and
 * webPages() read what it displays.
 */
package com.zennotro.crichot;

import static com.zennotro.crichot.AppTestSupport.idleUntil;
import static com.zennotro.crichot.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zennotro.crichot.AppData.HomeActivity;
import com.zennotro.crichot.AppData.InnigsBFragment;
import com.zennotro.crichot.AppData.InningsAFragment;
import com.zennotro.crichot.AppData.LivelineFragment;
import com.zennotro.crichot.AppData.MatchOddsFragment;
import com.zennotro.crichot.AppData.MatchStatsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import dataserver.DataServer;

/** A match opened from the Home tab: live line, odds and stats against liveline.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LiveMatchTest {

    /**
     * The JUnit rule creates the folder before each test and deletes it after, so every test
     * starts from an unedited copy.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private DataServer server;
    private ActivityController<com.zennotro.crichot.activitys.HomeActivity> home;
    private ActivityController<HomeActivity> match;

    @Before
    public void startServer() throws Exception {
        // The server reads this copy, so edits made by a test never reach the resource file.
        data = new File(folder.getRoot(), "liveline.json");
        Files.copy(Paths.get("src/test/resources/liveline.json"), data.toPath());
        server = DataServer.start(data);
        AppTestSupport.setupPicasso();
    }

    @After
    public void close() {
        // match and home are set only by open(), and every test calls it before close() runs.
        match.pause().stop().destroy();
        home.pause().stop().destroy();
        server.close();
    }

    /** Taps the row of the Home tab and opens the match screen that the tap starts. */
    private HomeActivity open(int row) throws InterruptedException {
        home = Robolectric.buildActivity(com.zennotro.crichot.activitys.HomeActivity.class).setup();
        RecyclerView list = home.get().findViewById(R.id.recyclerMatches);
        // liveline.json gives the Home list two rows. Row 0 is a T20 match with MatchId 21, and
        // row 1 is a Test between ENG and RSA.
        assertTrue(idleUntil(() -> list.getChildCount() == 2, 10_000));
        AppTestSupport.tapRow(list, row);
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        match = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        return match.get();
    }

    private void selectTab(int position) throws InterruptedException {
        ((TabLayout) match.get().findViewById(R.id.tab_layout)).getTabAt(position).select();
        // The condition never holds, so this is a fixed 300 ms wait that lets the selected tab's
        // page be created and begin loading.
        idleUntil(() -> false, 300);
    }

    /** The view of the shown fragment of exactly that class, searched through the nested managers. */
    private View page(Class<? extends Fragment> type) {
        // Breadth-first walk: the list grows as it is read, with each fragment appending its
        // children, so pages held inside tab pagers are reached as well.
        List<Fragment> all = new ArrayList<>(match.get().getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            // Matches the exact class, not instanceof, and only fragments that have a view, so a
            // fragment whose view was destroyed is passed over.
            if (all.get(i).getClass() == type && all.get(i).getView() != null) {
                return all.get(i).getView();
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // Returns null when no such page is shown.
        return null;
    }

    private static String text(View page, int id) {
        // Returns an empty string for a missing page, so a polled condition can run before the
        // page exists instead of throwing.
        return page == null ? "" : ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The HTML that the WebViews under view were given. */
    private static List<String> webPages(View view) {
        List<String> pages = new ArrayList<>();
        if (view instanceof WebView) {
            // Robolectric records the last loadDataWithBaseURL call on each WebView. The
            // depth-first walk keeps the pages in the order they appear in the view tree.
            pages.add(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pages.addAll(webPages(((ViewGroup) view).getChildAt(i)));
            }
        }
        return pages;
    }

    private RecyclerView oddsList(Class<? extends Fragment> innings, int rows) throws InterruptedException {
        // page() is called again on every poll, because the innings page may not exist yet when
        // the wait starts.
        assertTrue(idleUntil(() -> page(innings) != null
                && ((RecyclerView) page(innings)).getChildCount() == rows, 10_000));
        return (RecyclerView) page(innings);
    }

    @Test
    public void liveLineShowsTheOpenedMatch() throws Exception {
        HomeActivity activity = open(0);
        assertEquals("21", HomeActivity.MatchId);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(List.of("Live Line", "Odds", "Stats"), List.of(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));

        // textView99 shows the latest ball's score. Once it reads "4", the live line has loaded.
        assertTrue(idleUntil(() -> text(page(LivelineFragment.class), R.id.textView99).equals("4"), 10_000));
        View live = page(LivelineFragment.class);
        List<String> shown = texts(live);
        // The rates agree with the score: 156 runs in 17.2 overs is 156 / 17.333 = 9.00 an over,
        // and 27 runs from 16 balls is 27 / 2.667 = 10.13.
        assertTrue(shown.toString(), shown.containsAll(List.of("IND", "156/4", "182/6", "AUS", "Overs (17.2)",
                "C.RR(9.00)", "RR(10.13)", "IND needs 27 runs in 16 balls to win", "42", "44", "175", "177",
                "India need 27 runs in 16 balls", "Pant", "41", "28", "146.0", "Hardik", "23", "15", "153.0", "Cummins")));
        // These are the balls of the current over, in order, with a wide shown as "wd".
        assertEquals(List.of("1", "4", "0", "wd", "2", "4"), texts(live.findViewById(R.id.layout6Balls)));
        // llTest stays hidden for this limited-overs match.
        assertEquals(View.GONE, live.findViewById(R.id.llTest).getVisibility());
    }

    @Test
    public void liveLineWithoutTitlePipeAndWithOneBatsmanStillShowsBatsmenRatesAndSession() throws Exception {
        // Drops everything after the title's pipe, which holds the rates and the message, and
        // keeps one value per side of oversB. The batsmen, the message and the session numbers
        // must still show.
        AppTestSupport.changeData(data, json -> json
                .replace("3rd T20I Match, C.RR: 9.00, R.RR: 10.13 | India need 27 runs in 16 balls", "3rd T20I Match")
                .replace("\"oversB\": \"23,41|15,28\"", "\"oversB\": \"23|15\""));
        open(0);

        assertTrue(idleUntil(() -> page(LivelineFragment.class) != null
                && texts(page(LivelineFragment.class)).contains("India need 27 runs in 16 balls"), 10_000));
        List<String> shown = texts(page(LivelineFragment.class));
        assertTrue(shown.toString(), shown.containsAll(List.of("Pant", "Hardik", "23", "15", "153.0",
                "IND needs 27 runs in 16 balls to win", "42", "44", "175", "177", "Cummins")));
    }

    @Test
    public void pullToRefreshWithoutNetworkStopsTheSpinner() throws Exception {
        open(0);
        // Both pages must exist before the network is cut, because each one is pulled in turn.
        assertTrue(idleUntil(() -> page(LivelineFragment.class) != null && page(MatchOddsFragment.class) != null, 10_000));
        AppTestSupport.offline();

        for (Class<? extends Fragment> type : List.of(LivelineFragment.class, MatchOddsFragment.class)) {
            SwipeRefreshLayout swipe = page(type).findViewById(R.id.swipeRefreshLayout);
            AppTestSupport.pullToRefresh(swipe);
            assertFalse(type.getSimpleName(), swipe.isRefreshing());
        }
    }

    @Test
    public void oddsRefreshThatFailsAfterTheMatchIsClosedIsIgnored() throws Exception {
        open(0);
        // A second match screen is built from the same intent. Its odds page is pulled with the
        // server closed, and the screen is destroyed at once, so the failure reaches a fragment
        // that is no longer added.
        ActivityController<HomeActivity> again = Robolectric.buildActivity(HomeActivity.class, match.get().getIntent()).setup();
        MatchOddsFragment odds = AppTestSupport.fragment(again.get(), MatchOddsFragment.class);
        server.close();
        AppTestSupport.pullToRefresh(odds.getView().findViewById(R.id.swipeRefreshLayout));
        again.pause().stop().destroy();

        // This waits the full 1000 ms; the test passes if no crash occurs in that time and the
        // fragment stays removed.
        idleUntil(() -> false, 1000);
        assertFalse(odds.isAdded());
    }

    @Test
    public void speakerOnSpeaksAChangedScore() throws Exception {
        open(0);
        assertTrue(idleUntil(() -> text(page(LivelineFragment.class), R.id.textView99).equals("4"), 10_000));
        // Turning the speaker on must not speak the score already shown, so nothing may be spoken
        // within 1500 ms.
        page(LivelineFragment.class).findViewById(R.id.Speaker).performClick();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        idleUntil(() -> false, 1500);
        assertNull(speech.getLastSpokenText());

        // After the served score changes from 4 to 6, the screen's own reload must speak "6 run"
        // and show 6.
        AppTestSupport.changeData(data, json -> json.replace("\"score\": \"4\"", "\"score\": \"6\""));

        assertTrue(idleUntil(() -> "6 run".equals(speech.getLastSpokenText()), 10_000));
        assertEquals("6", text(page(LivelineFragment.class), R.id.textView99));
    }

    @Test
    public void footerOneShowsTheFooterThatOpensItsRedirect() throws Exception {
        open(0);

        // The footer appears once the loaded data turns it on. Tapping it starts an ACTION_VIEW
        // intent for its redirect address.
        assertTrue(idleUntil(() -> page(LivelineFragment.class).findViewById(R.id.adCustomeFooter).getVisibility() == View.VISIBLE, 10_000));
        page(LivelineFragment.class).findViewById(R.id.adCustomeFooter).performClick();
        Intent view = shadowOf(match.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://downloads.example/app", view.getDataString());
    }

    @Test
    public void oddsAreSplitByInnings() throws Exception {
        open(0);
        selectTab(1);

        // The first innings has two odds rows and the second innings one, each row showing four
        // texts.
        RecyclerView first = oddsList(InningsAFragment.class, 2);
        assertEquals(List.of("6", "52/1", "40-42", "60-61"), texts(first.getChildAt(0)));
        assertEquals(List.of("20", "182/6", "45-47", "182-183"), texts(first.getChildAt(1)));
        TabLayout innings = page(MatchOddsFragment.class).findViewById(R.id.tabLayout);
        assertEquals("2nd Innings", innings.getTabAt(1).getText().toString());
        innings.getTabAt(1).select();
        assertEquals(List.of("6", "48/2", "55-57", "58-59"), texts(oddsList(InnigsBFragment.class, 1).getChildAt(0)));
    }

    @Test
    public void statsShowOneTabPerNamedStatAgainAfterLeaving() throws Exception {
        open(0);
        selectTab(2);
        // There is one tab per named stat, two here, and each stat's HTML goes into a WebView.
        List<String> pages = List.of("<p>India 19, Australia 11</p>", "<p>Average first innings: 171</p>");
        assertTrue(idleUntil(() -> webPages(page(MatchStatsFragment.class)).equals(pages), 10_000));
        View stats = page(MatchStatsFragment.class);
        assertEquals("India v Australia, 3rd T20I", text(stats, R.id.matchDetail));
        TabLayout tabs = stats.findViewById(R.id.sliding_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Venue", tabs.getTabAt(1).getText().toString());

        // Leaving for Live Line and coming back must give the same two pages, without doubling
        // them. The Odds tab still lists its two first-innings rows afterwards.
        selectTab(0);
        selectTab(2);
        assertTrue(idleUntil(() -> webPages(page(MatchStatsFragment.class)).equals(pages), 10_000));
        selectTab(1);
        assertEquals(2, oddsList(InningsAFragment.class, 2).getChildCount());
    }

    @Test
    public void testMatchShowsTheTestBlockAndNoOdds() throws Exception {
        open(1);
        // Row 1 is the Test match. Its live line shows the Test block with both teams' values and
        // hides llODI.
        assertTrue(idleUntil(() -> text(page(LivelineFragment.class), R.id.TestTeamA).equals("ENG"), 10_000));
        View live = page(LivelineFragment.class);
        assertEquals(View.GONE, live.findViewById(R.id.llODI).getVisibility());
        assertTrue(texts(live.findViewById(R.id.llTest)).containsAll(List.of("ENG", "1.85", "1.90", "RSA", "3.40", "3.55", "2.60", "2.70")));

        selectTab(1);
        View odds = page(MatchOddsFragment.class);
        // The Odds page of the Test match shows noDataLy and hides mainLy.
        assertTrue(idleUntil(() -> odds.findViewById(R.id.noDataLy).getVisibility() == View.VISIBLE, 10_000));
        assertEquals(View.GONE, odds.findViewById(R.id.mainLy).getVisibility());
    }
}
