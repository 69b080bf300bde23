// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

import android.content.Context;

/** Mediation adapter loader. */
public class bb {
    public static bb b;

    public void a(Context context, String adUnitId) {
    }
}
