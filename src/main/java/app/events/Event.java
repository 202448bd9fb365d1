/*
 * Immutable record of a tracked event, which SyncHandler branch 5 turns into an EventRequest. Its
 * description triple holds the name first, the project second and the parameter map third.
 * timestamp is when the event happened; the upload time is stamped separately when the request is
 * built.
 */
package app.events;

import hashcodes.LongHashing;

import kotlin.jvm.internal.Intrinsics;

import texthash.StringHashing;

import tuples.ValueTriple;

public final class Event implements EventBase {
    public final ValueTriple description;
    public final String codegenVersion;
    public final String uuid;
    public final long timestamp;
    public final SessionParameters sessionParameters;

    /**
     * Only uuid is null-checked, so codegenVersion may be null; it is passed to
     * Requests.commonParams as it is.
     */
    public Event(ValueTriple description, String str, String str2, long j, SessionParameters sessionParameters) {
        Intrinsics.checkNotNullParameter(str2, "uuid");
        this.description = description;
        this.codegenVersion = str;
        this.uuid = str2;
        this.timestamp = j;
        this.sessionParameters = sessionParameters;
    }

    @Override
    public final SessionParameters getSessionParameters() {
        return this.sessionParameters;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event o1 = (Event) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two events that both lack a
        // codegenVersion still match.
        if (!Intrinsics.areEqual(this.description, o1.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codegenVersion, o1.codegenVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, o1.uuid)) {
            return false;
        }
        if (this.timestamp != o1.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionParameters, o1.sessionParameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing dereferences description and sessionParameters directly, so both
        // must be non-null before an Event goes into a hash-based collection. A null
        // codegenVersion contributes 0.
        int result = this.description.hashCode() * 31;
        String str = this.codegenVersion;
        int uuidHash = StringHashing.combine(this.uuid, (result + (str == null ? 0 : str.hashCode())) * 31, 31);
        return LongHashing.combine(this.timestamp, uuidHash, 31) + this.sessionParameters.hashCode();
    }

    @Override
    public final String toString() {
        return "Event(description=" + this.description + ", codegenVersion=" + this.codegenVersion + ", uuid=" + this.uuid + ", timestamp=" + this.timestamp + ", sessionParameters=" + this.sessionParameters + ")";
    }
}
