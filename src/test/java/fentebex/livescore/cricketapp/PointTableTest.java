/*
 * Opens the point table through the main screen's drawer, with the backend's point_table.php reply
 * set per test. It checks the rows, the missing-title and missing-page cases, the Retrofit request
 * URL and reply mapping, and that closing the screen ends its request threads. open drives the
 * whole path: main screen setup, drawer item, captured intent, point table screen. It then waits
 * for the progress dialog to close, which marks the reply as handled on every outcome.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.network.PointTableService;
import app.network.RetrofitClient;

import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_PointTableActivity;
import fentebex.livescore.cricketapp.predicationdream_olddata.MatserMainActivity;
import fentebex.livescore.cricketapp.predicationdream_pointtablemodel.PointTableExample;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/** The point table, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class PointTableTest {

    /**
     * One team as the reply sends it, with every figure a string. The screen shows them in this
     * order: team_name, match, won, lost, tied, nr, pts, nrr.
     */
    private static final String CSK = "{\"team_name\":\"CSK\",\"match\":\"14\",\"won\":\"9\",\"lost\":\"5\",\"tied\":\"0\",\"nr\":\"0\",\"pts\":\"18\",\"nrr\":\"+0.455\"}";
    private static final String MI = "{\"team_name\":\"MI\",\"match\":\"14\",\"won\":\"8\",\"lost\":\"6\",\"tied\":\"0\",\"nr\":\"0\",\"pts\":\"16\",\"nrr\":\"-0.120\"}";

    private static PredictionDream_PointTableActivity open(Map<String, String> files) throws Exception {
        // Each entry pairs a page name with the reply body that page returns.
        TestSupport.backend(files);
        MatserMainActivity main = Robolectric.buildActivity(MatserMainActivity.class).setup().get();
        // Calls the drawer handler directly with the menu item. The handler starts the point table
        // as a new activity, which is captured next.
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.point_tableId));
        Intent next = shadowOf(main).getNextStartedActivity();
        PredictionDream_PointTableActivity activity =
                Robolectric.buildActivity(PredictionDream_PointTableActivity.class, next).setup().get();
        // The dialog closes whether the reply has rows, lacks a title or is missing, so waiting on
        // it covers all three tests.
        TestSupport.waitFor(() -> !activity.progressDialog.isShowing());
        return activity;
    }

    @Test
    public void drawerItemShowsOneRowPerTeam() throws Exception {
        PredictionDream_PointTableActivity activity = open(Map.of("point_table.php",
                "{\"status\":\"1\",\"point_table_title\":\"IPL\",\"points_table\":[" + CSK + "," + MI + "]}"));

        assertEquals("Point Table", activity.getSupportActionBar().getTitle());
        // Each team's eight fields appear as one text per line, in reply order, and the nrr sign
        // is kept as sent.
        assertEquals("CSK\n14\n9\n5\n0\n0\n18\n+0.455\nMI\n14\n8\n6\n0\n0\n16\n-0.120\n",
                TestSupport.text(activity.pointListView));
    }

    @Test
    public void replyWithoutTitleClosesDialogAndShowsNoRows() throws Exception {
        PredictionDream_PointTableActivity activity = open(Map.of("point_table.php",
                "{\"status\":\"1\",\"points_table\":[" + CSK + "]}"));

        // point_table_title is absent, so no adapter is set even though a row was sent.
        assertNull(activity.pointListView.getAdapter());
    }

    @Test
    public void missingPageClosesDialog() throws Exception {
        // An empty map means point_table.php is not served, and the dialog must still close with
        // no rows.
        assertNull(open(Map.of()).pointListView.getAdapter());
    }

    @Test
    public void retrofitRequestBuildsAndReplyParses() throws Exception {
        // request() builds the call's HTTP request without running it, so only the primary
        // client's base and the service path are checked.
        Retrofit retrofit = RetrofitClient.createPrimaryClient();
        assertEquals("https://api-one.example/IPL2021/pointtable/points.json",
                retrofit.create(PointTableService.class).getPointTable().request().url().toString());

        // The reply goes through the same converter the client uses, so the model's field names
        // must match the JSON keys.
        PointTableExample reply = (PointTableExample) retrofit
                .responseBodyConverter(PointTableExample.class, new Annotation[0])
                .convert(ResponseBody.create("{\"points_table\":[" + CSK + "," + MI + "]}", MediaType.get("application/json")));
        assertEquals(2, reply.points_table.size());
        assertEquals("MI", reply.points_table.get(1).getTeam_name());
        assertEquals("16", reply.points_table.get(1).getPts());
    }

    @Test
    public void closingTheScreenEndsItsRequestThreads() throws Exception {
        // With no pages served, the request fails, but its thread must still end.
        TestSupport.backend(Map.of());
        // Counted before the screen opens, so any thread the screen adds shows as a rise above
        // this number.
        long before = TestSupport.requestThreads();
        Robolectric.buildActivity(PredictionDream_PointTableActivity.class).setup().pause().stop().destroy();
        // Returns only once the count is back down, which shows destroy ended what the screen
        // started.
        TestSupport.waitFor(() -> TestSupport.requestThreads() == before);
    }
}
