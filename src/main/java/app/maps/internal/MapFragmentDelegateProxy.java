/*
 * Binder proxy returned by MapsInitializerProxy.getMapFragment, adding nothing to RemoteBinder.
 */
package app.maps.internal;

import android.os.IBinder;

import ipc.RemoteBinder;

public final class MapFragmentDelegateProxy extends RemoteBinder {
    public MapFragmentDelegateProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
