// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

import d.b.b.a.a.x.c_2;

/** Tells a callback that initialization is complete. */
public class pm2 implements Runnable {
    public final nm2 manager;
    public final c_2 callback;

    public pm2(nm2 manager, c_2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.a(manager.a());
    }
}
