package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_olddata.MatserMainActivity;

import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Turns each incoming message's data payload into a notification. It reads the keys "message",
 * "image" and "AnotherActivity".
 */
public class PredictionDream_MyFirebaseMessagingServiceTwo extends FirebaseMessagingService {

    public static final String LOG_TAG = "FirebaseMessageService";
    public static final String CHANNEL_ID = "match_messages";
    public Bitmap iconBitmap;
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(LOG_TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(LOG_TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(LOG_TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }



        // These values are read from the data payload whether or not a notification payload
        // exists. A missing key gives null.
        String message = remoteMessage.getData().get("message");
        String image = remoteMessage.getData().get("image");
        String anotherActivity = remoteMessage.getData().get("AnotherActivity");

        // Notify user with a notification
        iconBitmap = downloadBitmap(image);
        // The image download finishes before the notification is shown. A null bitmap still
        // produces a notification, just without the image.
        showNotification(message, iconBitmap, anotherActivity);
    }

    /**
     * Called when a new registration token is generated.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(LOG_TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
    }
    
    /**
     * Blocking network fetch on the calling thread. Any failure returns null, including a null or
     * malformed url, where new URL throws, and an undecodable stream, where decodeStream returns
     * null.
     */
    public Bitmap downloadBitmap(String url) {           // Downloads the image shown in the notification
        try {
            URL imageURL = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) imageURL.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            try (InputStream imageStream = urlConnection.getInputStream()) {
                return BitmapFactory.decodeStream(imageStream);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private void logTaskDone() {
        Log.d(LOG_TAG, "Short lived task is done.");
    }

    private void showNotification(String message, Bitmap icon, String anotherActivity) {
        // CLEAR_TOP reuses an existing MatserMainActivity in the task. The "AnotherActivity" value
        // is forwarded unchanged.
        Intent intent = new Intent(this, MatserMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AnotherActivity", anotherActivity);
        // With FLAG_ONE_SHOT the pending intent can be sent only once, so the notification opens
        // the app a single time. FLAG_UPDATE_CURRENT puts this message's extra into a pending
        // intent still held from an earlier message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setLargeIcon(icon).setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(icon))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification shows only on a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Match messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Fixed id 0, so a newer message replaces the notification already shown instead of
        // stacking beside it.
        notificationManager.notify(
                0 /* ID of notification */,
                notificationBuilder.build()
        );
    }

}
