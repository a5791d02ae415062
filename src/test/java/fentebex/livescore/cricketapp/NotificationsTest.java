/*
 * Drives the app's push-message service, the main screen's daily alarm and the live screen's
 * task-removed service under Robolectric, then reads back what they posted, scheduled or stored.
 * Every push goes through receive, which builds the messaging service, hands it a data-only
 * message and returns notification id 0 from the shadow notification manager. The reminder test
 * looks for id 1, so the push and the reminder must keep separate ids. Because receive always
 * reads id 0, a second message in the same test is expected to replace the first under that id.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import app.match.ClearRecentService;

import backend.BackendServer;

import com.google.firebase.messaging.RemoteMessage;

import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_MainActivity_LiveScrore;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_MyFirebaseMessagingServiceTwo;
import fentebex.livescore.cricketapp.predicationdream_notification.ReminderBrocast;
import fentebex.livescore.cricketapp.predicationdream_olddata.MatserMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

/** Push messages, the daily reminder, the task-removed service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Robolectric's application for the current test. Both system services come from it, so the
     * shadows read here see what the app's own components posted or scheduled.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Hands a data message to the app's messaging service and returns what it posted. */
    private Notification receive(Map<String, String> data) {
        // A fresh service is built for each call, and create() runs its onCreate before the
        // message arrives, as the platform would.
        PredictionDream_MyFirebaseMessagingServiceTwo service =
                Robolectric.buildService(PredictionDream_MyFirebaseMessagingServiceTwo.class).create().get();
        // Only a data payload is set and no notification payload, so the service itself must build
        // and post the notification. The builder requires a recipient argument.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        // Reads id 0 only, so a later push in the same test must overwrite an earlier one to be
        // seen here.
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void messageWithImagePostsTextImageAndOpensMainScreen() throws Exception {
        // A temporary directory serves as the backend's files, so the image URL in the message
        // resolves to a real PNG.
        File dir = Files.createTempDirectory("images").toFile();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "toss.png"))) {
            // The width of 4 is what the assertion below looks for, so the posted picture must be
            // decoded from this very file.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // baseUrl is read only after start(), since the test does not fix the address.
        BackendServer server = new BackendServer(dir, 0);
        server.start();
        try {
            // Three keys the service reads: message becomes the text, image is fetched into the
            // big-picture extra, and AnotherActivity is passed on to the screen the notification
            // opens.
            Notification posted = receive(Map.of("message", "CSK won the toss",
                    "image", server.baseUrl() + "/toss.png", "AnotherActivity", "LiveScore"));
            assertEquals("CSK won the toss", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(4, ((Bitmap) posted.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
            // The shadow of the content PendingIntent gives back the Intent it wraps, without
            // sending it.
            Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(MatserMainActivity.class.getName(), opens.getComponent().getClassName());
            assertEquals("LiveScore", opens.getStringExtra("AnotherActivity"));
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the server running into
            // later tests.
            server.stop();
        }
    }

    @Test
    public void messageWithoutImageStillPosts() {
        // With no image key, the post must neither wait for nor fail on a download, and
        // EXTRA_PICTURE stays absent.
        Notification posted = receive(Map.of("message", "Rain delays the start"));
        assertEquals("Rain delays the start", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(posted.extras.get(Notification.EXTRA_PICTURE));
    }

    /** The reminder must not share the push message's intent: its extra, its single use. */
    @Test
    public void mainScreenAlarmPostsTheDailyReminder() throws Exception {
        // The push is posted first, so the reminder's intent to the same main screen has something
        // it could clash with.
        Notification push = receive(Map.of("message", "Toss", "AnotherActivity", "LiveScore"));
        // setup() runs create, start and resume, and the main screen schedules its alarm during
        // these steps.
        Robolectric.buildActivity(MatserMainActivity.class).setup();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The alarm must repeat once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(ReminderBrocast.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Fires the alarm's PendingIntent by hand. Idling the main looper then lets
        // ReminderBrocast receive it and post its notification.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Id 1, beside the push's id 0, so the reminder never replaces a push.
        Notification reminder = shadowOf(manager).getNotification(1);
        assertEquals("Match reminder", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        reminder.contentIntent.send();
        Intent opens = shadowOf(app).getNextStartedActivity();
        assertEquals(MatserMainActivity.class.getName(), opens.getComponent().getClassName());
        // The push above set AnotherActivity. Its absence here shows the reminder builds its own
        // intent instead of sharing the push's.
        assertNull(opens.getStringExtra("AnotherActivity"));
        // PendingIntent.send throws CanceledException on a cancelled intent, so reaching the end
        // of the test is the proof.
        push.contentIntent.send(); // the push's own one-shot intent still opens
    }

    @Test
    public void liveScreenStartsServiceThatMarksFirstRunWhenTaskIsRemoved() throws Exception {
        // An empty database and no backend pages: the live screen only has to start here, not show
        // data.
        TestSupport.database("{}");
        TestSupport.backend(Map.of());
        Robolectric.buildActivity(PredictionDream_MainActivity_LiveScrore.class).setup();
        // The first service the live screen starts must be ClearRecentService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ClearRecentService.class.getName(), started.getComponent().getClassName());
        // isFirstRun is set to false first, so reading true afterwards can only come from
        // onTaskRemoved.
        app.getSharedPreferences("MY_PREFS", 0).edit().putBoolean("isFirstRun", false).commit();
        // Built with the same intent the screen used and started with flags 0 and start id 1, as a
        // real start would be before the task is removed.
        ServiceController<ClearRecentService> service = Robolectric.buildService(ClearRecentService.class, started).create().startCommand(0, 1);
        service.get().onTaskRemoved(started);
        assertTrue(app.getSharedPreferences("MY_PREFS", 0).getBoolean("isFirstRun", false));
        // After marking the flag, the service must also stop itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /** A later message's notification opens with its own extra, on a channel as Android 8 and later need. */
    @Test
    public void laterMessageOpensWithItsOwnExtraOnAChannel() {
        // The first message leaves a content intent carrying LiveScore.
        receive(Map.of("message", "Toss", "AnotherActivity", "LiveScore"));
        Notification posted = receive(Map.of("message", "Result", "AnotherActivity", "Schedule"));
        // Expects Schedule, not LiveScore: the second post's content intent must carry its own
        // extra instead of reusing the earlier one's.
        assertEquals("Schedule", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("AnotherActivity"));
        assertTrue(manager.getNotificationChannel(posted.getChannelId()) != null);
    }
}
