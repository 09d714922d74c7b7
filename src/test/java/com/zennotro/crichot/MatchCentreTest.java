/*
 * Tests the More tab's match lists and the screens a match opens (details tabs, scorecard, points
 * table, squads and player profile) under Robolectric, with a DataServer reading a per-test copy
 * of data.json. The helpers chain: openEntry waits for the entry's fragment in frame_container,
 * openList also waits for rows, openRow taps a row and checks the extras of the intent it starts,
 * and info and squads build the next activity from such an intent. Robolectric only records
 * started activities, so each step builds its next activity itself. The copy lets a test rewrite
 * answers mid-test through changeData; other tests stop the server, replace it, or go offline.
 */
package com.zennotro.crichot;

import static com.zennotro.crichot.AppTestSupport.fragment;
import static com.zennotro.crichot.AppTestSupport.idleUntil;
import static com.zennotro.crichot.AppTestSupport.openMoreEntry;
import static com.zennotro.crichot.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;


import com.zennotro.crichot.activitys.AboutPlayerBioActivity;
import com.zennotro.crichot.activitys.HomeActivity;
import com.zennotro.crichot.activitys.MatchDetailsActivity;
import com.zennotro.crichot.activitys.SquadsActivity;
import com.zennotro.crichot.fragments.AwayTeamSquadFragment;
import com.zennotro.crichot.fragments.HomeFragment;
import com.zennotro.crichot.fragments.HomeTeamSquadFragment;
import com.zennotro.crichot.fragments.LiveMatchListFragment;
import com.zennotro.crichot.fragments.MatchInfoFragment;
import com.zennotro.crichot.fragments.PointsTabelFragment;
import com.zennotro.crichot.fragments.RecentMatchListFragment;
import com.zennotro.crichot.fragments.ScorecardFragment;
import com.zennotro.crichot.fragments.UpcomingMatchListFragment;
import com.zennotro.crichot.model.MatchListModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.utils.Utility;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;

import dataserver.DataServer;

