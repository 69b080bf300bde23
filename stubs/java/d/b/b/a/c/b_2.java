// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.c;

/** Wraps an object handed to the ad service. */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
