/*
 * Each time it fires, this broadcast receiver posts a notification on its own channel that opens
 * MatserMainActivity when tapped. On every delivery it makes sure the channel exists, builds a new
 * PendingIntent and posts under the same notification id.
 */
package fentebex.livescore.cricketapp.predicationdream_notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_olddata.MatserMainActivity;

/**
 * Receives the daily 18:30 alarm set in MatserMainActivity and posts a reminder that opens the
 * main screen.
 */
public class ReminderBrocast extends BroadcastReceiver {

    /**
     * This id both creates the channel and is given to the builder. A different id would make a
     * new channel, and the settings a user chose would stay on the old one.
     */
    public static final String CHANNEL_ID = "daily_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Built like the messaging service's notification: CLEAR_TOP reuses an open main screen
        // and FLAG_ONE_SHOT lets the notification open it once. Request code 1, not the service's
        // 0, so the reminder gets its own intent, not a push message's (its extra, one shot).
        Intent mainIntent = new Intent(context, MatserMainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, mainIntent, PendingIntent.FLAG_ONE_SHOT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification shows only on a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves its user settings as they are, so
            // repeating the call on every broadcast changes nothing once the channel is made.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Daily reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }

        // setAutoCancel removes the notification once it is tapped. The sound set here matters
        // only below O; from O on, the channel's sound is used.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Match reminder")
                .setContentText("Don't miss today's match. Tap to follow the live score.")
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);

        // Fixed id 1, so each day's reminder replaces the previous one.
        notificationManager.notify(1, notificationBuilder.build());
    }
}
