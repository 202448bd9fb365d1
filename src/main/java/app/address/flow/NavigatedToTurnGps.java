/*
 * Location selection action that carries the PendingIntent used to resolve turning GPS on. Its
 * equality and hash delegate to that PendingIntent.
 */
package app.address.flow;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToTurnGps implements LocationSelectionAction {
    public final PendingIntent resolution;

    public NavigatedToTurnGps(PendingIntent resolution) {
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        // resolution must not be null, because hashCode and toString use it directly.
        this.resolution = resolution;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToTurnGps)) {
            return false;
        }
        final NavigatedToTurnGps navigatedToTurnGps = (NavigatedToTurnGps)other;
        // Whether two actions are equal depends entirely on PendingIntent.equals for their
        // resolutions.
        return Intrinsics.areEqual((Object)this.resolution, (Object)navigatedToTurnGps.resolution);
    }
    
    @Override
    public final int hashCode() {
        return this.resolution.hashCode();
    }
    
    @Override
    public final String toString() {
        return "NavigatedToTurnGps(resolution=" + this.resolution + ")";
    }
}
