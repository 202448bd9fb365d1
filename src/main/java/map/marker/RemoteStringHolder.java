package map.marker;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.model.Marker;

/**
 * The remote call happens once, in the constructor. value is null if the reply carries a null
 * string.
 */
public final class RemoteStringHolder {
    public final String value;

    // Get remote string.
    public RemoteStringHolder(Marker remoteReturnValue) {
        String value;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The marker's title (the maps service's call 6): an order's marker carries the order id there.
            value = remoteReturnValue.getTitle();
        } catch (RemoteException e) {
            // A failed remote call aborts construction.
            throw new RuntimeRemoteException(e);
        }
        this.value = value;
    }
}
