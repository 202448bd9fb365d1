package session;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The analytics session (app.events.SessionParametersFactory): its id ("" before the first
 * record), when it started, the last activity in it, how long it may stay idle (ms) before a new
 * session begins, and the sequence number of the records made in it. Callers lock on the instance.
 */
public final class SessionInfo {
    public String sessionId = "";
    public long startTime;
    public long lastActivityTime;
    public final long timeout;
    public final AtomicLong sequence = new AtomicLong();

    public SessionInfo(long timeout) {
        this.timeout = timeout;
    }

    /** Starts the first session with a new id. */
    public void begin() {
        restart(UUID.randomUUID().toString());
    }

    /** Starts a new session under this id: its time starts now and its records count from 1 again. */
    public void restart(String newSessionId) {
        long now = System.currentTimeMillis();
        sessionId = newSessionId;
        startTime = now;
        lastActivityTime = now;
        sequence.set(0);
    }
}
