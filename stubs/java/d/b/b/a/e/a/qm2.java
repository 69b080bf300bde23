// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

import android.content.Context;

/** Initialization task handed to the settings service. */
public class qm2 {
    public final nm2 manager;
    public final Context context;

    public qm2(nm2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
