// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.a.x;

/** Initialization status handed to the completion callback. */
public class b_2 {
}
