/*
 * Covers the main screen: its drawer, back handling, the daily reminder it schedules, and the exit
 * screen that back leads to. settle advances the main looper in 20 ms steps and calls
 * computeScroll each time, because with nothing drawn the drawer slide would not progress. back
 * sends a full key down and up pair. drawerBackAndExit walks one session through the drawer, a
 * home reload, two backs and both exit choices. rateWithoutStoreApp makes activity resolution
 * strict, so no app can open the store page.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_Exit_Activity;
import fentebex.livescore.cricketapp.predicationdream_notification.ReminderBrocast;
import fentebex.livescore.cricketapp.predicationdream_olddata.Fragment.PredictionDream_Records;
import fentebex.livescore.cricketapp.predicationdream_olddata.MatserMainActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** The main screen, its drawer, back and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Lets the drawer's slide finish (Robolectric draws nothing, so computeScroll is run here). */
    private static void settle(MatserMainActivity main) {
        // 50 steps of 20 ms cover one second of animation time.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            main.drawerLayout.computeScroll();
        }
    }

    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void drawerBackAndExit() {
        MatserMainActivity main = Robolectric.buildActivity(MatserMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.text(main.fragmentContainer).startsWith("Welcome\n"));

        // The reminder is read back from the shadow alarm manager. It must fire at 18:30 local
        // time, repeat every day and target ReminderBrocast.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals("18:30 " + AlarmManager.INTERVAL_DAY, at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE) + " " + alarm.getIntervalMs());
        assertEquals(ReminderBrocast.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        shadowOf(main).clickMenuItem(android.R.id.home);   // the toggle opens the drawer
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Choosing record_corner starts the records activity and also closes the drawer.
        main.navigationView.getMenu().performIdentifierAction(R.id.record_corner, 0);
        settle(main);
        assertEquals(PredictionDream_Records.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        // The old fragment is kept so the check can show that home installs a new instance, not
        // the same one.
        Fragment home = main.getCurrentFragment();
        main.navigationView.getMenu().performIdentifierAction(R.id.homeId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getCurrentFragment() != home && TestSupport.text(main.getCurrentFragment().getView()).startsWith("Welcome\n"));

        // The drawer is opened without animation. The first back then only closes it and starts
        // nothing.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        back(main);
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(shadowOf(main).getNextStartedActivity());

        // With the drawer closed, back starts the exit screen rather than finishing main.
        back(main);
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(PredictionDream_Exit_Activity.class.getName(), exit.getComponent().getClassName());
        // Each choice gets a fresh exit screen built from the same intent.
        PredictionDream_Exit_Activity no = Robolectric.buildActivity(PredictionDream_Exit_Activity.class, exit).setup().get();
        no.rateUsButton.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=fentebex.livescore.cricketapp", shadowOf(no).getNextStartedActivity().getDataString());
        no.noButton.performClick();
        // No finishes only the exit screen; main stays open.
        assertTrue(no.isFinishing() && !main.isFinishing());
        PredictionDream_Exit_Activity yes = Robolectric.buildActivity(PredictionDream_Exit_Activity.class, exit).setup().get();
        yes.yesButton.performClick();
        // Yes finishes the exit screen and moves the whole task to the back.
        assertTrue(yes.isFinishing() && shadowOf(yes).isTaskMovedToBack());
    }

    /** No app can open the store page: the menu's rate item and the exit screen's rate show a toast. */
    @Test
    public void rateWithoutStoreApp() {
        // With checkActivities on, starting an intent that no activity resolves fails, as on a
        // device without a store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MatserMainActivity main = Robolectric.buildActivity(MatserMainActivity.class).setup().get();
        assertTrue(shadowOf(main).getOptionsMenu().findItem(R.id.action_rating).isVisible());
        shadowOf(main).clickMenuItem(R.id.action_rating);
        PredictionDream_Exit_Activity exit = Robolectric.buildActivity(PredictionDream_Exit_Activity.class).setup().get();
        exit.rateUsButton.performClick();
        // Two toasts: one from the menu item and one from the exit screen, which stays open. The
        // message starts with a space.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertFalse(exit.isFinishing());
    }
}
