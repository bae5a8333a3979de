/*
 * Exposes one int id, set once in a static block when the class initializes.
 */
package app.res.idsA;

// Android resource ids.
public abstract class ResourceIdsA {
    public static final int resourceId;

    static {
        resourceId = 2131165304;
    }
}
