package app.events;

import kotlin.jvm.internal.Intrinsics;

import serialization.JsonName;

public final class EventStamp {
    /**
     * Each field carries an explicit JsonName key for serialization.
     */
    @JsonName("uuid")
    private final String uuid;
    @JsonName("clientEventTimestamp")
    private final long clientEventTimestamp;
    @JsonName("clientUploadTimestamp")
    private final long clientUploadTimestamp;
    @JsonName("sequence")
    private final long sequence;

    /**
     * SyncHandler fills clientEventTimestamp with the item's creation time and
     * clientUploadTimestamp with the time the request is built.
     */
    public EventStamp(String uuid, long clientEventTimestamp, long clientUploadTimestamp, long sequence) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.clientEventTimestamp = clientEventTimestamp;
        this.clientUploadTimestamp = clientUploadTimestamp;
        this.sequence = sequence;
    }
}
