// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.a;

import android.content.Context;
import android.view.View;

/** Banner view: keeps its unit id, size and last request, and draws nothing. */
public class h extends View {
    public String adUnitId;
    public f_2 adSize;
    public e_2 request;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad for the request; with no ad service nothing is loaded. */
    public void a(e_2 request) {
        this.request = request;
    }
}
