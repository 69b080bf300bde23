// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public class ok {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
