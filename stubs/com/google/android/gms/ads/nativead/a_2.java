// Stand-in for the ad SDK's native ad: a blank one. c_2 is the listener that gets it once loaded.
package com.google.android.gms.ads.nativead;

public class a_2 {
    public interface c_2 {
        void a(a_2 ad);
    }
}
