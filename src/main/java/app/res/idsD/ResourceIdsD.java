/*
 * Exposes three consecutive int ids, each one above the previous, set in a static block.
 */
package app.res.idsD;

// Android resource ids.
public abstract class ResourceIdsD {
    public static final int firstResourceId;
    public static final int secondResourceId;
    public static final int thirdResourceId;

    static {
        // Because these are assigned in a static block, they are not compile-time constants and
        // are read at run time.
        firstResourceId = 2131099743;
        secondResourceId = 2131099744;
        thirdResourceId = 2131099745;
    }
}
