/*
 * Builds SessionParameters for one outgoing item by combining the client's identity with the
 * shared session state. createSessionParameters asks the provider for ClientInfo outside the lock.
 * Under sessionInfo's monitor it then updates the session and reads the id, the next sequence
 * number and the start time as one step.
 */
package app.events;

import kotlin.jvm.functions.Function1;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import session.SessionInfo;

public final class SessionParametersFactory implements SessionSource {
    public static SyncState syncState;
    public static SessionInfo sessionStore;
    public static Function1 clientInfoProvider;
    public static final SessionParametersFactory INSTANCE = new SessionParametersFactory();

    public static SessionParameters createSessionParameters(ProjectRef projectRef, Function1 provider, SessionInfo sessionInfo) {
        ClientInfo clientInfo = (ClientInfo) provider.invoke(projectRef);
        String uuid;
        long increment;
        long startTime;
        synchronized (sessionInfo) {
            // Starts a session, keeps the current one alive, or rotates its id once it has timed out
            if (sessionInfo.sessionId.length() == 0) {
                sessionInfo.begin();
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                // Example: with lastActivityTime 1000 and timeout 500, the session stays alive
                // through time 1499. At 1500 the sum is no longer greater than the current time,
                // so the id is replaced.
                if (sessionInfo.lastActivityTime + sessionInfo.timeout > currentTimeMillis) {
                    // Refreshing the activity time means a steady stream of items keeps the same
                    // session id for as long as the gaps stay under timeout.
                    sessionInfo.lastActivityTime = System.currentTimeMillis();
                } else {
                    String newSessionId = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(newSessionId, "randomUUID().toString()");
                    sessionInfo.restart(newSessionId);
                }
            }
            uuid = sessionInfo.sessionId;
            // The sequence and startTime are read under the same lock, so they belong to the
            // same session as uuid.
            increment = sessionInfo.sequence.incrementAndGet();
            startTime = sessionInfo.startTime;
        }
        Intrinsics.checkNotNullParameter(uuid, "sessionId");
        return new SessionParameters(clientInfo.ssoId, startTime, uuid, clientInfo.client, clientInfo.clientVersion, clientInfo.deviceId, increment);
    }
}
