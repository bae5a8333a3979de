// Stand-in for the ad SDK's native ad: a blank one, handed to its listener once loaded.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
