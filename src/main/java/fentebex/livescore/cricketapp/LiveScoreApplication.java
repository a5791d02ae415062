/*
 * Application subclass whose onCreate publishes the instance in a static field and then sets up
 * the image loader once, with default settings.
 */
package fentebex.livescore.cricketapp;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Where the app starts: Universal Image Loader is set up here, before the upcoming and recent
 * match lists load their logos through it. The application keeps itself for ApiClient, which its
 * callers create with no Context.
 */
public class LiveScoreApplication extends Application {

    public static LiveScoreApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned here because the Application's onCreate runs before any activity or receiver
        // starts, so code they call finds it set.
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
