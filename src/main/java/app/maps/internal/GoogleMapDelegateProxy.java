/*
 * Binder proxy that OnMapReadyCallbackStub drives directly through RemoteBinder's transaction
 * helpers.
 */
package app.maps.internal;

import android.os.IBinder;

import ipc.RemoteBinder;

public final class GoogleMapDelegateProxy extends RemoteBinder {
    public GoogleMapDelegateProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
