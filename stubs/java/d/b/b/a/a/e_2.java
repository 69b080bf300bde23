// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

/** Ad request: the test-device ids it is marked for. */
public class e_2 {
    public final Set<String> d = new HashSet<>();

    /** Builder: {@code a} is the request being built. */
    public static class a {
        public final e_2 a = new e_2();

        public e_2 b() {
            return a;
        }
    }
}
