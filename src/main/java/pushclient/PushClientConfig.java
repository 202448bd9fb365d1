package pushclient;

/** The push client's settings: the app id under which a push provider registers this app for pushes. */
public final class PushClientConfig {
    public final String appId;

    public PushClientConfig(String appId) {
        this.appId = appId;
    }
}
