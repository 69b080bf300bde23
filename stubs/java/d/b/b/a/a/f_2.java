// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.a;

import android.content.Context;

/** Adaptive banner size for a width in dp. */
public class f_2 {
    public final int width;

    public f_2(int width) {
        this.width = width;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}
