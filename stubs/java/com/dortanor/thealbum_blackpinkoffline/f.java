// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package com.dortanor.thealbum_blackpinkoffline;

/** Shows an interstitial ad on leaving a screen; with no ad service it shows nothing. */
public class f {
    public static void a() {
    }
}
