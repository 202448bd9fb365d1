package app.maps.internal;

import android.os.IBinder;

import ipc.RemoteBinder;

/**
 * Typed wrapper the map setup casts to before each settings call.
 */
public final class UiSettingsDelegateProxy extends RemoteBinder {
    public UiSettingsDelegateProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
