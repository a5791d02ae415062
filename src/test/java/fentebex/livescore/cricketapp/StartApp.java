/*
 * Launches the main screen under Robolectric, then prints its action bar title, every visible text
 * under the fragment container and each drawer item's title to standard output, asserting nothing.
 */
package fentebex.livescore.cricketapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fentebex.livescore.cricketapp.predicationdream_olddata.MatserMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, not a test: the launcher activity created by Robolectric, printing what the
 * main screen shows. Left out of the test run; README: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MatserMainActivity activity = Robolectric.buildActivity(MatserMainActivity.class).setup().get();
        // Idling runs the work the screen posted during setup before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getSupportActionBar().getTitle());
        print(activity.fragmentContainer);
        System.out.println("== drawer");
        Menu menu = activity.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  " + menu.getItem(i).getTitle());
        }
    }

    /**
     * A depth-first walk: visible TextViews print their text and groups recurse into their
     * children. A hidden TextView is skipped, but a hidden group is still walked.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
