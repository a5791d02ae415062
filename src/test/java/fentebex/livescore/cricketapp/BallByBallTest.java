/*
 * Robolectric tests for the ball-by-ball pages: two screens that show the first and second innings
 * in tabs, and the inning fragments hosted on their own. Each test registers canned replies
 * through TestSupport.backend, builds a screen and reads each page's list through rows, which
 * first waits for that page's refresh to end. The last two tests check lifecycle behaviour: a
 * reply that arrives after its page is removed, and request threads that must end once screens
 * close.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.google.android.material.tabs.TabLayout;

import app.ui.FirstInningFragment;
import app.ui.SecondInningFragment;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_NewBall_by_ball;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_Recentmatchballbyactivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Ball by ball, live and for a finished match. */
@RunWith(RobolectricTestRunner.class)
public class BallByBallTest {

    /**
     * Builds one JSON row with fixed session (40, 42) and rate (55, 57) values and a fixed created
     * time. Only the over, score, favourite team, wicket and ball score vary, so the expected
     * strings differ only in those fields.
     */
    private static String row(String over, String score, String fav, String wicket, String ball) {
        return "{\"over\":\"" + over + "\",\"score\":\"" + score + "\",\"session_1\":\"40\",\"session_2\":\"42\","
                + "\"rate_1\":\"55\",\"rate_2\":\"57\",\"favorite_team\":\"" + fav + "\",\"created\":\"1700000000\","
                + "\"wicket\":\"" + wicket + "\",\"ball_score\":\"" + ball + "\"}";
    }

    /**
     * Two innings of two rows each. In the first inning, row 1.2 has an empty favourite team and
     * is the only row whose ball_score is "6", which the second test relies on.
     */
    private static final String MATCH = "{\"first_inning\":[" + row("1.1", "4", "India", "0", "4") + ","
            + row("1.2", "10", "", "1", "6") + "],\"second_inning\":[" + row("0.1", "1", "Aus", "0", "1") + ","
            + row("0.2", "1", "Aus", "1", "W") + "]}";

    /** Waits until the page's list has stopped loading, then gives its visible rows (times as hh:mm). */
    private static String rows(Fragment page) throws InterruptedException {
        // Takes the views from the page's own view, so the page must already be attached and have
        // created its view.
        SwipeRefreshLayout swipe = page.getView().findViewById(R.id.swiperefresh);
        TestSupport.waitFor(() -> !swipe.isRefreshing());
        // Runs the main-thread work still queued after refreshing stops, so the list's adapter is
        // up to date when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = page.getView().findViewById(R.id.listView1);
        // An adapter that was never set gives "" rather than failing. Clock times are masked as
        // hh:mm so the expected text does not depend on what the created value formats to.
        return list.getAdapter() == null ? "" : TestSupport.text(list).replace('\n', ' ').replaceAll("\\d\\d:\\d\\d", "hh:mm");
    }

