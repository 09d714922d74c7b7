/*
 * Drives the series screens end to end under Robolectric. Each test starts a local data server
 * over its own copy of series.json and opens the home screen. It then walks More, Series, a
 * competition and that competition's Matches, Stats and Squads tabs, checking the shown texts and
 * the extras of each intent a tap starts. Taps only record a start request on the shadow, so each
 * helper reads that intent, checks its target class and builds the next activity from it. Tests
 * that change the data rewrite the copy, so the resource file stays unchanged and each test starts
 * from the same answers.
 */
package com.zennotro.crichot;

import static com.zennotro.crichot.AppTestSupport.fragment;
import static com.zennotro.crichot.AppTestSupport.idleUntil;
import static com.zennotro.crichot.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.activitys.AboutPlayerBioActivity;
import com.zennotro.crichot.activitys.BrowseSeriesListActivity;
import com.zennotro.crichot.activitys.HomeActivity;
import com.zennotro.crichot.activitys.MatchDetailsActivity;
import com.zennotro.crichot.activitys.SeriesDetailsActivity;
import com.zennotro.crichot.activitys.SeriesSquadPlayerListActivity;
import com.zennotro.crichot.activitys.SeriesStatsDetailsActivity;
import com.zennotro.crichot.fragments.series.DomasticSeriesFragment;
import com.zennotro.crichot.fragments.series.InternationalSeriesFragment;
import com.zennotro.crichot.fragments.series.SeriesMatchListFragment;
import com.zennotro.crichot.fragments.series.SeriesSquadsListFragment;
import com.zennotro.crichot.fragments.series.SeriesStatsFragment;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import dataserver.DataServer;

