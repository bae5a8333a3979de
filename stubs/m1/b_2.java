// Stand-in for the ad SDK's initialization status: it carries nothing.
package m1;

public class b_2 {
}
