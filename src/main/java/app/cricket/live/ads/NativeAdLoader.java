/*
 * Keeps one shared loader, created on the first getInstance call. Screens hand it their native ad
 * container through loadNativeAd.
 */
package app.cricket.live.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the ad service, which is not part of this build. No native ad is loaded, so
 * the container stays empty.
 */
public class NativeAdLoader {

    public static NativeAdLoader instance;

    public static NativeAdLoader getInstance() {
        if (instance == null) {
            instance = new NativeAdLoader();
        }
        return instance;
    }

    public void loadNativeAd(Activity activity, FrameLayout container) {
    }
}
