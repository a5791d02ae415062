/*
 * Checks the match info screen, launched with two team names in its intent. Its tabs carry those
 * names, and each page loads its team's HTML from the match_info.php reply into a WebView.
 * screen() builds and sets up the activity. shown() reads the last loadDataWithBaseURL call
 * recorded by the shadow WebView, which stays null until a page has loaded content. The tests
 * cover a full reply, a reply without team2_info, and the request threads ending once the screen
 * closes.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import app.match.MatchInfoTeam1Fragment;
import app.match.MatchInfoTeam2Fragment;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_MatchInfoActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** Match information. */
@RunWith(RobolectricTestRunner.class)
public class MatchInfoTest {

    private static ActivityController<PredictionDream_MatchInfoActivity> screen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PredictionDream_MatchInfoActivity.class)
                .putExtra("team1_name", "India").putExtra("team2_name", "Australia");
        return Robolectric.buildActivity(PredictionDream_MatchInfoActivity.class, intent).setup();
    }

    private static ShadowWebView.LoadDataWithBaseURL shown(Fragment page) {
        return shadowOf((WebView) page.getView().findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
    }

    @Test
    public void tabsAreTheTeamsAndEachShowsItsInfo() throws Exception {
        // The info holds #, % and a comma; the expectation below shows them passed through
        // unchanged.
        TestSupport.backend(Map.of("match_info.php", "{\"status\":\"1\",\"match_info\":"
                + "{\"team1_info\":\"<b>India</b> XI #1, 90% fit\",\"team2_info\":\"<i>Australia</i> XI\"}}"));
        FragmentActivity screen = screen().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("India", tabs.getTabAt(0).getText());
        assertEquals("Australia", tabs.getTabAt(1).getText());

        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        // Pages fill only after the request completes off the main thread, so the test waits for
        // both WebViews.
        TestSupport.waitFor(() -> shown(pages.get(0)) != null && shown(pages.get(1)) != null);
        assertEquals("<b>India</b> XI #1, 90% fit", shown(pages.get(0)).data);
        assertEquals("text/html", shown(pages.get(0)).mimeType);
        assertEquals("<i>Australia</i> XI", shown(pages.get(1)).data);
    }

    @Test
    public void replyWithoutTeam2InfoLeavesBothPagesBlank() throws Exception {
        TestSupport.backend(Map.of("match_info.php", "{\"status\":\"1\",\"match_info\":{\"team1_info\":\"<b>India</b>\"}}"));
        List<Fragment> pages = screen().get().getSupportFragmentManager().getFragments();
        MatchInfoTeam1Fragment first = (MatchInfoTeam1Fragment) pages.get(0);
        MatchInfoTeam2Fragment second = (MatchInfoTeam2Fragment) pages.get(1);
        // Both pages expose team1Info, and waiting for it on each means both have received the
        // reply. After draining, neither WebView has loaded anything: one missing field blanks
        // both pages.
        TestSupport.waitFor(() -> first.team1Info != null && second.team1Info != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(first));
        assertNull(shown(second));
    }

    @Test
    public void closingTheScreenEndsItsRequestThreads() throws Exception {
        // The reply content does not matter here; only the thread count is measured.
        TestSupport.backend(Map.of("match_info.php", "{}"));
        // The thread count is taken before the screen opens, so the wait below ends only once the
        // screen's request threads are gone.
        long before = TestSupport.requestThreads();
        // Runs the full shutdown order of pause, stop and destroy.
        screen().pause().stop().destroy();
        TestSupport.waitFor(() -> TestSupport.requestThreads() == before);
    }
}
