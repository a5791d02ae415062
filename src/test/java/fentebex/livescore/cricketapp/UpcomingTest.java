package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_UpcomingMatchMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Upcoming matches from the database's UpcommingMatch node, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTest {

    private static String match(String name, String date, String time, String logo) {
        // Values are pasted in without escaping, so they must not contain quotes or backslashes.
        return "{\"match\":\"" + name + "\",\"date\":\"" + date + "\",\"match_time\":\"" + time
                + "\",\"team1name\":\"CSK\",\"team2name\":\"MI\",\"team1logourl\":\"\",\"team2logourl\":\"" + logo + "\"}";
    }

    private static String show(String node) throws Exception {
        TestSupport.database("{\"UpcommingMatch\":" + node + "}");
        PredictionDream_UpcomingMatchMain activity =
                TestSupport.fromDrawer(R.id.upcomingMatchId, PredictionDream_UpcomingMatchMain.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads only the match list, not the whole screen.
        return TestSupport.text(activity.matchListView);
    }

    @Test
    public void showsEachMatchWithDateTimeAndLogos() throws Exception {
        // a logo through the image loader, which the app's start sets up
        String logo = "drawable://" + R.mipmap.ic_launcher;
        // The screen reformats each entry. "2077-04-21" with "19:30" shows as "21 Apr 2077" and
        // "Wed 07:30 PM": day-month-year, the weekday, and a 12-hour clock. A logo or an empty
        // logo URL leaves the text unchanged.
        assertEquals("Match 1\n21 Apr 2077\nWed 07:30 PM\nCSK\nMI\nMatch 2\n02 May 2077\nSun 03:30 PM\nCSK\nMI\n",
                show("[" + match("Match 1", "2077-04-21", "19:30", logo) + "," + match("Match 2", "2077-05-02", "15:30", "") + "]"));
    }

    @Test
    public void leavesOutMatchWhoseDateDoesNotParse() throws Exception {
        // The entry with the slashed date is dropped entirely, while the next entry still shows in
        // full.
        assertEquals("Match 2\n02 May 2077\nSun 03:30 PM\nCSK\nMI\n",
                show("[" + match("Match 1", "21/04/2077", "19:30", "") + "," + match("Match 2", "2077-05-02", "15:30", "") + "]"));
    }

    /** A closed screen's database listener is removed: no update reaches it afterwards. */
    @Test
    public void closedScreenGetsNoMoreUpdates() throws Exception {
        TestSupport.database("{\"UpcommingMatch\":[" + match("Match 1", "2077-04-21", "19:30", "") + "]}");
        PredictionDream_UpcomingMatchMain activity =
                Robolectric.buildActivity(PredictionDream_UpcomingMatchMain.class).create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A null adapter means onDataChange never ran and never filled the list.
        assertEquals(null, activity.matchListView.getAdapter());
    }
}
