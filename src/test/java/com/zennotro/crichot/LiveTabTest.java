/*
 * Drives a match's Live tab end to end under Robolectric against a DataServer built from
 * live.json. Each test goes More -> match list -> row, builds MatchDetailsActivity from the intent
 * that the tap recorded, and selects the Live page to reach its LiveCommentryFragment. Assertions
 * then read that fragment's bound views, its batsman, bowler and commentary lists, the "More"
 * bottom sheet and any intents it starts. Loading is asynchronous, so every check first polls with
 * idleUntil or loaded under a timeout. The server lives in a field that open() sets and close()
 * stops, so a test that swaps servers must store the new one there.
 */
package com.zennotro.crichot;

import static com.zennotro.crichot.AppTestSupport.idleUntil;
import static com.zennotro.crichot.AppTestSupport.loaded;
import static com.zennotro.crichot.AppTestSupport.openMoreEntry;
import static com.zennotro.crichot.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.activitys.AboutPlayerBioActivity;
import com.zennotro.crichot.activitys.HomeActivity;
import com.google.gson.Gson;
import com.zennotro.crichot.activitys.MatchDetailsActivity;
import com.zennotro.crichot.adapters.BallsListAdapter;
import com.zennotro.crichot.adapters.CommentryListAdapter;
import com.zennotro.crichot.fragments.LiveCommentryFragment;
import com.zennotro.crichot.model.commentry.Balls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dataserver.DataServer;

