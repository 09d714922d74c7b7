/*
 * Checks the ICC rankings screen that the home screen's More tab opens, under Robolectric against
 * a DataServer over rankings.json or empty.json. openRankings starts the server, sets up
 * HomeActivity, taps the "ICC Rankings" entry, and builds ICCRankingActivity from the intent that
 * tap started. The screen has Team and Bowler tabs, each holding Test, ODI and T20 pages as child
 * fragments, and page() finds these after idling the main looper. The tests check ranked rows, the
 * no-data state for an empty format or for data without rankings, and that switching formats adds
 * no request threads.
 */
package com.zennotro.crichot;

import static com.zennotro.crichot.AppTestSupport.idleUntil;
import static com.zennotro.crichot.AppTestSupport.loaded;
import static com.zennotro.crichot.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zennotro.crichot.activitys.HomeActivity;
import com.zennotro.crichot.activitys.ICCRankingActivity;
import com.zennotro.crichot.fragments.IccRanking.BowlerRankingFragment;
import com.zennotro.crichot.fragments.IccRanking.TeamRankingFragment;
import com.zennotro.crichot.fragments.IccRanking.bowler.BowlerOdiRankingFragment;
import com.zennotro.crichot.fragments.IccRanking.bowler.BowlerT20RankingFragment;
import com.zennotro.crichot.fragments.IccRanking.bowler.BowlerTestRankingFragment;
import com.zennotro.crichot.fragments.IccRanking.team.TeamOdiRankingFragment;
import com.zennotro.crichot.fragments.IccRanking.team.TeamT20RankingFragment;
import com.zennotro.crichot.fragments.IccRanking.team.TeamTestRankingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import dataserver.DataServer;

