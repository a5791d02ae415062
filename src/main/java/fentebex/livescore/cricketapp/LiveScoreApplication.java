package fentebex.livescore.cricketapp;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Where the app starts: Universal Image Loader is set up here, before the upcoming and recent
 * match lists load their logos through it.
 */
public class LiveScoreApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