/** A match's Live tab, opened from the More tab's match lists, against live.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LiveTabTest {

    /**
     * Reassigned by the test that restarts the server on an editable copy, so close() stops
     * whichever server is current.
     */
    private DataServer server;
    private HomeActivity home;

    @Before
    public void open() throws Exception {
        // Started before HomeActivity is built, so the server is already listening when the
        // activity can first issue a request.
        server = DataServer.start(new File("src/test/resources/live.json"));
        AppTestSupport.setupPicasso();
        // setup() takes the activity through create, start and resume, so its views and More tab
        // exist on return.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void close() {
        server.close();
    }

    /** More -> the entry's match list -> its row's match -> the Live tab. */
    private LiveCommentryFragment live(String entry, int row) throws InterruptedException {
        openMoreEntry(home, entry);
        // Waits up to 10 s until the list exists and holds more than row children; without this
        // wait getChildAt(row) could return null.
        assertTrue(idleUntil(() -> home.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildCount() > row, 10_000));
        ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(row).performClick();
        // Under Robolectric the row click only records the started intent, so the details activity
        // is built from that intent here.
        MatchDetailsActivity details = Robolectric.buildActivity(MatchDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Checks that tab 1 is Live before selecting it, so a changed tab order fails here instead
        // of handing back the wrong fragment.
        assertEquals("Live", details.binding.tabLayout.getTabAt(1).getText().toString());
        details.binding.pager.setCurrentItem(1);
        // Looks the fragment up by type among all attached fragments; get() throws if the pager
        // has not attached a LiveCommentryFragment.
        return (LiveCommentryFragment) details.getSupportFragmentManager().getFragments().stream()
                .filter(LiveCommentryFragment.class::isInstance).findFirst().get();
    }

    /** The bottom sheet that "More" opens. */
    private static Dialog more(LiveCommentryFragment live) {
        live.binding.moreTv.performClick();
        // getLatestDialog returns the most recent dialog shown in this test, and the isShowing
        // check confirms that it is currently open.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static int badge(View row) {
        // Gives the resource id the ball badge's background was created from, so rows can be
        // compared with R.drawable ids.
        return shadowOf(row.findViewById(R.id.ball_score_tv).getBackground()).getCreatedFromResId();
    }

    @Test
    public void liveMatchShowsItsScoreBatsmenAndBowlers() throws Exception {
        LiveCommentryFragment live = live("Live Matches", 0);
        // Waits on the score text because the header fills in only after the reply arrives.
        assertTrue(idleUntil(() -> live.binding.scoreTv.getText().toString().equals("16/1"), 10_000));

        // Only the first eight texts are compared, so anything laid out after "More" is ignored;
        // CRR 12.00 is consistent with 16 runs from 1.2 overs, that is 8 balls: 16 / 8 * 6 = 12.
        assertEquals(List.of("IND Innings", "16/1", "(1.2)", "CRR: ", "12.00", "India opt to bat", "3(2)", "More"),
                texts(live.binding.liveMatchLl).subList(0, 8));
        assertEquals(View.GONE, live.binding.reqLl.getVisibility());
        assertEquals(View.GONE, live.binding.showTargetLl.getVisibility());
        assertEquals("1lb,2,W,1,6,1w", live.binding.recentScoreTv.getText().toString());
        RecyclerView batsmen = loaded(live.binding.recyclerViewBatsman, 2);
        // Strike rate 275.00 is 11 runs from 4 balls times 100; the bowler rows match likewise, 13
        // runs in 1 over giving 13.00 and 2 runs from 2 balls giving 6.00.
        assertEquals(List.of("Ravi Kapoor", "11", "4", "1", "1", "275.00"), texts(batsmen.getChildAt(0)));
        assertEquals(List.of("Vikram Rao", "2", "2", "0", "0", "100.00"), texts(batsmen.getChildAt(1)));
        RecyclerView bowlers = loaded(live.binding.recyclerViewBowler, 2);
        assertEquals(List.of("Liam Hughes", "1", "0", "13", "1", "13.00"), texts(bowlers.getChildAt(0)));
        assertEquals(List.of("Sam Doyle", "0.2", "0", "2", "0", "6.00"), texts(bowlers.getChildAt(1)));

        Dialog sheet = more(live);
        // Reads the sheet from the parent of prtnship_stats_tv, so labels and values come out in
        // layout order.
        assertEquals(List.of("Partnership", "3(2)", "Last 5 overs", "16/1", "Last 10 overs", "16/1"),
                texts((View) sheet.findViewById(R.id.prtnship_stats_tv).getParent()));
    }

    @Test
    public void commentaryShowsTheBallsNewestFirstWithTheOverSummary() throws Exception {
        LiveCommentryFragment live = live("Live Matches", 0);
        // Ten rows are nine balls and one over summary, listed newest first.
        RecyclerView balls = loaded(live.binding.recyclerView, 10);

        assertEquals(List.of("1.2", "1lb", "Doyle to Rao, 1 leg bye"), texts(balls.getChildAt(0)));
        assertEquals(List.of("1.1", "2", "Doyle to Rao, 2 runs"), texts(balls.getChildAt(1)));
        // The summary row sits between over 2's first balls and over 1's last ball; 13/1 plus the
        // 2 and the leg bye above it gives the 16/1 header.
        assertEquals(List.of("OVER 1 (13 RUNS)", "SCORE: 13/1"), texts(balls.getChildAt(2)));
        assertEquals(List.of("0.6", "W", "Hughes to Mehta, OUT, bowled"), texts(balls.getChildAt(3)));
        assertEquals(List.of("0.4", "6", "Hughes to Kapoor, SIX"), texts(balls.getChildAt(5)));
        // A wide does not advance the ball count, so 0.4 appears twice, the six being newer than
        // the wide and therefore above it.
        assertEquals(List.of("0.4", "1w", "Hughes to Kapoor, wide"), texts(balls.getChildAt(6)));
        assertEquals(List.of("0.1", "1", "Hughes to Mehta, 1 run"), texts(balls.getChildAt(9)));
        // One badge drawable is expected per result kind: leg bye, two, wicket, six, wide, and the
        // ball in row 8.
        assertEquals(List.of(R.drawable.cicel_light_green, R.drawable.circel_orange, R.drawable.circel_red,
                        R.drawable.circel_purpal, R.drawable.cicel_pale_green, R.drawable.circel_blue),
                List.of(badge(balls.getChildAt(0)), badge(balls.getChildAt(1)), badge(balls.getChildAt(3)),
                        badge(balls.getChildAt(5)), badge(balls.getChildAt(6)), badge(balls.getChildAt(8))));
    }

    @Test
    public void chaseShowsTargetAndRequiredRateAndNoCommentarySaysSo() throws Exception {
        // Row 1 of the live list is the second innings of a chase.
        LiveCommentryFragment live = live("Live Matches", 1);
        assertTrue(idleUntil(() -> live.binding.scoreTv.getText().toString().equals("18/1"), 10_000));
        // This match has no commentary yet, so the tab has to swap the empty list for the no-data
        // text.
        assertTrue(idleUntil(() -> live.binding.NoDataTv.getVisibility() == View.VISIBLE, 10_000));

        assertEquals(View.GONE, live.binding.recyclerView.getVisibility());
        assertEquals("61", live.binding.targetTv.getText().toString());
        assertEquals(View.VISIBLE, live.binding.reqLl.getVisibility());
        // 43 runs still needed (61 - 18), and 2.39 matches 43 * 6 / 108 balls; CRR 9.00 is 18 runs
        // from 12 balls.
        assertEquals("2.39", live.binding.reqTv.getText().toString());
        assertEquals("9.00", live.binding.crrTv.getText().toString());
        assertEquals(List.of("Ravi Kapoor", "8", "4", "0", "0", "200.00"), texts(loaded(live.binding.recyclerViewBatsman, 1).getChildAt(0)));

        Dialog sheet = more(live);
        assertEquals(List.of("Last wicket", "Arjun Mehta c Carter b Hughes 10(8)  - 10/1 in 1.2 over"),
                texts(sheet.findViewById(R.id.lst_wkt_ll)));
    }

    @Test
    public void upcomingMatchCountsDownToItsStart() throws Exception {
        // Whole days to the fixed instant, floored by integer division, read before and after
        // opening; for example 10.7 days counts as 10.
        long before = (4102444800_000L - System.currentTimeMillis()) / 86_400_000L;
        LiveCommentryFragment live = live("Upcoming Matches", 0);
        long after = (4102444800_000L - System.currentTimeMillis()) / 86_400_000L;

        assertEquals(View.GONE, live.binding.liveMatchLl.getVisibility());
        assertEquals("Start on Your Local Time", live.binding.dateTv.getText().toString());
        assertEquals("Match has not started yet", live.binding.matchNotStartTv.getText().toString());
        // Expects the day count, a blank line, then "N Day hh:mm:ss"; only the first number is
        // checked against the bounds.
        Matcher left = Pattern.compile("(\\d+)\n\n(\\d+) Day \\d\\d:\\d\\d:\\d\\d").matcher(live.binding.leftTimeTv.getText());
        assertTrue(live.binding.leftTimeTv.getText().toString(), left.matches());
        long days = Long.parseLong(left.group(1));
        // Time only moves forward between the two readings, so the shown count must lie between
        // after and before even if a day boundary passes during setup.
        assertTrue(days <= before && days >= after);
    }

    @Test
    public void batsmanOrBowlerTapOpensThePlayersProfile() throws Exception {
        LiveCommentryFragment live = live("Live Matches", 0);

        // Row 1 is the second batsman.
        loaded(live.binding.recyclerViewBatsman, 2).getChildAt(1).performClick();
        Intent batsman = shadowOf(live.requireActivity()).getNextStartedActivity();
        assertEquals(AboutPlayerBioActivity.class.getName(), batsman.getComponent().getClassName());
        assertEquals("13", batsman.getStringExtra("pid"));
        assertEquals("Vikram Rao", batsman.getStringExtra("p_name"));

        loaded(live.binding.recyclerViewBowler, 2).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so this call sees only the bowler
        // tap's intent.
        Intent bowler = shadowOf(live.requireActivity()).getNextStartedActivity();
        assertEquals("22", bowler.getStringExtra("pid"));
        assertEquals("Liam Hughes", bowler.getStringExtra("p_name"));
    }

    @Test
    public void completedMatchShowsItsScoreAndCommentaryAndRefreshes() throws Exception {
        LiveCommentryFragment live = live("Recent Matches", 0);
        assertTrue(idleUntil(() -> live.binding.scoreTv.getText().toString().equals("8/1"), 10_000));
        // Eight rows: seven balls of over 1 and one summary, with the 1.1 ball above it.
        RecyclerView balls = loaded(live.binding.recyclerView, 8);

        assertEquals(List.of("1.1", "0", "Doyle to Rao, no run"), texts(balls.getChildAt(0)));
        assertEquals(List.of("OVER 1 (8 RUNS)", "SCORE: 8/1"), texts(balls.getChildAt(1)));
        assertEquals(List.of("Vikram Rao", "3", "5", "0", "0", "60.00"), texts(loaded(live.binding.recyclerViewBatsman, 1).getChildAt(0)));

        // Counts the earlier requests for this match, so the refresh is proved by a new request
        // and not by the first load.
        long asked = server.requests().stream().filter(r -> r.contains("liveMatchInfo?match_id=4")).count();
        live.onRefresh();
        // Also waits for the swipe spinner to stop, so the refresh has to clear it once the reply
        // arrives.
        assertTrue(idleUntil(() -> server.requests().stream().filter(r -> r.contains("liveMatchInfo?match_id=4")).count() > asked
                && !live.binding.swipeContainer.isRefreshing(), 10_000));
    }

    @Test
    public void recycledRowsShowTheirOwnBall() throws Exception {
        LiveCommentryFragment live = live("Recent Matches", 0);
        RecyclerView list = loaded(live.binding.recyclerView, 8);
        CommentryListAdapter adapter = live.commentryListAdapter;
        // A spare holder bound twice in a row exposes any view state the first bind leaves behind.
        CommentryListAdapter.ViewHolder row = adapter.onCreateViewHolder(list, 0);

        // Row 1 is the over summary and row 2 a ball, so the ball's texts must fully replace the
        // summary's.
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 2);
        assertEquals(List.of("0.6", "1", "Hughes to Rao, 1 run"), texts(row.itemView));
        // Row 6 carries a badge and row 5, a bye, does not, so the second bind must clear the
        // background.
        adapter.onBindViewHolder(row, 6);
        adapter.onBindViewHolder(row, 5);
        assertEquals(List.of("0.3", "1b", "Hughes to Rao, 1 bye"), texts(row.itemView));
        assertNull(row.itemView.findViewById(R.id.ball_score_tv).getBackground());

        // Builds two balls from JSON with unquoted keys and single quotes, which Gson's
        // fromJson(String) accepts: a fall-of-wicket ball, then a five.
        Balls[] over = new Gson().fromJson("[{ballNumber: '2', result: '0', comments: [{text: 'OUT', isFallOfWicket: 'true'}]},"
                + " {ballNumber: '3', result: '5', comments: [{text: 'five runs'}]}]", Balls[].class);
        BallsListAdapter ballsAdapter = new BallsListAdapter(over, live.requireContext(), "0");
        BallsListAdapter.ViewHolder ball = ballsAdapter.onCreateViewHolder(list, 0);
        ballsAdapter.onBindViewHolder(ball, 0);
        // After the wicket ball, the five must show only its own texts and no leftover badge.
        ballsAdapter.onBindViewHolder(ball, 1);
        assertEquals(List.of("0.3", "5", "\nfive runs"), texts(ball.itemView));
        assertNull(ball.itemView.findViewById(R.id.ball_score_tv).getBackground());
    }

    @Test
    public void refreshShowsCommentaryThatStartedAfterAnEmptyReplyOnTheSameQueue() throws Exception {
        // An editable temp copy, so the test can change answers without touching the resource
        // file.
        File data = Files.createTempFile("live", ".json").toFile();
        data.deleteOnExit();
        Files.copy(Paths.get("src/test/resources/live.json"), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Replaces the server from open() and keeps the new one in the field so close() stops it.
        server.close();
        server = DataServer.start(data);
        LiveCommentryFragment live = live("Live Matches", 1);
        // Waits until the empty reply is fully handled, with no-data shown and the progress bar
        // hidden, before any data changes.
        assertTrue(idleUntil(() -> live.binding.NoDataTv.getVisibility() == View.VISIBLE
                && live.binding.progressbar.getVisibility() == View.GONE, 10_000));
        // Recorded after the first load, so the final comparison shows the refresh added no
        // request threads.
        long threads = AppTestSupport.volleyThreads();

        // Inserts a one-ball balls array right after the status_note entry; replace needs that
        // exact text, comma included, or nothing changes and loaded times out.
        AppTestSupport.changeData(data, json -> json.replace("\"status_note\": \"India need 43 runs\",", "\"status_note\": \"India need 43 runs\", \"balls\": "
                + "[{\"inning\": \"2\", \"over\": \"1\", \"ball\": \"3\", \"batsman_id\": \"12\", \"bowler_id\": \"22\", \"run\": \"4\", "
                + "\"commentary\": \"Hughes to Kapoor, FOUR\"}],"));
        live.onRefresh();
        RecyclerView balls = loaded(live.binding.recyclerView, 1);

        // The list that was hidden after the empty reply must come back and the no-data text must
        // go.
        assertEquals(View.VISIBLE, balls.getVisibility());
        assertEquals(View.GONE, live.binding.NoDataTv.getVisibility());
        assertEquals(List.of("1.3", "4", "Hughes to Kapoor, FOUR"), texts(balls.getChildAt(0)));
        assertEquals(threads, AppTestSupport.volleyThreads());
    }

    @Test
    public void liveMatchWithoutAScoreYetStopsTheSpinner() throws Exception {
        // Row 2 is a live match that has no score yet.
        LiveCommentryFragment live = live("Live Matches", 2);

        // Passes only once the app has asked for this match's live info and then turned the
        // spinner off.
        assertTrue(idleUntil(() -> server.requests().stream().anyMatch(r -> r.contains("liveMatchInfo?match_id=5"))
                && !live.binding.swipeContainer.isRefreshing(), 10_000));
    }
}
