/*
 * Static helpers that a detail screen calls from its own setup: one colours the window's status
 * bar, and the other sets up the action bar the screen passes in.
 */
package app.build.ui;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import fentebex.livescore.cricketapp.R;

/**
 * Window and action bar setup shared by the detail screens.
 */
public class UiHelper {

    /**
     * Colours the status bar with R.color.colorPrimary.
     */
    public static void applyWindowStyle(Window window, Activity activity) {
        // The window paints the status bar with its own colour only when this flag is set, so the
        // flag is added before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    /**
     * Sets the title and shows the up arrow. Does nothing when the screen has no action bar.
     */
    public static void applyToolbar(Activity activity, String title, ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
