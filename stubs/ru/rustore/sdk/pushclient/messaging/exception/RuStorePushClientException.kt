// Stand-in for the RuStore push client SDK (ru.rustore.sdk, not served by the registry): its errors.
package ru.rustore.sdk.pushclient.messaging.exception

sealed class RuStorePushClientException(message: String) : Exception(message) {
    /** No push host app (RuStore) is installed. */
    class HostAppNotInstalledException(message: String) : RuStorePushClientException(message)
}
