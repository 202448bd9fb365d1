/*
 * Map event carrying a non-null PendingIntent named resolution. Equality and hash code follow that
 * intent.
 */
package app.orders.map;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToTurnGps implements OrdersMapEvent{
    public final PendingIntent resolution;

    public NavigatedToTurnGps(PendingIntent resolution) {
        // Null is rejected at construction, which is why hashCode can call resolution.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        this.resolution = resolution;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToTurnGps)) {
            return false;
        }
        NavigatedToTurnGps other = (NavigatedToTurnGps) o;
        // Two events are equal exactly when their PendingIntents are equal by
        // PendingIntent.equals.
        if (!Intrinsics.areEqual(this.resolution, other.resolution)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
      return this.resolution.hashCode();
    }

    @Override
    public String toString() {
      return "NavigatedToTurnGps(resolution=" + this.resolution + ")";
    }
}
