// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.a.w;

import android.util.Log;

/** The ad SDK's log. */
public class a {
    public static final String TAG = "Ads";

    public static void C2(String message) {
        Log.i(TAG, message);
    }

    public static void q2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
