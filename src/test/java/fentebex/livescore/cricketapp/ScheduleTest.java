/*
 * Opens the schedule from the main screen's drawer, expands the search action and checks that
 * typing filters the 31 rows, that clearing restores them and that back finishes the screen. open
 * keeps the list activity and its RecyclerView in fields for search to use. search sets the query,
 * waits until the filter has published the expected row count, then lays the rows out so every one
 * is a child before their texts are read.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.recyclerview.widget.RecyclerView;

import fentebex.livescore.cricketapp.predicationdream_olddata.LiveScheduleList;
import fentebex.livescore.cricketapp.predicationdream_olddata.MatserMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer's schedule, its search box and back. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private LiveScheduleList list;
    private RecyclerView rows;

    /** Opens the schedule from the main screen's drawer and expands the menu's search box. */
    private SearchView open() {
        MatserMainActivity main = Robolectric.buildActivity(MatserMainActivity.class).setup().get();
        // performIdentifierAction runs the drawer's item handler, which starts the schedule as a
        // new activity.
        main.navigationView.getMenu().performIdentifierAction(R.id.scheduleId, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        list = Robolectric.buildActivity(LiveScheduleList.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        rows = list.findViewById(R.id.recylerviewID);
        ActionMenuItemView item = list.findViewById(R.id.action_search);
        item.performClick();
        // The SearchView is the action view of the menu item, taken after the click has expanded
        // it.
        return (SearchView) item.getItemData().getActionView();
    }

    /** Types into the search box and returns the rows' texts once the filter has published. */
    private String search(SearchView box, String query, int count) throws Exception {
        box.setQuery(query, false);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == count);
        // The 40000-pixel height makes the RecyclerView bind every filtered row, so the text
        // covers them all.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 40000);
        return TestSupport.text(rows);
    }

    @Test
    public void searchNarrowsAndClearShowsAllThenBackCloses() throws Exception {
        SearchView box = open();
        assertEquals(31, rows.getAdapter().getItemCount());
        assertTrue(TestSupport.text(rows).startsWith("30th Match\nVS\nDubai\n19 septembar 2021, Sunday - 7:30 PM IST\n"));
        ImageView side = rows.getChildAt(0).findViewById(R.id.schedule_team2);
        // The first row's second team image is the micon drawable.
        assertEquals(R.drawable.micon, shadowOf(side.getDrawable()).getCreatedFromResId());

        String sharjah = search(box, "sharjah", 10);
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one is exactly
        // the number of Sharjah lines: 10.
        assertEquals(10, sharjah.split("Sharjah\n", -1).length - 1);
        assertTrue(sharjah.startsWith("35th Match\n") && sharjah.contains("Qualifier-2\n"));
        // An empty query brings back all 31 rows, FINAL among them.
        assertTrue(search(box, "", 31).contains("FINAL\nVS\nDubai\n"));

        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void searchIgnoresCaseAndSurroundingSpaces() throws Exception {
        // Upper case in the data and spaces around the query: "  final " still matches the one
        // FINAL row.
        assertEquals("FINAL\nVS\nDubai\n 15 October 2021, Friday- 7:30 PM IST\n", search(open(), "  final ", 1));
    }
}