/** The match centre, reached from the More tab, against the replacement server's answers to data.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MatchCentreTest {

    /**
     * TemporaryFolder makes a fresh root before each test and removes it afterwards, so rewritten
     * data never reaches the next test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DataServer server;
    private HomeActivity home;
    /**
     * The file the server answers from; editing it changes the answers to later requests.
     */
    private File data;

    @Before
    public void open() throws Exception {
        data = new File(folder.getRoot(), "data.json");
        // Copies without REPLACE_EXISTING, which works because the folder is new for every test.
        Files.copy(Paths.get("src/test/resources/data.json"), data.toPath());
        server = DataServer.start(data);
        AppTestSupport.setupPicasso();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void close() {
        server.close();
    }

    /** Taps the More tab's entry and waits for its fragment. */
    private void openEntry(String entry, Class<? extends Fragment> type) throws InterruptedException {
        openMoreEntry(home, entry);
        // The fragment swap needs no network, so 2 s is enough here, while list rows get the
        // longer wait inside loaded.
        assertTrue(idleUntil(() -> type.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.frame_container)), 2000));
    }

    /** Taps the More tab's entry and waits for its list to hold count rows. */
    private RecyclerView openList(String entry, Class<? extends Fragment> type, int count) throws InterruptedException {
        openEntry(entry, type);
        return AppTestSupport.loaded(home.findViewById(R.id.recycler_view), count);
    }

    /** Taps a row and checks the match it opens. */
    private Intent openRow(RecyclerView list, int row, String matchId, String status, String start, String team) {
        // A row tap starts MatchDetailsActivity; the extras carry match id, competition, status
        // code, start and the "A Vs B" title.
        list.getChildAt(row).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MatchDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(matchId, intent.getStringExtra("matchid"));
        // Every match in these tests belongs to competition 101.
        assertEquals("101", intent.getStringExtra("competition_id"));
        assertEquals(status, intent.getStringExtra("match_status"));
        assertEquals(start, intent.getStringExtra("start_date"));
        assertEquals(team, intent.getStringExtra("team"));
        return intent;
    }

    /** Binds the list's first card, showing both flags, again to its match with both logos taken away. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void rebindWithoutLogos(RecyclerView list, List<MatchListModel> matches) throws InterruptedException {
        ImageView homeFlag = list.getChildAt(0).findViewById(R.id.home_team_flag_iv);
        ImageView awayFlag = list.getChildAt(0).findViewById(R.id.away_team_flag_iv);
        // Both flags are given a drawable first, so a null drawable afterwards proves the rebind
        // cleared them rather than never setting them.
        homeFlag.setImageResource(R.drawable.ic_flag);
        awayFlag.setImageResource(R.drawable.ic_flag);

        // Empties the model's logo URLs, which the adapter reads on its next bind.
        matches.get(0).setTeam_a_logo_url("");
        matches.get(0).setTeam_b_logo_url("");
        // The list's adapter type is not known here, hence the raw Adapter and the suppressed
        // warnings.
        RecyclerView.Adapter adapter = list.getAdapter();
        adapter.bindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 0);
        // A condition that never holds makes this simply run the loopers for 500 ms, giving a late
        // image load time to land.
        idleUntil(() -> false, 500);
        assertNull(homeFlag.getDrawable());
        assertNull(awayFlag.getDrawable());
    }

    /** The shown list's spinner is off once its start has run. */
    private void assertSpinnerStops(String entry) throws InterruptedException {
        SwipeRefreshLayout spinner = home.findViewById(R.id.swipe_container);
        // The entry name is the failure message, so a stuck spinner names its list.
        assertTrue(entry, idleUntil(() -> !spinner.isRefreshing(), 10_000));
    }

    /** Opens the list from the full data, then pulls to refresh while the server answers {"status":"false"}. */
    private void failedRefresh(String entry, Class<? extends Fragment> type) throws Exception {
        // Restores the full data first, because this helper runs twice in one test and the first
        // run rewrites the file.
        Files.copy(Paths.get("src/test/resources/data.json"), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        RecyclerView list = openList(entry, type, 1);

        // Renaming the matches key leaves the next reply without a list.
        AppTestSupport.changeData(data, json -> json.replace("\"matches\": [", "\"no_matches\": ["));
        ((SwipeRefreshLayout.OnRefreshListener) home.getSupportFragmentManager().findFragmentById(R.id.frame_container)).onRefresh();
        assertSpinnerStops(entry);
        // The old rows must be dropped, not kept, when the refresh fails.
        assertEquals(0, AppTestSupport.itemCount(list));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.NoData_tv).getVisibility());
    }

    private static RecyclerView loaded(View root, int id, int count) throws InterruptedException {
        return AppTestSupport.loaded(root.findViewById(id), count);
    }

    private Intent liveMatch() throws InterruptedException {
        // Status codes differ by list: "3" live, "2" recent, "1" upcoming.
        return openRow(openList("Live Matches", LiveMatchListFragment.class, 1), 0, "201", "3", "1797500000", "IND Vs AUS");
    }

    private Intent recentMatch() throws InterruptedException {
        return openRow(openList("Recent Matches", RecentMatchListFragment.class, 1), 0, "202", "2", "1797300000", "IND Vs SL");
    }

    /** The live match's Info tab, loaded. */
    private MatchInfoFragment info() throws InterruptedException {
        MatchDetailsActivity details = Robolectric.buildActivity(MatchDetailsActivity.class, liveMatch()).setup().get();
        MatchInfoFragment info = fragment(details, MatchInfoFragment.class);
        // Waits for the venue, which only appears once the Info reply has been bound.
        assertTrue(idleUntil(() -> info.binding.venueTv.getText().toString().equals("Hillside Stadium"), 10_000));
        return info;
    }

    /** The squads of the live match, opened from its Info tab's home team card. */
    private SquadsActivity squads() throws InterruptedException {
        MatchInfoFragment info = info();
        // Tapping the home team card is what starts SquadsActivity.
        info.binding.homeTeamCv.performClick();
        Intent intent = shadowOf(info.requireActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(SquadsActivity.class, intent).setup().get();
    }

    @Test
    public void allMatchesListEveryMatchByStartWithTheSlider() throws Exception {
        // Three rows, one for each match, in start order.
        RecyclerView list = openList("All Matches", HomeFragment.class, 3);

        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("1st T20I", "IND", "SL", "India won by 9 wickets")));
        assertTrue(texts(list.getChildAt(1)).containsAll(List.of("2nd T20I", "67/1 (6.2 ov)", "LIVE")));
        // The expected date comes from Utility.date_time, so this check follows that formatter and
        // not a literal string.
        assertTrue(texts(list.getChildAt(2)).containsAll(List.of("Australia", "Sri Lanka", Utility.date_time(1797700000L))));
        // Row 2 is the upcoming match, so status "1".
        openRow(list, 2, "203", "1", "1797700000", "AUS Vs SL");
    }

    @Test
    public void liveMatchesListOnlyLiveMatches() throws Exception {
        RecyclerView list = openList("Live Matches", LiveMatchListFragment.class, 1);

        List<String> row = texts(list.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(List.of("2nd T20I", "Winter Tri-Series", "IND", "67/1 (6.2 ov)", "AUS",
                "India opt to bat", "LIVE")));
        openRow(list, 0, "201", "3", "1797500000", "IND Vs AUS");
    }

    @Test
    public void upcomingMatchesListOnlyUpcomingMatches() throws Exception {
        RecyclerView list = openList("Upcoming Matches", UpcomingMatchListFragment.class, 1);

        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("3rd T20I", "Australia", "Sri Lanka", Utility.date_time(1797700000L))));
        openRow(list, 0, "203", "1", "1797700000", "AUS Vs SL");
    }

    @Test
    public void recentMatchesListOnlyCompletedMatches() throws Exception {
        RecyclerView list = openList("Recent Matches", RecentMatchListFragment.class, 1);

        List<String> row = texts(list.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(List.of("1st T20I", "IND", "61/1 (5.3)", "SL", "60/1 (6)", "India won by 9 wickets")));
        openRow(list, 0, "202", "2", "1797300000", "IND Vs SL");
    }

    @Test
    public void cardsReboundToAMatchWithoutLogosDropTheFlagsTheyShowed() throws Exception {
        // The same check runs on each of the three list fragments and their own models.
        rebindWithoutLogos(openList("Live Matches", LiveMatchListFragment.class, 1), fragment(home, LiveMatchListFragment.class).listModel);
        rebindWithoutLogos(openList("Upcoming Matches", UpcomingMatchListFragment.class, 1),
                fragment(home, UpcomingMatchListFragment.class).listModel);
        rebindWithoutLogos(openList("Recent Matches", RecentMatchListFragment.class, 1), fragment(home, RecentMatchListFragment.class).listModel);
    }

    @Test
    public void listsOpenedOfflineStopTheirSpinner() throws Exception {
        // Every list below opens with no network, so only the spinner is checked.
        AppTestSupport.offline();
        openEntry("Live Matches", LiveMatchListFragment.class);
        assertSpinnerStops("Live Matches");
        openEntry("Upcoming Matches", UpcomingMatchListFragment.class);
        assertSpinnerStops("Upcoming Matches");
        openEntry("Recent Matches", RecentMatchListFragment.class);
        assertSpinnerStops("Recent Matches");
    }

    @Test
    public void refreshAnsweredWithAFailureStopsTheSpinnerAndShowsNoData() throws Exception {
        // Only the live and upcoming lists go through the failed refresh.
        failedRefresh("Live Matches", LiveMatchListFragment.class);
        failedRefresh("Upcoming Matches", UpcomingMatchListFragment.class);
    }

    /** A live list answered with an unreadable second match shows the match before it and says the load failed. */
    @Test
    public void liveListWithAnUnreadableMatchShowsTheMatchBeforeIt() throws Exception {
        // Takes the live list's real answer and appends an empty match object after the readable
        // one.
        JSONObject answer = new JSONObject(AppTestSupport.fetch(AppGlobalUrl.live_match));
        answer.getJSONArray("matchList").put(new JSONObject());
        server.close();
        // The data server is stopped and a plain HttpServer sends the altered answer.
        HttpServer unreadable = AppTestSupport.answering(answer.toString());
        try {
            openList("Live Matches", LiveMatchListFragment.class, 1);
            // One row must still show while a toast reports the failure.
            assertEquals("Some technical problem", AppTestSupport.toastText());
        } finally {
            // stop(0) shuts the server down at once, even when the assertions fail.
            unreadable.stop(0);
        }
    }

    @Test
    public void slideTapDoesNotCrash() throws Exception {
        openList("All Matches", HomeFragment.class, 3);
        ViewPager slider = home.findViewById(R.id.view_pager);
        // Waits for the adapter and its single page before tapping.
        assertTrue(idleUntil(() -> slider.getAdapter() != null && slider.getChildCount() == 1, 10_000));

        slider.getChildAt(0).findViewById(R.id.image).performClick();
        // No activity may start from the tap.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void allMatchesAsksForARatingFromTheSeventhLaunchThreeDaysOn() throws Exception {
        // Seeds the rating state with 5 launches, the first four days ago.
        home.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 5)
                .putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600_000L).apply();
        openList("All Matches", HomeFragment.class, 3);
        // The first open shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Going home and reopening All Matches is what brings the rating dialog up.
        home.findViewById(R.id.home_ll).performClick();
        openList("All Matches", HomeFragment.class, 3);
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the button's click work finishes before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void matchDetailsShowTheTabsAndInfoOpensTheSquads() throws Exception {
        MatchInfoFragment info = info();
        MatchDetailsActivity details = (MatchDetailsActivity) info.requireActivity();

        assertEquals("IND Vs AUS", details.binding.titleTv.getText().toString());
        // Four tabs, the last being the points table.
        assertEquals(4, details.binding.tabLayout.getTabCount());
        assertEquals("Points Table", details.binding.tabLayout.getTabAt(3).getText().toString());
        List<String> shown = texts(info.requireView());
        assertTrue(shown.toString(), shown.containsAll(List.of("2nd T20I", "T20I", "Winter Tri-Series, 2026", "India", "Australia",
                "Pune", "Anil Verma, Mark Ellis", "Colin Grant", "India won the toss and elected to bat")));

        // The away card also opens the squads, with both team short names among the extras.
        info.binding.awayTeamCv.performClick();
        Intent squads = shadowOf(details).getNextStartedActivity();
        assertEquals(SquadsActivity.class.getName(), squads.getComponent().getClassName());
        assertEquals("201", squads.getStringExtra("matchid"));
        assertEquals("101", squads.getStringExtra("competition_id"));
        assertEquals("3", squads.getStringExtra("match_status"));
        assertEquals("IND", squads.getStringExtra("homeTeam_name"));
        assertEquals("AUS", squads.getStringExtra("awayTeam_name"));
    }

    /**
     * A taller screen lets both innings cards lay out as children.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void scorecardShowsBothInningsOneOpenAtATime() throws Exception {
        MatchDetailsActivity details = Robolectric.buildActivity(MatchDetailsActivity.class, recentMatch()).setup().get();
        details.binding.pager.setCurrentItem(2);
        ScorecardFragment scorecard = fragment(details, ScorecardFragment.class);
        RecyclerView innings = loaded(scorecard.requireView(), R.id.recycler_view, 2);
        assertTrue(texts(innings.getChildAt(0)).containsAll(List.of("SL Innings", "60/1 (6 ov)")));
        assertTrue(texts(innings.getChildAt(1)).containsAll(List.of("IND Innings", "61/1 (5.3 ov)")));

        // Opens the first innings card; its batting rows appear only after the expansion.
        innings.getChildAt(0).findViewById(R.id.card_view).performClick();
        assertTrue(idleUntil(() -> texts(innings.getChildAt(0)).contains("Kasun Perera"), 2000));
        List<String> first = texts(innings.getChildAt(0));
        // CRR 10.00 is 60 runs from 6 overs; 150.00 is 30 from 20 balls times 100.
        assertTrue(first.toString(), first.containsAll(List.of("c Kapoor b Rao", "30", "20", "150.00", "Dinesh Silva",
                "not out", "b 0 , lb 1 , w 3 , nb 1 , p 0", "60/1 (6 ov)  CRR 10.00", "Nuwan Fernando",
                "Vikram Rao", "9.33", "41", "4.2")));

        // Opening the second card must close the first one's score panel.
        innings.getChildAt(1).findViewById(R.id.card_view).performClick();
        assertTrue(idleUntil(() -> texts(innings.getChildAt(1)).containsAll(List.of("Ravi Kapoor", "b Fernando")), 2000));
        assertEquals(View.GONE, innings.getChildAt(0).findViewById(R.id.show_score_card_rl).getVisibility());
    }

    @Test
    public void scorecardOfAMatchNotStartedSaysSo() throws Exception {
        Intent upcoming = openRow(openList("Upcoming Matches", UpcomingMatchListFragment.class, 1), 0, "203", "1", "1797700000", "AUS Vs SL");
        MatchDetailsActivity details = Robolectric.buildActivity(MatchDetailsActivity.class, upcoming).setup().get();
        details.binding.pager.setCurrentItem(2);
        ScorecardFragment scorecard = fragment(details, ScorecardFragment.class);

        // A match that has not started shows a notice instead of innings.
        assertEquals(View.VISIBLE, scorecard.binding.noMatchRl.getVisibility());
        assertEquals("Match has not started yet", scorecard.binding.noMatchTv.getText().toString());
    }

    @Test
    public void pointsTableRanksTheCompetitionsTeams() throws Exception {
        MatchDetailsActivity details = Robolectric.buildActivity(MatchDetailsActivity.class, liveMatch()).setup().get();
        details.binding.pager.setCurrentItem(3);
        PointsTabelFragment table = fragment(details, PointsTabelFragment.class);
        // A list of rounds, each card holding its own nested list of teams.
        RecyclerView rounds = loaded(table.requireView(), R.id.recycler_view, 1);
        assertEquals("Group A", ((TextView) rounds.getChildAt(0).findViewById(R.id.tvHeader)).getText().toString());

        RecyclerView teams = loaded(rounds.getChildAt(0), R.id.recycler_view, 3);
        // Net run rate 1.091 fits India's 61 from 5.3 overs (33 balls, 5.5 overs: 11.091) against
        // Sri Lanka's 60 from 6 (10.000); Sri Lanka gets the negative.
        assertEquals(List.of("IND", "1", "1", "0", "0", "2", "1.091"), texts(teams.getChildAt(0)));
        assertEquals(List.of("AUS", "0", "0", "0", "0", "0", "0.000"), texts(teams.getChildAt(1)));
        assertEquals(List.of("SL", "1", "0", "1", "0", "0", "-1.091"), texts(teams.getChildAt(2)));
    }

    @Test
    public void squadsShowBothTeamsAndOpenAPlayer() throws Exception {
        SquadsActivity squads = squads();
        assertEquals("IND", squads.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("AUS", squads.binding.tabLayout.getTabAt(1).getText().toString());

        RecyclerView homeTeam = loaded(fragment(squads, HomeTeamSquadFragment.class).requireView(), R.id.recycler_view, 3);
        // The whole home fragment holds only a Playing XI header and three name/role pairs.
        assertEquals(List.of("Playing XI", "Arjun Mehta", "Batsman", "Ravi Kapoor", "Wicket Keeper", "Vikram Rao", "Bowler"),
                texts(fragment(squads, HomeTeamSquadFragment.class).requireView()));
        RecyclerView awayTeam = loaded(fragment(squads, AwayTeamSquadFragment.class).requireView(), R.id.recycler_view, 3);
        // An away player outside the XI is labelled as such.
        assertEquals(List.of("Jack Carter", "Not play in Playing XI"), texts(awayTeam.getChildAt(0)));

        homeTeam.getChildAt(0).performClick();
        Intent player = shadowOf(squads).getNextStartedActivity();
        assertEquals(AboutPlayerBioActivity.class.getName(), player.getComponent().getClassName());
        // The tapped player's id and name travel as pid and p_name.
        assertEquals("11", player.getStringExtra("pid"));
        assertEquals("Arjun Mehta", player.getStringExtra("p_name"));
    }

    @Test
    public void playerProfileShowsHisCareerFigures() throws Exception {
        SquadsActivity squads = squads();
        RecyclerView homeTeam = loaded(fragment(squads, HomeTeamSquadFragment.class).requireView(), R.id.recycler_view, 3);
        homeTeam.getChildAt(0).performClick();
        AboutPlayerBioActivity player = Robolectric.buildActivity(AboutPlayerBioActivity.class,
                shadowOf(squads).getNextStartedActivity()).setup().get();

        // Waits for the name, set once the profile reply is bound.
        assertTrue(idleUntil(() -> player.binding.playerNameTv.getText().toString().equals("Arjun Mehta"), 10_000));
        assertEquals("India", player.binding.countryTv.getText().toString());
        assertEquals("Batsman", player.binding.roleTv.getText().toString());
        assertEquals("30 April 1987", player.binding.bornTv.getText().toString());
        assertEquals(List.of("50", "85", "3500", "212", "46.05", "53.85"), List.of(player.binding.testMatchTv.getText().toString(),
                player.binding.inningTestTv.getText().toString(), player.binding.testRunsTv.getText().toString(),
                player.binding.highstTestTv.getText().toString(), player.binding.avgTestTv.getText().toString(),
                player.binding.srTestTv.getText().toString()));
        // 66.4 overs is 400 balls; 220 runs would give economy 3.30, average 110.00 over 2 wickets
        // and strike rate 200.00, that is 400 / 2.
        assertEquals(List.of("66.4", "2", "3.30", "110.00", "200.00"), List.of(player.binding.bowOverTestTv.getText().toString(),
                player.binding.bowWktTestTv.getText().toString(), player.binding.bowEcoTestTv.getText().toString(),
                player.binding.bowAvgTestTv.getText().toString(), player.binding.bowSrTestTv.getText().toString()));
    }

    @Test
    public void squadsOfAMatchTheServerDoesNotKnowStopTheSpinnerAndSaySo() throws Exception {
        // Builds the squads intent by hand for match 999, which the data server does not know.
        Intent intent = new Intent(home, SquadsActivity.class).putExtra("competition_id", "101").putExtra("matchid", "999")
                .putExtra("match_status", "3").putExtra("homeTeam_name", "IND").putExtra("awayTeam_name", "AUS");
        SquadsActivity squads = Robolectric.buildActivity(SquadsActivity.class, intent).setup().get();
        View homeTeam = fragment(squads, HomeTeamSquadFragment.class).requireView();

        // The spinner must stop and no-data show even without squads.
        assertTrue(idleUntil(() -> homeTeam.findViewById(R.id.progressbar).getVisibility() == View.GONE, 10_000));
        assertEquals(View.VISIBLE, homeTeam.findViewById(R.id.NoData_tv).getVisibility());
    }

    @Test
    public void scorecardAndPointsTableOpenedOfflineStopTheirSpinners() throws Exception {
        // The intent is taken while online, because opening the list needs the server.
        Intent live = liveMatch();
        AppTestSupport.offline();
        MatchDetailsActivity details = Robolectric.buildActivity(MatchDetailsActivity.class, live).setup().get();

        details.binding.pager.setCurrentItem(2);
        ScorecardFragment scorecard = fragment(details, ScorecardFragment.class);
        // Runs the looper once so the failed request's callback can stop the spinner.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(scorecard.binding.swipeContainer.isRefreshing());

        details.binding.pager.setCurrentItem(3);
        PointsTabelFragment table = fragment(details, PointsTabelFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(table.binding.swipeContainer.isRefreshing());
    }

    @Test
    public void refreshingScorecardAndPointsTableStartsNoNewRequestThreads() throws Exception {
        MatchDetailsActivity details = Robolectric.buildActivity(MatchDetailsActivity.class, recentMatch()).setup().get();
        details.binding.pager.setCurrentItem(2);
        ScorecardFragment scorecard = fragment(details, ScorecardFragment.class);
        // Both tabs are fully loaded before the thread count is taken.
        loaded(scorecard.requireView(), R.id.recycler_view, 2);
        details.binding.pager.setCurrentItem(3);
        PointsTabelFragment table = fragment(details, PointsTabelFragment.class);
        loaded(table.requireView(), R.id.recycler_view, 1);
        long threads = AppTestSupport.volleyThreads();

        // Two refresh rounds, each waiting for both spinners, so a thread started per refresh
        // would raise the count.
        for (int i = 0; i < 2; i++) {
            scorecard.onRefresh();
            table.onRefresh();
            assertTrue(idleUntil(() -> !scorecard.binding.swipeContainer.isRefreshing()
                    && !table.binding.swipeContainer.isRefreshing(), 10_000));
        }
        assertEquals(threads, AppTestSupport.volleyThreads());
    }

    @Test
    public void playerProfileWithAnotherDateFormatAndNoOversStillOpens() throws Exception {
        // player.json holds a profile with a different date format and no bowling overs.
        server.close();
        server = DataServer.start(new File("src/test/resources/player.json"));
        // Built from the application context without any list, since the profile needs only pid
        // and p_name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutPlayerBioActivity.class)
                .putExtra("pid", "12").putExtra("p_name", "Ravi Kapoor");
        AboutPlayerBioActivity player = Robolectric.buildActivity(AboutPlayerBioActivity.class, intent).setup().get();

        // The progress dialog closing shows the reply was handled without a crash.
        assertTrue(idleUntil(() -> !player.progressDialog.isShowing(), 10_000));
        assertEquals("Ravi Kapoor", player.binding.playerNameTv.getText().toString());
        assertEquals("Wicket Keeper", player.binding.roleTv.getText().toString());
        assertEquals("30/04/1990", player.binding.bornTv.getText().toString());
        // With no usable birth date the age reads "Not available".
        assertEquals("Not available", player.binding.currentAgeTv.getText().toString());
    }
}
