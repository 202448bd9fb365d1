/*
 * Value class pairing an event name with its property map, with equality, hashing and text all
 * built from both fields.
 */
package app.analytics2;

import c7.f6_2;

import java.util.Map;

public final class AnalyticsEvent {
    public final String eventName;
    public final Map<String, Object> eventProperties;

    public AnalyticsEvent(String eventName, Map<String, Object> eventProperties) {
        this.eventName = eventName;
        this.eventProperties = eventProperties;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) other;
        if (!f6_2.c(this.eventName, analyticsEvent.eventName)) {
            return false;
        }
        if (!f6_2.c(this.eventProperties, analyticsEvent.eventProperties)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the name hash times 31 plus the properties hash, so a name hash of 2 and a
        // map hash of 5 give 67. Both fields are dereferenced here, so a null name or map throws
        // NullPointerException.
        return this.eventProperties.hashCode() + (this.eventName.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AnalyticsEvent(eventName=" + this.eventName + ", eventProperties=" + this.eventProperties + ")";
    }
}
