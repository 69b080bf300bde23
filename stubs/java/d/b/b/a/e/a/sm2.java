// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

/** Initialization status kept by the settings manager when it starts without the service. */
public class sm2 {
    public final nm2 manager;

    public sm2(nm2 manager) {
        this.manager = manager;
    }
}
