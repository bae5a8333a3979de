/*
 * Exposes two consecutive int ids, fixed once by the static initializer.
 */
package app.res.idsE;

// Android resource ids.
public abstract class ResourceIdsE {
    public static final int firstResourceId;
    public static final int secondResourceId;

    static {
        firstResourceId = 2131165270;
        secondResourceId = 2131165271;
    }
}
