package map.marker;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import v6.h_2;

/**
 * The remote call happens once, in the constructor. value is null if the reply carries a null
 * string.
 */
public final class RemoteStringHolder {
    public final String value;

    // Get remote string.
    public RemoteStringHolder(a7.a_2 remoteReturnValue) {
        String value;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            r6.a_2 remote = (h_2) remoteReturnValue.a;
            Parcel reply = remote.G(remote.H(), 6);
            value = reply.readString();
            reply.recycle();
        } catch (RemoteException e) {
            // A failed remote call aborts construction.
            throw new RuntimeRemoteException(e);
        }
        this.value = value;
    }
}
