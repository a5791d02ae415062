/*
 * A started service whose only real work happens when the user swipes the app's task away. It then
 * resets the main activity's static isFirstRun flag and the saved "isFirstRun" preference to true,
 * and stops itself.
 */
package app.match;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_MainActivity_LiveScrore;

public class ClearRecentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ClearFromRecentService", "Service Destroyed");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ClearFromRecentService", "Service Started");
        // Not sticky: if the system kills the service, it is not recreated.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("ClearFromRecentService", "END");

        SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS", MODE_PRIVATE).edit();
        PredictionDream_MainActivity_LiveScrore.isFirstRun=true;
        // commit writes synchronously before stopSelf, so the flag is on disk when the service
        // ends.
        editor.putBoolean("isFirstRun", true).commit();

        stopSelf();
    }
}
