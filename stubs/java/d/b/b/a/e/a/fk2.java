// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

/** Reads flags: fk2.j.f.a(flag) is the flag's value. */
public class fk2 {
    public static final fk2 j = new fk2();
    public final b f = new b();

    public static class b {
        public <T> T a(p<T> flag) {
            return flag.a;
        }
    }
}
