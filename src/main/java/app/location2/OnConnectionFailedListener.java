/*
 * Callback that receives the ConnectionResult when a connection attempt fails.
 */
package app.location2;

import com.google.android.gms.common.ConnectionResult;

public abstract interface OnConnectionFailedListener {
    
    void onConnectionFailed(ConnectionResult result);
}
