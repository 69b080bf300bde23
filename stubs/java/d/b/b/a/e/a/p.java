// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

/** A flag holding a value. */
public class p<T> {
    public final T a;

    public p(T a) {
        this.a = a;
    }
}
