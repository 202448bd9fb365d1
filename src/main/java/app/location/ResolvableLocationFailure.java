/*
 * Location failure that carries a PendingIntent named resolution. Two instances are equal when
 * their intents are equal under PendingIntent.equals, which Android defines as the same operation
 * from the same package.
 */
package app.location;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvableLocationFailure implements LocationResult {


    public final PendingIntent resolution;

    public ResolvableLocationFailure(PendingIntent resolution) {
        this.resolution = resolution;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ResolvableLocationFailure)) {
            return false;
        }

        ResolvableLocationFailure other = (ResolvableLocationFailure) obj;
        if (!Intrinsics.areEqual(this.resolution, other.resolution)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // The hash comes straight from the intent, so equal intents give equal hashes, as equals
        // requires.
        return this.resolution.hashCode();
    }

    public String toString() {
        return "ResolvableFailure(resolution=" + this.resolution + ")";
    }

}
