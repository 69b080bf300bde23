// Stand-in for the mobile-ads SDK (no ad service here): no network, no ad shown.
package d.b.b.a.e.a;

import android.os.RemoteException;

import d.b.b.a.c.b_2;

/** The remote settings service: its calls may throw RemoteException; here they do nothing. */
public class jl2 {
    public void i1(nm2.a listener) throws RemoteException {
    }

    public void p4(hb adapterCreator) throws RemoteException {
    }

    public void s0() throws RemoteException {
    }

    public void l6(String adUnitId, b_2<?> task) throws RemoteException {
    }
}
