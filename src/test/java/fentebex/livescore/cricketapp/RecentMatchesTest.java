/*
 * Loads a recent-matches database and opens the list screen before each test. It checks the row
 * order, the detail screen's two team tabs, the ball-by-ball hand-off, native ad visibility on
 * recycled rows and batter ordering. team and side build the JSON for one team's score and one
 * innings' detail. tapRow clicks a row, opens the detail with the captured intent and taps the
 * data menu item. It returns the ball-by-ball key together with the pager's text, so each test
 * asserts on one string.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;


import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_RecentMatchDetail;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_RecentMatchMain;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_Recentmatchballbyactivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recent matches, newest first, and a finished match's two team tabs. */
@RunWith(RobolectricTestRunner.class)
public class RecentMatchesTest {

    /**
     * n is part of every score key (team1_run, team2_overs and so on). The wickets go in as a
     * string and the overs as a bare number, so 20 and 19.4 stay numeric.
     */
    static String team(String n, String name, int run, String w, Object ov, String logo) {
        return "{\"team_name\":\"" + name + "\",\"team" + n + "_run\":" + run + ",\"team" + n + "_wicket\":\"" + w
                + "\",\"team" + n + "_overs\":" + ov + ",\"team_logo\":\"" + logo + "\"}";
    }

    /**
     * One innings: a single batter and a single bowler under key "1" and one commentary title. All
     * figures are fixed, so only the names and comment tell innings apart.
     */
    static String side(String bat, String bowl, String comment) {
        return "{\"batting\":{\"1\":{\"name\":\"" + bat + "\",\"run\":50,\"balls\":30,\"4s\":5,\"6s\":2,\"sr\":166}},"
                + "\"bowling\":{\"1\":{\"name\":\"" + bowl + "\",\"overs\":4,\"runs\":30,\"wicket\":2,\"eco\":7.5,\"m\":0}},"
                + "\"commentary\":{\"c1\":{\"title\":\"" + comment + "\"}}}";
    }

    // m3 is not a match object: the list skips it. Only m2 has a teamDetail entry.
    static final String DB = "{\"RecentMatches\":{\"data\":{"
            + "\"m1\":{\"title\":\"Match 1\",\"date_time\":\"2024-04-01T19:30\",\"match_details\":\"CSK won\","
            + "\"team_1\":" + team("1", "CSK", 180, "5", 20, "") + ",\"team_2\":" + team("2", "MI", 175, "8", 20, "") + "},"
            + "\"m2\":{\"title\":\"Match 2\",\"date_time\":\"2024-04-05T15:30\",\"match_details\":\"RCB won\","
            + "\"team_1\":" + team("1", "KKR", 150, "9", 19.4, "http://127.0.0.1:1/k.png")
            + ",\"team_2\":" + team("2", "RCB", 151, "2", 16.3, "") + "},"
            + "\"m3\":\"oops\"}},"
            + "\"teamDetail\":{\"m2\":{\"team_1\":" + side("Bat A", "Bowl A", "KKR all out")
            + ",\"team_2\":" + side("Bat B", "Bowl B", "RCB win") + "}}}";

    ListView list;
    PredictionDream_RecentMatchMain main;

    @Before
    public void openList() throws Exception {
        TestSupport.database(DB);
        main = Robolectric.buildActivity(PredictionDream_RecentMatchMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = main.listview;
        // ListView creates no child rows until it is measured and laid out. The 5000-pixel height
        // makes every row a child, so getChildAt reaches both.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
    }

    String tapRow(int row) {
        list.getChildAt(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PredictionDream_RecentMatchDetail detail =
                Robolectric.buildActivity(PredictionDream_RecentMatchDetail.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The data menu item must start the ball-by-ball screen with the match key.
        shadowOf(detail).clickMenuItem(R.id.action_data);
        Intent ballByBall = shadowOf(detail).getNextStartedActivity();
        assertEquals(PredictionDream_Recentmatchballbyactivity.class.getName(), ballByBall.getComponent().getClassName());
        return ballByBall.getStringExtra("key") + "\n" + TestSupport.text(detail.findViewById(R.id.pager));
    }

    @Test
    public void newestFirstThenBothTeamsAndBallByBall() {
        // Two rows, not three: m3 is a plain string and is skipped.
        assertEquals(2, list.getAdapter().getCount());
        // Match 2 comes first even though its key sorts after m1, because rows go newest date_time
        // first. The date line and the weekday with 12-hour time both come from date_time, and
        // wickets join runs as 150/9.
        assertEquals("Match 2\nRCB won\n05 Apr 2024\nFri 03:30 PM\nKKR\n150/9\n19.4\nRCB\n151/2\n16.3\n",
                TestSupport.text(list.getChildAt(0)));
        assertTrue(TestSupport.text(list.getChildAt(1)).startsWith("Match 1\nCSK won\n01 Apr 2024\nMon 07:30 PM\nCSK\n180/5\n20\n"));

        String shown = tapRow(0);
        assertTrue(shown, shown.startsWith("m2\n150/9\n19.4\n"));
        assertTrue(shown, shown.contains("Bat A\n50\n30\n5\n2\n166\n"));
        // Bowler overs of 4 show as 4.0 in the detail, while the list shows the team's 20 as sent.
        assertTrue(shown, shown.contains("Bowl A\n4.0\n30\n2\n0\n7.5\nKKR all out\n151/2\n16.3\n"));
        assertTrue(shown, shown.endsWith("Bowl B\n4.0\n30\n2\n0\n7.5\nRCB win\n"));
    }

    @Test
    public void matchWithoutDetailShowsScoresOnly() {
        String shown = tapRow(1);
        // m1 has no teamDetail, so only the two score lines appear, now with 20 shown as 20.0. The
        // replace folds away the empty lines left by the missing parts.
        assertEquals("m1\n180/5\n20.0\n175/8\n20.0\n", shown.replace("\n\n", "\n"));
        assertFalse(shown.contains("Bat"));
    }

    /** A row recycled for another position shows or hides the native ad for that position. */
    @Test
    public void recycledRowFollowsItsPositionForTheAd() {
        View row = list.getChildAt(1);
        // The second row shows the native ad frame.
        assertEquals(View.VISIBLE, row.findViewById(R.id.Admob_Native_Frame).getVisibility());
        // Rebinding that same view for position 0 must hide the frame, so the adapter has to set
        // visibility both ways rather than only showing it.
        list.getAdapter().getView(0, row, list);
        assertEquals(View.GONE, row.findViewById(R.id.Admob_Native_Frame).getVisibility());
    }

    @Test
    public void battersFollowTheirPositionNumbers() throws Exception {
        // Adds batters keyed 10 and 2 ahead of 1. The expected order is 1, 2, 10, the numeric
        // order of the keys, not text order (which puts 10 before 2) nor the order written.
        TestSupport.database(DB.replace("\"batting\":{\"1\":", "\"batting\":{\"10\":{\"name\":\"Tenth\"},\"2\":{\"name\":\"Second\"},\"1\":"));
        String shown = tapRow(0);
        assertTrue(shown, shown.indexOf("Bat A") < shown.indexOf("Second") && shown.indexOf("Second") < shown.indexOf("Tenth"));
    }
}
