/*
 * Exposes two int ids, set once in a static block; the second is one above the first.
 */
package app.res.idsB;

// Android resource ids.
public abstract class ResourceIdsB {
    public static final int firstResourceId;
    public static final int secondResourceId;

    static {
        firstResourceId = 2131427361;
        secondResourceId = 2131427362;
    }
}
