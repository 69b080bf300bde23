// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

import d.b.b.a.c.b_2;

/** The settings service; with no ad service its calls do nothing. */
public class jl2 {
    public void i1(nm2.a listener) {
    }

    public void p4(hb adapterCreator) {
    }

    public void s0() {
    }

    public void l6(String adUnitId, b_2<?> task) {
    }
}
