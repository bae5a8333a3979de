// Stand-in for the native ad template view: it takes the style's background and shows nothing of the ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.a_2;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(f1.a_2 styles) {
        setBackground(styles.background);
    }

    public void setNativeAd(a_2 ad) {
    }
}
