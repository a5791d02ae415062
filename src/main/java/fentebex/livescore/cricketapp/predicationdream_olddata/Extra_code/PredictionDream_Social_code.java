/*
 * Keeps the activity it was built with and uses it both to start the store page and to show the
 * fallback toast.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata.Extra_code;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Store actions for the menu of the given activity.
 */
public class PredictionDream_Social_code {
    public Activity activity;

    public PredictionDream_Social_code(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the Play Store page of this app's package, as the exit screen's rate button does. If
     * no app can handle the link, a toast shows instead.
     */
    public void Rating_method() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        // NEW_TASK starts the store page in its own task rather than in this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Only a missing handler is caught here, and the toast uses the application context
            // rather than the activity.
            Toast.makeText(activity.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
