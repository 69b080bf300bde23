// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

import android.content.Context;

/** The SDK's flags. */
public class d0 {
    /** Whether initialization waits for the service. */
    public static final p<Boolean> G2 = new p<>(false);

    /** Loads the flags; here they keep their defaults. */
    public static void a(Context context) {
    }
}
