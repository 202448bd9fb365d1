/*
 * Mutable bundle of register and unregister operations, flags and a callback holder.
 */
package app.location2;

public final class ListenerRegistration {
    public RemoteOperation registerOp;
    public RemoteOperation unregisterOp;
    public int flags;
    public LocationCallbackHolder holder;
}
