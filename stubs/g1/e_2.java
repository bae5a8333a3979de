// Stand-in for the ad SDK's native ad loader: a load hands one blank native ad to the listener, posted
// to the main looper. a_2 is its builder.
package g1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.a_2.c_2;

public class e_2 {
    private final c_2 listener;

    private e_2(c_2 listener) {
        this.listener = listener;
    }

    /** Load. */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new com.google.android.gms.ads.nativead.a_2()));
    }

    public static class a_2 {
        private c_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        /** Sets the native ad listener. */
        public a_2 c(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(listener);
        }
    }
}
