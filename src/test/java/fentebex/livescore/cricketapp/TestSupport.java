package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.android.volley.NetworkDispatcher;

import fentebex.livescore.cricketapp.predicationdream_olddata.MatserMainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: their own database and backend data, and waiting for replies. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Writes the tree that the database stand-in reads. */
    public static void database(String json) throws IOException {
        // A new temp file for each call keeps the tests from sharing data. deleteOnExit removes it
        // only when the JVM ends.
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        // The system property is process-wide, so the last call decides what every later database
        // read sees.
        System.setProperty("firebase.database.file", file.getPath());
    }

    /** Starts the backend stand-in on a folder of the given files and points api_url at it. */
    public static BackendServer backend(Map<String, String> files) throws IOException {
        File dir = Files.createTempDirectory("backend").toFile();
        // Keys are file names relative to the folder. A key containing '/' needs its subfolder to
        // exist already, since Files.writeString does not create parent folders.
        for (Map.Entry<String, String> file : files.entrySet()) {
            Files.writeString(new File(dir, file.getKey()).toPath(), file.getValue());
        }
        // Port 0 lets the operating system pick a free port, so servers never clash. baseUrl()
        // then reports the port actually bound.
        BackendServer server = new BackendServer(dir, 0);
        server.start();
        // commit() writes synchronously, so api_url is stored before the test builds a screen that
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", 0).edit()
                .putString("api_url", server.baseUrl()).commit();
        return server;
    }

    /** Opens a screen as a user does: from the launcher, through its item in the main drawer. */
    public static <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        MatserMainActivity main = Robolectric.buildActivity(MatserMainActivity.class).setup().get();
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails at once with both class names when the drawer item starts a different screen from
        // the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, as replies from other threads arrive. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten seconds in all. Each round runs pending main-thread work, then sleeps 20 ms so other
        // threads can post more. A timeout fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Live Volley network threads: every request queue runs some until it is stopped. */
    public static long requestThreads() {
        // Counts every live NetworkDispatcher thread in the JVM. Comparing the count before and
        // after a screen closes shows whether its request queue was stopped.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    /** The texts of the visible TextViews under a view, one a line. */
    public static String text(View view) {
        // A view that is invisible or gone adds nothing, and neither do its children, because the
        // walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Buttons are TextViews too, so their labels count as lines. The text is taken as
            // shown, with one newline added after it.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        // Views that are neither TextViews nor groups, such as images, add nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
