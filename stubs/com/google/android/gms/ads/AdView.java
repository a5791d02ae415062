// Stand-in for the ad SDK's AdView, written for this app; the app only declares a field of this
// type, so it is an empty type.
package com.google.android.gms.ads;

/**
 * Empty and not a View, unlike the ad SDK's AdView, which is a ViewGroup.
 */
public class AdView {
}
