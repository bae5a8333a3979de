// Stand-in for the ad SDK's interstitial load callback.
package r1;

import g1.k_2;

public interface b_2 {
    /** Failed to load. */
    void a(k_2 loadAdError);

    /** Loaded. */
    void b(a_2 interstitialAd);
}
