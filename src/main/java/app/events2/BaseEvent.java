package app.events2;

/**
 * What every stored analytics record (an event or a user property) carries about the session it was
 * made in: the sign-in id (source) and when that session started, the session id, the client app
 * and its version, the device, and the record's sequence number in the session.
 */
public abstract class BaseEvent {
    public final String source;
    public final long sourceTime;
    public final String sessionId;
    public final String client;
    public final String clientVersion;
    public final String deviceId;
    public final long sequence;

    protected BaseEvent(String source, long sourceTime, String sessionId, String client, String clientVersion, String deviceId, long sequence) {
        this.source = source;
        this.sourceTime = sourceTime;
        this.sessionId = sessionId;
        this.client = client;
        this.clientVersion = clientVersion;
        this.deviceId = deviceId;
        this.sequence = sequence;
    }
}
