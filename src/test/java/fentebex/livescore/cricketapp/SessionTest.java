/*
 * Opens the session screen with the same team and match extras the live score screen sends,
 * against a session.php reply set per test. open waits for the progress dialog to close, then
 * returns the controller, so a test can read the views or take the screen through its later
 * lifecycle steps. The tests check both teams' session rows and the list heights, the base URL the
 * match data call shares, and the back arrow. They also check that a reply lacking the second team
 * leaves only the headings, and that destroying the screen ends its request threads.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.cricket.live.api.ApiClient;

import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_SessionActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The session screen, opened as the live score screen's session button opens it. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private static ActivityController<PredictionDream_SessionActivity> open(String reply) throws Exception {
        TestSupport.backend(Map.of("session.php", reply));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PredictionDream_SessionActivity.class);
        intent.putExtra("team1_name", "India");
        intent.putExtra("team2_name", "Australia");
        intent.putExtra("matchId", "77");
        ActivityController<PredictionDream_SessionActivity> screen =
                Robolectric.buildActivity(PredictionDream_SessionActivity.class, intent).setup();
        // The dialog closes on every reply, complete or not, so waiting on it works for all three
        // tests.
        TestSupport.waitFor(() -> !screen.get().progressDialog.isShowing());
        return screen;
    }

    @Test
    public void listsBothTeamsSessionsAndClosesOnBackArrow() throws Exception {
        PredictionDream_SessionActivity activity = open("{\"status\":\"1\",\"session_team1\":["
                + "{\"overs\":\"6\",\"pass\":\"48\",\"open\":\"45\",\"highest\":\"52\",\"lowest\":\"40\"},"
                + "{\"overs\":\"10\",\"pass\":\"80\",\"open\":\"78\",\"highest\":\"85\",\"lowest\":\"70\"}],"
                + "\"session_team2\":[{\"overs\":\"6\",\"pass\":\"50\",\"open\":\"47\",\"highest\":\"55\",\"lowest\":\"41\"}]}").get();

        // Team 1's heading, its two session rows field by field (overs, pass, open, highest,
        // lowest), then team 2's heading and its one row.
        assertEquals("India\n6\n48\n45\n52\n40\n10\n80\n78\n85\n70\nAustralia\n6\n50\n47\n55\n41\n",
                TestSupport.text(activity.findViewById(android.R.id.content)));
        // each list is as tall as its rows: two rows against one
        int one = activity.lvteam2.getLayoutParams().height;
        assertTrue(one > 0 && activity.lvteam1.getLayoutParams().height > one);
        // the match data call goes under the same api_url base
        String base = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", 0).getString("api_url", null);
        // The request is only built, never sent. Its base is the api_url the app stored, and
        // match_data.php takes the match id as match_id.
        assertEquals(base + "/match_data.php?match_id=77",
                new ApiClient().getApi().getMatchData("77").request().url().toString());

        // The back arrow must finish the screen.
        activity.findViewById(R.id.imgback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void replyWithoutSecondTeamClosesDialogAndShowsNoRows() throws Exception {
        PredictionDream_SessionActivity activity = open("{\"status\":\"1\",\"session_team1\":["
                + "{\"overs\":\"6\",\"pass\":\"48\",\"open\":\"45\",\"highest\":\"52\",\"lowest\":\"40\"}]}").get();

        // With session_team2 missing, not even team 1 gets an adapter, and only the two headings
        // show.
        assertNull(activity.lvteam1.getAdapter());
        assertEquals("India\nAustralia\n", TestSupport.text(activity.findViewById(android.R.id.content)));
    }

    @Test
    public void closingTheScreenEndsItsRequestThreads() throws Exception {
        long before = TestSupport.requestThreads();
        // Taking the screen through pause, stop and destroy must end the request thread it
        // started.
        open("{}").pause().stop().destroy();
        TestSupport.waitFor(() -> TestSupport.requestThreads() == before);
    }
}
