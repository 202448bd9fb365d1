/*
 * Pairs a ConnectionHandle with an int code. Both branches of the constructor store the code first
 * and then reject a null handle with NullPointerException, so code 1 and every other code get the
 * same checks.
 */
package app.maps;

import app.deferred.ConnectionHandle;

public final class TypedHandle {
    public final ConnectionHandle handle;
    public final int code;

    public TypedHandle(ConnectionHandle param, int type) {
        this.code = type;
        if (code != 1) {
            if (param == null) {
                throw new NullPointerException("null reference");
            }
            this.handle = param;
            return;
        }
        if (param == null) {
            throw new NullPointerException("null reference");
        }
        this.handle = param;
    }
}
