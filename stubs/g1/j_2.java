// Stand-in for the ad SDK's full-screen content callback.
package g1;

public interface j_2 {
    /** Dismissed. */
    void b();

    /** Failed to show. */
    void c(a_2 adError);

    /** Shown. */
    void e();
}
