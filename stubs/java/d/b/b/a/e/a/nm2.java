// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

import android.content.Context;

import d.b.b.a.a.x.b_2;
import d.b.b.a.a.x.c_2;

import java.util.ArrayList;
import java.util.List;

/** The ad SDK's settings manager: one instance, whose state the caller changes under lock b. */
public class nm2 {
    public static final nm2 INSTANCE = new nm2();

    public final Object b = new Object();
    /** A start has begun. */
    public boolean d_4;
    /** Initialization is complete. */
    public boolean e;
    /** Callbacks waiting for initialization. */
    public final List<c_2> a_4 = new ArrayList<>();
    public jl2 c;
    public sm2 h;

    public static nm2 e() {
        return INSTANCE;
    }

    /** The initialization status. */
    public b_2 a() {
        return new b_2();
    }

    /** Connects the settings service. */
    public void d(Context context) {
        if (c == null) {
            c = new jl2();
        }
    }

    /** The SDK's version. */
    public String b() {
        return "stand-in";
    }

    /** Listener the service reports its initialization to. */
    public class a {
        public final Object listener;

        public a(Object listener) {
            this.listener = listener;
        }
    }
}
