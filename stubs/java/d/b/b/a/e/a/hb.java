// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

/** Mediation adapter creator. */
public class hb {
}
