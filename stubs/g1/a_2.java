// Stand-in for the ad SDK's ad error: it carries nothing.
package g1;

public class a_2 {
}
