/*
 * Snapshot of the session and client identity attached to each sent item. SessionParametersFactory
 * builds one per item, so sequenceNumber grows across the items of one session while the session
 * fields stay the same. equals and hashCode leave out sequenceNumber, so parameters from the same
 * session compare equal.
 */
package app.events;

import builders.StringBuilders;

import hashcodes.LongHashing;

import kotlin.jvm.internal.Intrinsics;

import texthash.StringHashing;

public final class SessionParameters {
    public final String ssoId;
    public final long sessionStartTime;
    public final String sessionId;
    public final String client;
    public final String clientVersion;
    public final String deviceId;
    public final long sequenceNumber;

    /**
     * ssoId may be null. A null sessionId, client, clientVersion or deviceId throws here.
     */
    public SessionParameters(String str, long j, String str2, String str3, String str4, String str5, long j2) {
        Intrinsics.checkNotNullParameter(str2, "sessionId");
        Intrinsics.checkNotNullParameter(str3, "client");
        Intrinsics.checkNotNullParameter(str4, "clientVersion");
        Intrinsics.checkNotNullParameter(str5, "deviceId");
        this.ssoId = str;
        this.sessionStartTime = j;
        this.sessionId = str2;
        this.client = str3;
        this.clientVersion = str4;
        this.deviceId = str5;
        this.sequenceNumber = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionParameters)) {
            return false;
        }
        SessionParameters o1 = (SessionParameters) obj;
        if (!Intrinsics.areEqual(this.ssoId, o1.ssoId)) {
            return false;
        }
        // Example: two instances that differ only in sequenceNumber, say 5 and 6, reach the final
        // return and are equal.
        if (this.sessionStartTime != o1.sessionStartTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, o1.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.client, o1.client)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientVersion, o1.clientVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, o1.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = ssoId;
        // Hashing starts from ssoId, which counts as 0 when null. It then folds in
        // sessionStartTime, sessionId, client and clientVersion in equals order and adds
        // deviceId's hash last.
        return deviceId.hashCode() + StringHashing.combine(clientVersion, StringHashing.combine(client, StringHashing.combine(sessionId, LongHashing.combine(sessionStartTime, (str == null ? 0 : str.hashCode()) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // StringBuilders.finish receives the builder, deviceId and the closing parenthesis. The
        // label used here is SessionParametersData.
        return StringBuilders.finish(new StringBuilder("SessionParametersData(ssoId=").append(ssoId).append(", sessionStartTime=").append(sessionStartTime).append(", sessionId=").append(sessionId).append(", client=").append(client).append(", clientVersion=").append(clientVersion).append(", deviceId="), deviceId, ")");
    }
}
