/*
 * Binder proxy returned by getCameraUpdateFactory, declaring only a constructor over RemoteBinder.
 */
package app.maps.internal;

import android.os.IBinder;

import ipc.RemoteBinder;

public final class CameraUpdateFactoryProxy extends RemoteBinder {
    public CameraUpdateFactoryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
