/*
 * Receives a marker event over Binder and wraps the incoming marker delegate. It passes the
 * delegate to the handler held in the MarkerClickBinder's TaggedPair and replies with that
 * handler's Boolean result as an int.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import kotlin.jvm.functions.Function0;

import app.maps.MarkerClickBinder;

import googlemap.MarkerAdapter;

import ipc.RemoteStub;

import mapobjects.MapMarker;

import model.MarkerDelegate;
import model.MarkerDelegateProxy;

import pair.TaggedPair;

public abstract class OnMarkerClickStub extends RemoteStub {

    public OnMarkerClickStub(String descriptor, int kind) {
        super(descriptor, kind);
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        // Only code 1 is handled; other codes return false unread. This instance must be a
        // MarkerClickBinder, or the cast below throws ClassCastException.
        if (code != 1) {
            return false;
        }

        MarkerDelegate markerDelegate = null;
        IBinder iBinder = in.readStrongBinder();
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            // A local IMarkerDelegate implementation of any class is reused; otherwise the binder
            // gets a new MarkerDelegateProxy.
            if (queryLocalInterface instanceof MarkerDelegate) {
                markerDelegate = (MarkerDelegate) queryLocalInterface;
            } else {
                markerDelegate = new MarkerDelegateProxy(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3);
            }
        }

        MarkerClickBinder clickBinder = (MarkerClickBinder) this;
        MapMarker marker = new MapMarker(markerDelegate);
        TaggedPair clickHandler = clickBinder.clickHandler;
        Function0 onClick = (Function0) clickHandler.first;
        boolean result = ((Boolean) onClick.invoke(new MarkerAdapter(marker))).booleanValue();

        out.writeNoException();
        // true is sent as 1 and false as 0, after the no-exception header.
        out.writeInt(result ? 1 : 0);

        return true;
    }
}
