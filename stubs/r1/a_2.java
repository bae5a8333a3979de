// Stand-in for the ad SDK's interstitial ad. A load always succeeds; showing reports shown, then
// dismissed, to the callback set when the report runs. Both are posted to the main looper.
package r1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g1.f_2;
import g1.j_2;

public class a_2 {
    private j_2 callback;

    /** Load. */
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    /** Sets the full-screen content callback. */
    public void c(j_2 callback) {
        this.callback = callback;
    }

    /** Show. */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.e();
            callback.b();
        });
    }
}
