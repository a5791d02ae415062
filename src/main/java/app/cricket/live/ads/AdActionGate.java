/*
 * Lazily creates one shared gate that screens route actions through, such as closing. runAfterAd
 * calls the callback synchronously on the calling thread, before it returns.
 */
package app.cricket.live.ads;

import android.app.Activity;

/**
 * Plain stand-in for the ad service, which is not part of this build. The gate shows no ad and
 * runs the callback at once, so every action behind it goes ahead straight away.
 */
public class AdActionGate {

    public static AdActionGate instance;

    public interface AdCallback {
        void callbackCall();
    }

    public static AdActionGate getInstance() {
        if (instance == null) {
            instance = new AdActionGate();
        }
        return instance;
    }

    public void runAfterAd(Activity activity, AdCallback callback) {
        callback.callbackCall();
    }
}