    @Test
    public void liveScreenListsBothInningsOfItsMatch() throws Exception {
        // Two replies are registered, and the one keyed with M7 holds the real match. If the
        // screen showed the plain reply's single 9.9 row, the first inning would not match the
        // expected text.
        TestSupport.backend(Map.of("ballbyball.php", "{\"first_inning\":[" + row("9.9", "99", "Other", "9", "9")
                + "],\"second_inning\":[]}", "ballbyball.php.M7", MATCH));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PredictionDream_NewBall_by_ball.class)
                .putExtra("matchId", "M7");
        FragmentActivity screen = Robolectric.buildActivity(PredictionDream_NewBall_by_ball.class, intent).setup().get();

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("Inning 1", tabs.getTabAt(0).getText());
        assertEquals("Inning 2", tabs.getTabAt(1).getText());
        // One row reads as over, score/wicket, ball score, session_1-session_2, rate_1-rate_2,
        // team and time. Row 1.2 has an empty team, so two spaces come before its hh:mm.
        assertEquals("1.1 4/0 4 40-42 55-57 India hh:mm 1.2 10/1 6 40-42 55-57  hh:mm ",
                rows(screen.getSupportFragmentManager().getFragments().get(0)));
        assertEquals("0.1 1/0 1 40-42 55-57 Aus hh:mm 0.2 1/1 W 40-42 55-57 Aus hh:mm ",
                rows(screen.getSupportFragmentManager().getFragments().get(1)));
    }

    @Test
    public void finishedMatchRowMissingAFieldLeavesOnlyThatInningEmpty() throws Exception {
        // Renames only the ball_score key of row 1.2, the one whose value is "6", so just one
        // first-inning row is missing a field.
        TestSupport.backend(Map.of("ballbyball.php.R3", MATCH.replace("\"ball_score\":\"6\"", "\"ballscore\":\"6\"")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PredictionDream_Recentmatchballbyactivity.class)
                .putExtra("key", "R3");
        FragmentActivity screen = Robolectric.buildActivity(PredictionDream_Recentmatchballbyactivity.class, intent).setup().get();

        // The broken row empties its whole inning, not just that row, while the second inning
        // still shows both of its rows.
        assertEquals("", rows(screen.getSupportFragmentManager().getFragments().get(0)));
        assertEquals("0.1 1/0 1 40-42 55-57 Aus hh:mm 0.2 1/1 W 40-42 55-57 Aus hh:mm ",
                rows(screen.getSupportFragmentManager().getFragments().get(1)));
    }

    @Test
    public void inningFragmentsWorkWhenAScreenHostsThem() throws Exception {
        TestSupport.backend(Map.of("ballbyball.php", MATCH));
        // A bare AppCompatActivity with no extras hosts the fragments, and only the unkeyed reply
        // is registered, so the fragments must load without any screen of their own.
        FragmentActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FirstInningFragment first = new FirstInningFragment();
        SecondInningFragment second = new SecondInningFragment();
        // commitNow attaches both fragments synchronously, so their views exist before rows reads
        // them.
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, first).add(android.R.id.content, second).commitNow();

        assertEquals("1.1 4/0 4 40-42 55-57 India hh:mm 1.2 10/1 6 40-42 55-57  hh:mm ",
                rows(first));
        assertEquals("0.1 1/0 1 40-42 55-57 Aus hh:mm 0.2 1/1 W 40-42 55-57 Aus hh:mm ",
                rows(second));
    }

    /** Leaving the page before its reply arrives drops the rows instead of crashing. */
    @Test
    public void firstInningLeftBeforeItsReplyArrives() throws Exception {
        TestSupport.backend(Map.of("ballbyball.php", MATCH));
        FragmentActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FirstInningFragment first = new FirstInningFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        // Waits for the first load to set the adapter, so the refresh below is a second request.
        TestSupport.waitFor(() -> first.adapter != null);
        CountDownLatch replied = new CountDownLatch(1);
        // Counts down once the queue has finished a network dispatch, which marks the moment the
        // reply is ready to be delivered.
        first.requestQueue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_NETWORK_DISPATCH_FINISHED) {
                replied.countDown();
            }
        });
        // Starts a request whose reply is still to arrive when the fragment is removed.
        first.onRefresh();
        // The result of await is not checked; the test goes on after ten seconds either way.
        replied.await(10, TimeUnit.SECONDS);
        // Removes the fragment synchronously, before the reply is handed back on the main thread.
        screen.getSupportFragmentManager().beginTransaction().remove(first).commitNow();
        // The reply is handed to the page after it has gone.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Refreshing reuses each page's request queue, and closing a screen ends its threads. */
    @Test
    public void closedScreensLeaveNoRequestThreads() throws Exception {
        TestSupport.backend(Map.of("ballbyball.php", MATCH));
        // The count is taken before any screen is built, so the final wait compares against the
        // threads that already existed.
        long before = TestSupport.requestThreads();
        ActivityController<AppCompatActivity> hosted = Robolectric.buildActivity(AppCompatActivity.class).setup();
        hosted.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FirstInningFragment())
                .add(android.R.id.content, new SecondInningFragment()).commitNow();
        for (ActivityController<? extends FragmentActivity> screen : List.of(hosted,
                Robolectric.buildActivity(PredictionDream_NewBall_by_ball.class, new Intent(RuntimeEnvironment.getApplication(),
                        PredictionDream_NewBall_by_ball.class).putExtra("matchId", "M7")).setup(),
                Robolectric.buildActivity(PredictionDream_Recentmatchballbyactivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        PredictionDream_Recentmatchballbyactivity.class).putExtra("key", "R3")).setup())) {
            // Every page here must implement SwipeRefreshLayout.OnRefreshListener, or the cast
            // throws. Refreshing twice shows that a page reuses its queue rather than adding
            // threads.
            for (Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
                ((SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
                ((SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
            }
            // Runs each screen through pause, stop and destroy in order, as the system closes an
            // activity.
            screen.pause().stop().destroy();
        }
        // Passes only once the request thread count returns to its starting value.
        TestSupport.waitFor(() -> TestSupport.requestThreads() == before);
    }
}
