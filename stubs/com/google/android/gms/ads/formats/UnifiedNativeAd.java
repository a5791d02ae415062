// Stand-in for the ad SDK's UnifiedNativeAd, written for this app; the app only declares a field
// of this type, so it is an empty type.
package com.google.android.gms.ads.formats;

/**
 * Empty, unlike the SDK's abstract UnifiedNativeAd, which has getters such as getHeadline().
 */
public class UnifiedNativeAd {
}