/** The ICC rankings, opened from the home screen's More tab, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class IccRankingTest {

    private DataServer server;

    @After
    public void stopServer() {
        server.close();
    }

    /** Serves the given test data, then taps More and its entry "ICC Rankings" on the home screen. */
    private ICCRankingActivity openRankings(String data) throws Exception {
        server = DataServer.start(new File("src/test/resources/" + data));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.openMoreEntry(home, "ICC Rankings");
        // Robolectric only records the intent that the More entry started. It is replayed here
        // into a newly built ICCRankingActivity.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ICCRankingActivity.class, intent).setup().get();
    }

    private static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        // Idles first, so that pending fragment transactions, such as one queued by a tab just
        // selected, have run before the manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Searches only this manager's own fragments, not nested ones, and returns the first
        // instance of type; subclasses match too.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test, naming the class, when no fragment of that type is present.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until the page's spinner is off and its no-data text shows, and fails when it does not. */
    private static void assertNoDataShown(View progressbar, View noData) throws InterruptedException {
        // The condition checks both views in one poll, so the progress bar must be gone and the
        // no-data text visible at the same moment.
        assertTrue(idleUntil(() -> progressbar.getVisibility() == View.GONE && noData.getVisibility() == View.VISIBLE, 10_000));
    }

    @Test
    public void teamTabRanksTheTeamsOfAFormatByRating() throws Exception {
        ICCRankingActivity activity = openRankings("rankings.json");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("ICC Rankings", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Team", tabs.getTabAt(0).getText().toString());
        assertEquals("Bowler", tabs.getTabAt(1).getText().toString());

        // The Team tab is selected first, so its page is found without a tap. Its third inner tab
        // is T20.
        TeamRankingFragment team = page(activity.getSupportFragmentManager(), TeamRankingFragment.class);
        assertEquals("T20", team.binding.tabLayout.getTabAt(2).getText().toString());
        team.binding.tabLayout.getTabAt(2).select();
        RecyclerView list = loaded(page(team.getChildFragmentManager(), TeamT20RankingFragment.class).binding.recyclerView, 3);
        // Rows come in rating order: 270, 260, 251. In each row the fourth text equals matches
        // times rating, for example 50 × 270 = 13500 and 30 × 251 = 7530.
        assertEquals(List.of("1", "India", "Matches: 50", "13500", "270"), texts(list.getChildAt(0)));
        assertEquals(List.of("2", "England", "Matches: 40", "10400", "260"), texts(list.getChildAt(1)));
        assertEquals(List.of("3", "Pakistan", "Matches: 30", "7530", "251"), texts(list.getChildAt(2)));

        // The header's back button finishes the rankings screen.
        activity.findViewById(R.id.back_iv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bowlerTabRanksTheBowlersOfAFormatByRating() throws Exception {
        ICCRankingActivity activity = openRankings("rankings.json");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();

        BowlerRankingFragment bowler = page(activity.getSupportFragmentManager(), BowlerRankingFragment.class);
        bowler.binding.tabLayout.getTabAt(2).select();
        // The bowlers are ranked by the last value, in descending order: 722, 710, 687.
        RecyclerView list = loaded(page(bowler.getChildFragmentManager(), BowlerT20RankingFragment.class).binding.recyclerView, 3);
        assertEquals(List.of("1", "Adil Rashid", "England", "722"), texts(list.getChildAt(0)));
        assertEquals(List.of("2", "Rashid Khan", "Afghanistan", "710"), texts(list.getChildAt(1)));
        assertEquals(List.of("3", "Wanindu Hasaranga", "Sri Lanka", "687"), texts(list.getChildAt(2)));
    }

    @Test
    public void formatWithoutRankedTeamsShowsNoData() throws Exception {
        ICCRankingActivity activity = openRankings("rankings.json");

        TeamRankingFragment team = page(activity.getSupportFragmentManager(), TeamRankingFragment.class);
        // The Test page shows first, and rankings.json ranks no teams in that format, so this page
        // shows NoDataTv and hides its list.
        TeamTestRankingFragment test = page(team.getChildFragmentManager(), TeamTestRankingFragment.class);
        assertTrue(idleUntil(() -> test.binding.NoDataTv.getVisibility() == View.VISIBLE, 10_000));
        assertEquals(View.GONE, test.binding.recyclerView.getVisibility());
    }

    @Test
    public void dataWithoutRankingsIsReportedAsAProblem() throws Exception {
        // empty.json has no rankings. The screen reports this with the "Some technical problem"
        // toast and sets no adapter on the Test list.
        ICCRankingActivity activity = openRankings("empty.json");

        TeamRankingFragment team = page(activity.getSupportFragmentManager(), TeamRankingFragment.class);
        TeamTestRankingFragment test = page(team.getChildFragmentManager(), TeamTestRankingFragment.class);
        assertTrue(idleUntil(() -> ShadowToast.getLatestToast() != null, 10_000));
        assertEquals("Some technical problem", AppTestSupport.toastText());
        assertNull(test.binding.recyclerView.getAdapter());
        // Every format's page stops its spinner and shows its no-data text.
        assertNoDataShown(test.binding.progressbar, test.binding.NoDataTv);
        // The ODI page is found without selecting its tab, so it already exists next to Test. T20
        // needs its tab selected first.
        TeamOdiRankingFragment odi = page(team.getChildFragmentManager(), TeamOdiRankingFragment.class);
        assertNoDataShown(odi.binding.progressbar, odi.binding.NoDataTv);
        team.binding.tabLayout.getTabAt(2).select();
        TeamT20RankingFragment t20 = page(team.getChildFragmentManager(), TeamT20RankingFragment.class);
        assertNoDataShown(t20.binding.progressbar, t20.binding.NoDataTv);

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The Bowler tab repeats the same check on its three format pages.
        BowlerRankingFragment bowler = page(activity.getSupportFragmentManager(), BowlerRankingFragment.class);
        BowlerTestRankingFragment bowlerTest = page(bowler.getChildFragmentManager(), BowlerTestRankingFragment.class);
        assertNoDataShown(bowlerTest.binding.progressbar, bowlerTest.binding.NoDataTv);
        BowlerOdiRankingFragment bowlerOdi = page(bowler.getChildFragmentManager(), BowlerOdiRankingFragment.class);
        assertNoDataShown(bowlerOdi.binding.progressbar, bowlerOdi.binding.NoDataTv);
        bowler.binding.tabLayout.getTabAt(2).select();
        BowlerT20RankingFragment bowlerT20 = page(bowler.getChildFragmentManager(), BowlerT20RankingFragment.class);
        assertNoDataShown(bowlerT20.binding.progressbar, bowlerT20.binding.NoDataTv);
    }

    @Test
    public void switchingFormatsReusesTheAppsRequestQueue() throws Exception {
        ICCRankingActivity activity = openRankings("rankings.json");
        TeamRankingFragment team = page(activity.getSupportFragmentManager(), TeamRankingFragment.class);
        TeamTestRankingFragment test = page(team.getChildFragmentManager(), TeamTestRankingFragment.class);
        assertTrue(idleUntil(() -> test.binding.NoDataTv.getVisibility() == View.VISIBLE, 10_000));
        // The thread count is taken once the Test page has settled, so only the loads caused by
        // switching formats are compared.
        long threads = AppTestSupport.volleyThreads();

        // The T20 page of each tab loads when it is chosen, after the Test and ODI pages.
        team.binding.tabLayout.getTabAt(2).select();
        loaded(page(team.getChildFragmentManager(), TeamT20RankingFragment.class).binding.recyclerView, 3);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        BowlerRankingFragment bowler = page(activity.getSupportFragmentManager(), BowlerRankingFragment.class);
        bowler.binding.tabLayout.getTabAt(2).select();
        loaded(page(bowler.getChildFragmentManager(), BowlerT20RankingFragment.class).binding.recyclerView, 3);
        // Two T20 loads, one for teams and one for bowlers, must leave the Volley thread count
        // unchanged.
        assertEquals(threads, AppTestSupport.volleyThreads());
    }
}
