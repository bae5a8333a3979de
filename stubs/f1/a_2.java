// Stand-in for the native template's style: only its background. a_3 is its builder.
package f1;

import android.graphics.drawable.ColorDrawable;

public class a_2 {
    public final ColorDrawable background;

    private a_2(ColorDrawable background) {
        this.background = background;
    }

    public static class a_3 {
        private ColorDrawable background;

        /** Sets the main background. */
        public a_3 b(ColorDrawable background) {
            this.background = background;
            return this;
        }

        public a_2 a() {
            return new a_2(background);
        }
    }
}
