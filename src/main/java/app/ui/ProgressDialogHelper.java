/*
 * Keeps one static non-cancelable spinner dialog: showProgress first dismisses any existing one,
 * then shows a new one for the given activity.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;

import fentebex.livescore.cricketapp.R;

public class ProgressDialogHelper {
    public static ProgressDialog progressDialog;

    public static void dismissProgress() {
        // Must follow showProgress, as progressDialog is null until then.
        progressDialog.dismiss();
    }
    public static void showProgress(Activity activity) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        progressDialog = new ProgressDialog(activity, R.style.MyTheme);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

    }
}
