/*
 * Pairs the remote map-fragment delegate with its fragment and forwards map requests to the remote
 * side. requestMap wraps a MapComponents callback in a MapReadyBinder, writes that binder into a
 * request parcel as an interface and sends transaction 12. RemoteException is rethrown as
 * RuntimeRemoteException.
 */
package app.maps;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.binder.RemoteBinder;
import app.parcel.ParcelUtil;
import app.remote.IMapFragmentDelegate;
import map.marker.MapComponents;

public final class MapLifecycleDelegate {
    public final IMapFragmentDelegate remote;
    public final Fragment fragment;

    public MapLifecycleDelegate(Fragment fragment, IMapFragmentDelegate prov) {
        this.remote = prov;
        // The remote is assigned before this check, but a null fragment still aborts construction
        // with NullPointerException.
        if (fragment == null) {
            throw new NullPointerException("null reference");
        }
        this.fragment = fragment;
    }

    public final void requestMap(MapComponents callback) {
        try {
            MapReadyBinder stub = new MapReadyBinder(callback);
            RemoteBinder binder = this.remote;
            Parcel parcel = binder.obtainParcel();
            ParcelUtil.writeInterface(parcel, stub);
            binder.transact(parcel, 12);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
