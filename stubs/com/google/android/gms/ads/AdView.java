// Stand-in for the ad SDK's banner view: it draws nothing, and destroy, load, pause and resume do nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import g1.f_2;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Destroy. */
    public void a() {
    }

    /** Load. */
    public void b(f_2 request) {
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
