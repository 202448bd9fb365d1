package network;

/**
 * The one setting that picks the wallet's servers. When the system property {@code wallet.server} holds an address
 * such as {@code http://127.0.0.1:8080/} (the local stand-in, stubs/server/WalletServer, sets it), every base URL
 * keeps its path and takes that scheme, host and port; when it is unset the base URLs stay as written.
 */
public final class ServerAddress {
    public static final String PROPERTY = "wallet.server";

    private ServerAddress() {
    }

    public static String resolve(String baseUrl) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        int scheme = baseUrl.indexOf("://");
        int pathStart = scheme < 0 ? -1 : baseUrl.indexOf('/', scheme + 3);
        String path = pathStart < 0 ? "" : baseUrl.substring(pathStart + 1);
        return (server.endsWith("/") ? server : server + "/") + path;
    }
}
