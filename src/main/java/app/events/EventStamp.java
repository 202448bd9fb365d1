/*
 * Per-item timing and ordering stamp that Gson serializes under the @SerializedName keys.
 * SyncHandler fills clientEventTimestamp from the item's own timestamp, clientUploadTimestamp with
 * the time the request is built, and sequence from the session's sequenceNumber.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class EventStamp {
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("clientEventTimestamp")
    private final long clientEventTimestamp;
    @SerializedName("clientUploadTimestamp")
    private final long clientUploadTimestamp;
    @SerializedName("sequence")
    private final long sequence;

    public EventStamp(String uuid, long clientEventTimestamp, long clientUploadTimestamp, long sequence) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.clientEventTimestamp = clientEventTimestamp;
        this.clientUploadTimestamp = clientUploadTimestamp;
        this.sequence = sequence;
    }
}
