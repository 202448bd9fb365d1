/*
 * Value object pairing a location priority with an update interval in milliseconds; the interval
 * defaults to 5000 when only the priority is given.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_location_api.model.LocationPriority;

public final class LocationRequest {

    public final LocationPriority priority;
    public final long intervalMillis;

    public LocationRequest(LocationPriority priority) {
        this(priority, (long) 5000L);
    }

    public LocationRequest(LocationPriority priority, long intervalMillis) {
        Intrinsics.checkNotNullParameter(priority, "priority");

        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LocationRequest)) {
            return false;
        }
        
        LocationRequest other = (LocationRequest) obj;
        // Priority is compared by reference, so two requests must share the same priority object
        // to be equal.
        if (this.priority != other.priority) {
            return false;
        }

        return this.intervalMillis == other.intervalMillis;
    }

    public int hashCode() {
        // Example: with the default interval, Long.hashCode(5000) is 5000, so the hash is
        // priority.hashCode() * 31 + 5000.
        int result = this.priority.hashCode() * 31;
        return Long.hashCode(this.intervalMillis) + result;
    }

    public String toString() {
        return "LocationRequest(priority=" + this.priority + ", intervalMillis=" + this.intervalMillis + ")";
    }

}
