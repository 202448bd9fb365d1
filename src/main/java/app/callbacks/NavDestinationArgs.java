/*
 * Holds a destination id and its argument Bundle in final fields that the constructor sets once.
 */
package app.callbacks;

import android.os.Bundle;

public final class NavDestinationArgs {
    public final int destinationId;
    public final Bundle args;

    public NavDestinationArgs(int destinationId, Bundle bundle) {
        this.destinationId = destinationId;
        this.args = bundle;
    }
}
