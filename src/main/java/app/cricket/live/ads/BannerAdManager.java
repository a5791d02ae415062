/*
 * Keeps one shared manager, created on the first getInstance call. Screens hand it their banner
 * container through loadBanner.
 */
package app.cricket.live.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Plain stand-in for the ad service, which is not part of this build. No banner is loaded, so
 * the container stays empty.
 */
public class BannerAdManager {

    public static BannerAdManager instance;

    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    public void loadBanner(Activity activity, RelativeLayout container) {
    }
}
