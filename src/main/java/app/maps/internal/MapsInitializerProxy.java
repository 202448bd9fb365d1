/*
 * All three getters follow the same steps. Each sends the interface token as a transaction, adding
 * the callback only for the map fragment. It then reads a strong binder from the reply, recycles
 * the reply and returns a typed proxy over that binder. When the reply carries no binder, the
 * getter returns null.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ipc.RemoteBinder;

import model.BitmapDescriptorFactoryDelegate;
import model.BitmapDescriptorFactoryProxy;
import model.Parcels;

import remote.MapReadyTask;

/**
 * Proxy that hands out the camera update, map fragment and bitmap descriptor delegates.
 */
public final class MapsInitializerProxy extends RemoteBinder {

    public MapsInitializerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final CameraUpdateFactoryProxy getCameraUpdateFactory() {
        // Transaction 4 carries only the interface token.
        Parcel result = transactAndReadException(obtainAndWriteInterfaceToken(), 4);
        IInterface queryLocalInterface;
        CameraUpdateFactoryProxy cameraUpdateFactory;

        IBinder iBinder = result.readStrongBinder();
        if (iBinder == null) {
            cameraUpdateFactory = null;
        } else {
            // If the binder lives in this process and its local interface is already a
            // CameraUpdateFactoryProxy, that object is returned; otherwise a new proxy wraps the
            // raw binder with the camera update descriptor.
            queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (queryLocalInterface instanceof CameraUpdateFactoryProxy) {
                cameraUpdateFactory = (CameraUpdateFactoryProxy) queryLocalInterface;
            } else {
                cameraUpdateFactory = new CameraUpdateFactoryProxy(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 3);
            }
        }

        // The binder was read before this point, so recycling the reply does not affect the
        // returned proxy.
        result.recycle();

        return cameraUpdateFactory;
    }

    public final MapFragmentDelegateProxy getMapFragment(MapReadyTask mapReadyTask) {
        Parcel arg = obtainAndWriteInterfaceToken();
        // The task is written right after the interface token and the parcel is sent as
        // transaction 2.
        Parcels.writeInterface(arg, mapReadyTask);
        Parcel result = transactAndReadException(arg, 2);

        IInterface queryLocalInterface;
        MapFragmentDelegateProxy mapFragment;
        IBinder iBinder = result.readStrongBinder();
        if (iBinder == null) {
            mapFragment = null;
        } else {
            queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            if (queryLocalInterface instanceof MapFragmentDelegateProxy) {
                mapFragment = (MapFragmentDelegateProxy) queryLocalInterface;
            } else {
                mapFragment = new MapFragmentDelegateProxy(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 3);
            }
        }

        result.recycle();

        return mapFragment;
    }

    /**
     * Transaction 5 carries only the interface token.
     */
    public final BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() {
        Parcel result = transactAndReadException(obtainAndWriteInterfaceToken(), 5);
        IInterface queryLocalInterface;
        BitmapDescriptorFactoryDelegate bitmapDescriptorFactory;
        IBinder iBinder = result.readStrongBinder();
        if (iBinder == null) {
            bitmapDescriptorFactory = null;
        } else {
            queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            // Unlike the other two getters, this check is on the BitmapDescriptorFactoryDelegate
            // interface, so any local implementation is reused, not only a
            // BitmapDescriptorFactoryProxy.
            if (queryLocalInterface instanceof BitmapDescriptorFactoryDelegate) {
                bitmapDescriptorFactory = (BitmapDescriptorFactoryDelegate) queryLocalInterface;
            } else {
                bitmapDescriptorFactory = new BitmapDescriptorFactoryProxy(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 3);
            }
        }

        result.recycle();

        return bitmapDescriptorFactory;
    }
}