/** The series, reached from the More tab, against the replacement server's answers to series.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SeriesTest {

    /**
     * Gives each test a fresh directory that is removed afterwards, so edits made through
     * changeData never reach the next test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The per-test copy the server answers from; rewriting it changes what every later request in
     * the same test receives.
     */
    private File data;
    /**
     * Opened in open() and closed in close(), so each test gets its own server.
     */
    private DataServer server;
    /**
     * Built and resumed in open(); every navigation below starts from it.
     */
    private HomeActivity home;

    @Before
    public void open() throws Exception {
        data = new File(folder.getRoot(), "series.json");
        // The copy lands in the fresh temporary folder, so the target file never exists yet when
        // Files.copy runs.
        Files.copy(Paths.get("src/test/resources/series.json"), data.toPath());
        // Started on the copy rather than the resource, so the copy must be made first.
        server = DataServer.start(data);
        AppTestSupport.setupPicasso();
        // setup() takes the activity through create, start and resume, so the home screen is
        // showing before any test navigates from it.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void close() {
        // Runs even when a test fails, so a server left open cannot carry over to the next test.
        server.close();
    }

    /** More -> Series. */
    private BrowseSeriesListActivity seriesList() throws InterruptedException {
        AppTestSupport.openMoreEntry(home, "Series");
        // Opening the More entry only records a start request on home; the list activity is built
        // here from that recorded intent, so it gets the extras the app itself passed.
        return Robolectric.buildActivity(BrowseSeriesListActivity.class, started(home, BrowseSeriesListActivity.class)).setup().get();
    }

    /** The only competition of the series list's tab, opened. */
    private SeriesDetailsActivity series(Class<? extends Fragment> tab) throws InterruptedException {
        BrowseSeriesListActivity list = seriesList();
        // Waits until the tab's list shows one card, then taps the first; the tap records the
        // details start on the list activity, which started() then reads.
        loaded(fragment(list, tab).requireView(), 1).getChildAt(0).performClick();
        return Robolectric.buildActivity(SeriesDetailsActivity.class, started(list, SeriesDetailsActivity.class)).setup().get();
    }

    /** The leaderboard of a stats row of a competition's Stats tab, as the row opens it. */
    private SeriesStatsDetailsActivity leaderboard(SeriesDetailsActivity details, int row, String format) throws InterruptedException {
        return Robolectric.buildActivity(SeriesStatsDetailsActivity.class, leaderboardIntent(details, row, format)).setup().get();
    }

    /** What a stats row of a competition's Stats tab starts when tapped. */
    private static Intent leaderboardIntent(SeriesDetailsActivity details, int row, String format) throws InterruptedException {
        SeriesStatsFragment stats = fragment(details, SeriesStatsFragment.class);
        // Waits up to ten seconds for the Stats fragment's format field to reach the expected
        // value, so the row tapped below starts its leaderboard with that format and not with an
        // earlier one.
        assertTrue(idleUntil(() -> stats.format.equals(format), 10_000));
        // row is a view id such as R.id.most_run_rl or R.id.best_eco_rl, looked up inside the
        // Stats fragment's view.
        stats.requireView().findViewById(row).performClick();
        // The intent is returned unbuilt, so a caller can change its extras before building the
        // leaderboard, as the missing-leaderboard test does.
        return started(details, SeriesStatsDetailsActivity.class);
    }

    private static Intent started(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // recorded start can be read only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares class names, which checks the component the intent targets rather than any
        // action or extra.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView loaded(View root, int count) throws InterruptedException {
        // Every list screen here keeps its list under R.id.recycler_view; count is the number of
        // shown rows the caller waits for.
        return AppTestSupport.loaded(root.findViewById(R.id.recycler_view), count);
    }

    @Test
    public void seriesListsSplitTheCompetitionsByCategory() throws Exception {
        BrowseSeriesListActivity list = seriesList();
        assertEquals("Series", list.binding.titleTv.getText().toString());
        assertEquals("International", list.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Domestic", list.binding.tabLayout.getTabAt(1).getText().toString());

        RecyclerView domestic = loaded(fragment(list, DomasticSeriesFragment.class).requireView(), 1);
        // Cards show the name with its year and the date range; the Domestic tab is checked first
        // even though it is the second tab.
        assertEquals(List.of("Zonal League, 2026", "01 Jul 2026 - 15 Jul 2026"), texts(domestic.getChildAt(0)));
        RecyclerView international = loaded(fragment(list, InternationalSeriesFragment.class).requireView(), 1);
        assertEquals(List.of("Summer Cup, 2026", "01 Jun 2026 - 20 Jun 2026"), texts(international.getChildAt(0)));

        international.getChildAt(0).performClick();
        Intent details = started(list, SeriesDetailsActivity.class);
        // The extras carry the competition id and the name without the year shown on the card,
        // which the details title then shows.
        assertEquals("301", details.getStringExtra("competition_id"));
        assertEquals("Summer Cup", details.getStringExtra("title"));
    }

    @Test
    public void seriesMatchesListTheCompetitionsMatchesByStart() throws Exception {
        SeriesDetailsActivity details = series(InternationalSeriesFragment.class);
        assertEquals("Summer Cup", details.binding.titleTv.getText().toString());
        // The tab order fixed here is why later tests use pager index 2 for the Squads tab.
        assertEquals(List.of("Matches", "Stats", "Squads"), List.of(details.binding.tabLayout.getTabAt(0).getText().toString(),
                details.binding.tabLayout.getTabAt(1).getText().toString(), details.binding.tabLayout.getTabAt(2).getText().toString()));

        // Three matches are listed; checking "1st ODI" at position 0 and "2nd T20I" at position 2
        // shows they are ordered by start.
        RecyclerView matches = loaded(fragment(details, SeriesMatchListFragment.class).requireView(), 3);
        assertTrue(texts(matches.getChildAt(0)).contains("1st ODI"));
        assertTrue(texts(matches.getChildAt(2)).contains("2nd T20I"));

        // Tapping the last match passes its id, the competition id, its status and the two team
        // short names joined with " Vs ".
        matches.getChildAt(2).performClick();
        Intent match = started(details, MatchDetailsActivity.class);
        assertEquals("3013", match.getStringExtra("matchid"));
        assertEquals("301", match.getStringExtra("competition_id"));
        assertEquals("2", match.getStringExtra("match_status"));
        assertEquals("ENG Vs IND", match.getStringExtra("team"));
    }

    /** The formats come as ["odi", "t20i"]: the rows then ask for "t20i", whose two matches the figures count. */
    @Test
    public void bowlingLeaderboardIsOrderedByTheAskedTypeAndOpensAProfile() throws Exception {
        SeriesStatsDetailsActivity economy = leaderboard(series(InternationalSeriesFragment.class), R.id.best_eco_rl, "t20i");
        // The first six texts are the leaderboard title followed by the header row; bowling boards
        // use the Bowler, M, O, W and Eco columns.
        assertEquals(List.of("Best Economy Rates", "Bowler", "M", "O", "W", "Eco"), texts(economy.binding.getRoot()).subList(0, 6));

        RecyclerView rows = loaded(economy.binding.getRoot(), 4);
        // Rows are in ascending economy, 6.86, 7.50, 9.00 and 11.25, so the best rate comes first;
        // each M of 2 matches the two t20i matches the class comment counts.
        assertEquals(List.of("Liam Hughes", "2", "7", "2", "6.86"), texts(rows.getChildAt(0)));
        assertEquals(List.of("Vikram Rao", "2", "8", "3", "7.50"), texts(rows.getChildAt(1)));
        assertEquals(List.of("Arjun Mehta", "2", "3", "0", "9.00"), texts(rows.getChildAt(2)));
        assertEquals(List.of("Sam Doyle", "2", "4", "0", "11.25"), texts(rows.getChildAt(3)));

        // The second row is tapped to show the profile intent takes the id and name of the tapped
        // row, not of the first.
        rows.getChildAt(1).performClick();
        Intent player = started(economy, AboutPlayerBioActivity.class);
        assertEquals("13", player.getStringExtra("pid"));
        assertEquals("Vikram Rao", player.getStringExtra("p_name"));
    }

    @Test
    public void battingLeaderboardShowsBattingColumns() throws Exception {
        SeriesStatsDetailsActivity runs = leaderboard(series(InternationalSeriesFragment.class), R.id.most_run_rl, "t20i");
        // Batting boards swap in the Batsman, M, I, R and Avg columns under the same title layout.
        assertEquals(List.of("Most Runs", "Batsman", "M", "I", "R", "Avg"), texts(runs.binding.getRoot()).subList(0, 6));

        RecyclerView rows = loaded(runs.binding.getRoot(), 4);
        // Rows are ordered by runs, 145 then 90 down to 15 on the fourth row; the third row is
        // left unchecked.
        assertEquals(List.of("Jack Carter", "2", "2", "145", "72.50"), texts(rows.getChildAt(0)));
        assertEquals(List.of("Arjun Mehta", "2", "2", "90", "90.00"), texts(rows.getChildAt(1)));
        assertEquals(List.of("Sam Doyle", "2", "2", "15", "15.00"), texts(rows.getChildAt(3)));
    }

    @Test
    public void squadsOpenTheirPlayersAndAPlayersProfile() throws Exception {
        SeriesDetailsActivity details = series(InternationalSeriesFragment.class);
        // Index 2 is the Squads tab, selected before its fragment is looked up.
        details.binding.pager.setCurrentItem(2);
        RecyclerView squads = loaded(fragment(details, SeriesSquadsListFragment.class).requireView(), 2);
        // A squad card shows only the team name.
        assertEquals(List.of("India"), texts(squads.getChildAt(0)));

        squads.getChildAt(1).performClick();
        Intent intent = started(details, SeriesSquadPlayerListActivity.class);
        // The second squad is England, and its name becomes the player list's title.
        assertEquals("England", intent.getStringExtra("title"));
        SeriesSquadPlayerListActivity players = Robolectric.buildActivity(SeriesSquadPlayerListActivity.class, intent).setup().get();
        // The player list is found through the decor view, since this test reads no binding of
        // that activity.
        RecyclerView rows = loaded(players.getWindow().getDecorView(), 3);
        assertEquals(List.of("Jack Carter", "Batsman"), texts(rows.getChildAt(0)));
        assertEquals(List.of("Sam Doyle", "All Rounder"), texts(rows.getChildAt(2)));

        // The third player is tapped, so the profile intent must carry that player's id 23 and
        // name.
        rows.getChildAt(2).performClick();
        Intent player = started(players, AboutPlayerBioActivity.class);
        assertEquals("23", player.getStringExtra("pid"));
        assertEquals("Sam Doyle", player.getStringExtra("p_name"));
    }

    @Test
    public void aCompetitionWithoutMatchesShowsNoData() throws Exception {
        // The Domestic tab's only competition has no matches in the data, so each tab below falls
        // back to its no-data text.
        SeriesDetailsActivity details = series(DomasticSeriesFragment.class);
        assertEquals("Zonal League", details.binding.titleTv.getText().toString());
        SeriesMatchListFragment matches = fragment(details, SeriesMatchListFragment.class);
        assertTrue(idleUntil(() -> matches.binding.NoDataTv.getVisibility() == View.VISIBLE, 10_000));
        details.binding.pager.setCurrentItem(2);
        SeriesSquadsListFragment squads = fragment(details, SeriesSquadsListFragment.class);
        assertTrue(idleUntil(() -> squads.binding.NoDataTv.getVisibility() == View.VISIBLE, 10_000));

        // The expected format is empty for this competition, and the leaderboard opened from it
        // shows no rows.
        SeriesStatsDetailsActivity runs = leaderboard(details, R.id.most_run_rl, "");
        assertTrue(idleUntil(() -> runs.binding.NoDataTv.getVisibility() == View.VISIBLE, 10_000));
        // The list itself is hidden, not just left empty behind the no-data text.
        assertEquals(View.GONE, runs.binding.recyclerView.getVisibility());
    }

    /** A competition of ODIs only: its formats are ["odi"], and the rows ask for "odi". */
    @Test
    public void aCompetitionOfOdisOnlyAsksForOdiLeaderboards() throws Exception {
        // Renames every T20I format in the copy to ODI before any screen loads, so the competition
        // reads as ODIs only.
        AppTestSupport.changeData(data, json -> json.replace("\"format_str\": \"T20I\"", "\"format_str\": \"ODI\""));
        SeriesStatsDetailsActivity runs = leaderboard(series(InternationalSeriesFragment.class), R.id.most_run_rl, "odi");
        RecyclerView rows = loaded(runs.binding.getRoot(), 4);
        // With all matches now ODIs, Arjun Mehta leads with 240 runs over 3 matches and 3 innings.
        assertEquals(List.of("Arjun Mehta", "3", "3", "240", "240.00"), texts(rows.getChildAt(0)));
    }

    /** A leaderboard the server does not have (status "false") hides the progress and shows no data. */
    @Test
    public void aLeaderboardTheServerLacksStopsItsProgress() throws Exception {
        // putExtra replaces the type_key the tapped row set, asking for a leaderboard the server
        // answers with status "false".
        Intent intent = leaderboardIntent(series(InternationalSeriesFragment.class), R.id.most_run_rl, "t20i")
                .putExtra("type_key", "fielding_most_catches");
        SeriesStatsDetailsActivity board = Robolectric.buildActivity(SeriesStatsDetailsActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> board.binding.NoDataTv.getVisibility() == View.VISIBLE, 10_000));
        // The progress bar is hidden as well, so a failed answer does not leave it spinning.
        assertEquals(View.GONE, board.binding.progressbar.getVisibility());
    }

    /** A leaderboard answered with an unreadable last row shows the rows before it and says the load failed. */
    @Test
    public void aLeaderboardWithAnUnreadableRowShowsTheRowsBeforeIt() throws Exception {
        Intent intent = leaderboardIntent(series(InternationalSeriesFragment.class), R.id.most_run_rl, "t20i");
        // Fetches the same leaderboard the activity will ask for, built as the statistics URL plus
        // the competition id, the t20i format and the row's type key.
        JSONObject answer = new JSONObject(AppTestSupport.fetch(AppGlobalUrl.getCompetitonStatistics
                + intent.getStringExtra("competition_id") + "&format=t20i&type=" + intent.getStringExtra("type_key")));
        // Appends an empty object as the last entry of the first statistics block, making that row
        // unreadable while the four rows before it stay intact.
        answer.getJSONArray("statistics_data").getJSONObject(0).getJSONArray("stats").put(new JSONObject());
        server.close();
        // From here the activity's request gets this fixed edited answer instead of one built from
        // the data file.
        HttpServer unreadable = AppTestSupport.answering(answer.toString());
        try {
            SeriesStatsDetailsActivity runs = Robolectric.buildActivity(SeriesStatsDetailsActivity.class, intent).setup().get();
            // The four readable rows still load, with Jack Carter first as in the batting test,
            // while the toast reports the failure.
            assertEquals(List.of("Jack Carter", "2", "2", "145", "72.50"), texts(loaded(runs.binding.getRoot(), 4).getChildAt(0)));
            assertEquals("Some technical problem", AppTestSupport.toastText());
        } finally {
            // Stopped in finally so the one-answer server goes away even when an assertion fails.
            unreadable.stop(0);
        }
    }

    /** A refresh the server fails (status "false") stops the spinner and empties the shown list. */
    @Test
    public void aFailedRefreshStopsTheSpinnerAndShowsNoMatches() throws Exception {
        SeriesMatchListFragment matches = fragment(series(InternationalSeriesFragment.class), SeriesMatchListFragment.class);
        // Waits for the first load so the refresh below replaces a list that is already showing
        // three matches.
        loaded(matches.requireView(), 3);
        // Renaming the matches key makes the refreshed answer come back without matches.
        AppTestSupport.changeData(data, json -> json.replace("\"matches\":", "\"no_matches\":"));
        // Called directly, as a swipe-down would.
        matches.onRefresh();
        assertTrue(idleUntil(() -> matches.binding.NoDataTv.getVisibility() == View.VISIBLE, 10_000));
        // The spinner must stop once the failed answer is handled, not only when data arrives.
        assertFalse(matches.binding.swipeContainer.isRefreshing());
    }

    @Test
    public void matchesOpenedOfflineStopTheSpinner() throws Exception {
        BrowseSeriesListActivity list = seriesList();
        loaded(fragment(list, InternationalSeriesFragment.class).requireView(), 1).getChildAt(0).performClick();
        Intent intent = started(list, SeriesDetailsActivity.class);
        // Goes offline after the details intent is recorded but before the details screen is
        // built, so only the match request runs offline.
        AppTestSupport.offline();
        SeriesDetailsActivity details = Robolectric.buildActivity(SeriesDetailsActivity.class, intent).setup().get();
        SeriesMatchListFragment matches = fragment(details, SeriesMatchListFragment.class);
        // The condition is never true, so this only lets pending work run for 500 ms; its result
        // is ignored.
        idleUntil(() -> false, 500);
        assertFalse(matches.binding.swipeContainer.isRefreshing());
    }

    /** A squad card showing a logo, rebound to a squad without one, no longer shows that logo. */
    @Test
    public void aSquadCardReboundToASquadWithoutLogoShowsNoLogo() throws Exception {
        SeriesDetailsActivity details = series(InternationalSeriesFragment.class);
        details.binding.pager.setCurrentItem(2);
        RecyclerView squads = loaded(fragment(details, SeriesSquadsListFragment.class).requireView(), 2);
        RecyclerView.Adapter adapter = squads.getAdapter();
        // A holder made outside the list, so binding it below touches no shown card.
        RecyclerView.ViewHolder card = adapter.createViewHolder(squads, 0);
        ImageView logo = card.itemView.findViewById(R.id.team_flag_iv);
        // Position 0 is India; the icon set next stands for a logo that is already showing.
        adapter.bindViewHolder(card, 0);
        logo.setImageResource(R.drawable.ic_flag);
        // Rebinding to position 1, England, must clear the logo left from India.
        adapter.bindViewHolder(card, 1);
        // Gives any image load started by the bind 500 ms to finish before the logo is checked.
        idleUntil(() -> false, 500);
        assertEquals(List.of("England"), texts(card.itemView));
        assertNull(logo.getDrawable());
    }

    /** Opening the series screens again and refreshing the matches start no further request threads. */
    @Test
    public void reopeningAndRefreshingStartNoRequestThreads() throws Exception {
        BrowseSeriesListActivity list = seriesList();
        loaded(fragment(list, DomasticSeriesFragment.class).requireView(), 1);
        loaded(fragment(list, InternationalSeriesFragment.class).requireView(), 1).getChildAt(0).performClick();
        Intent intent = started(list, SeriesDetailsActivity.class);
        SeriesDetailsActivity details = Robolectric.buildActivity(SeriesDetailsActivity.class, intent).setup().get();
        SeriesMatchListFragment matches = fragment(details, SeriesMatchListFragment.class);
        loaded(matches.requireView(), 3);
        SeriesStatsDetailsActivity runs = leaderboard(details, R.id.most_run_rl, "t20i");
        loaded(runs.binding.getRoot(), 4);
        // Thread count after the first round of every series request, the baseline the second
        // round is compared against.
        long threads = AppTestSupport.volleyThreads();

        // A second list screen built from the same intent, loading both tabs again.
        BrowseSeriesListActivity again = Robolectric.buildActivity(BrowseSeriesListActivity.class, list.getIntent()).setup().get();
        loaded(fragment(again, DomasticSeriesFragment.class).requireView(), 1);
        loaded(fragment(again, InternationalSeriesFragment.class).requireView(), 1);
        // Each refresh is awaited until its spinner stops, so both requests finish before the
        // threads are counted.
        for (int i = 0; i < 2; i++) {
            matches.onRefresh();
            assertTrue(idleUntil(() -> !matches.binding.swipeContainer.isRefreshing(), 10_000));
        }
        SeriesDetailsActivity detailsAgain = Robolectric.buildActivity(SeriesDetailsActivity.class, intent).setup().get();
        SeriesStatsFragment stats = fragment(detailsAgain, SeriesStatsFragment.class);
        // The new Stats fragment must load its format before the leaderboard is opened again from
        // the earlier intent.
        assertTrue(idleUntil(() -> stats.format.equals("t20i"), 10_000));
        SeriesStatsDetailsActivity runsAgain = Robolectric.buildActivity(SeriesStatsDetailsActivity.class, runs.getIntent()).setup().get();
        loaded(runsAgain.binding.getRoot(), 4);
        // The same count means the second round reused the request threads the first round
        // started.
        assertEquals(threads, AppTestSupport.volleyThreads());
    }
}
