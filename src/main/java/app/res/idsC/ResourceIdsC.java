/*
 * Exposes two consecutive int ids, assigned once when the class is initialized.
 */
package app.res.idsC;

// Android resource ids.
public abstract class ResourceIdsC {
    public static final int firstResourceId;
    public static final int secondResourceId;

    static {
        firstResourceId = 2131165523;
        secondResourceId = 2131165524;
    }
}
