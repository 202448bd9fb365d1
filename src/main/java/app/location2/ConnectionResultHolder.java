/*
 * Pairs a ConnectionResult with an integer error code, passing the result through
 * FileUtils.checkNotNull before storing both values.
 */
package app.location2;

import app.util.FileUtils;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHolder {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionResultHolder(ConnectionResult connectionResult, int errorCode) {
        FileUtils.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
