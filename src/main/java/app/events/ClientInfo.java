/*
 * Carries a client's identity, which SessionParametersFactory copies into SessionParameters. Only
 * client is checked here, but SessionParameters later rejects a null clientVersion or deviceId.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class ClientInfo {
    public final String deviceId;
    public final String ssoId;
    public final String clientVersion;
    public final String client;

    public ClientInfo(String str, String str2, String str3, String client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.deviceId = str;
        this.ssoId = str2;
        this.clientVersion = str3;
        this.client = client;
    }
}
