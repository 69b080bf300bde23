// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.a.x;

/** Called when the ad SDK's initialization is complete. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
