package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * A proxy to a binder service interface (the map service's delegates): each call writes the interface
 * token first, and an exception the service sends back is thrown in the caller (a RemoteException as a
 * RuntimeRemoteException). The parcel a call sends is recycled by the call; a reply is the caller's to recycle.
 */
public class RemoteBinder implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    /** Which delegate interface this proxy stands for (the subclasses pass their own). */
    public final int kind;

    public RemoteBinder(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new parcel holding the interface token, to write the call's arguments to. */
    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel obtainParcel() {
        return obtainAndWriteInterfaceToken();
    }

    public final Parcel obtainData() {
        return obtainAndWriteInterfaceToken();
    }

    /** Sends call [code] and returns the reply, after rethrowing an exception the service wrote to it. */
    public final Parcel transactAndReadException(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeRemoteException(e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactForReply(Parcel data, int code) {
        return transactAndReadException(data, code);
    }

    /** Sends call [code] that answers nothing, rethrowing an exception the service wrote back. */
    public final void transactAndReadExceptionReturnVoid(Parcel data, int code) {
        transactAndReadException(data, code).recycle();
    }

    public final void transactVoid(Parcel data, int code) {
        transactAndReadExceptionReturnVoid(data, code);
    }
}
