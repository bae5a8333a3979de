// Stand-in for the ad SDK's ad error: it carries nothing.
package com.google.android.gms.ads;

public class AdError {
}
