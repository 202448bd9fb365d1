package deeplink

/**
 * Holds the link a notification or another app opened MainActivity with, until the main screen can follow it
 * (the user first passes the splash and the PIN). A newer link replaces an older one.
 */
object DeepLinkStorage {

    @Volatile
    private var link: String? = null

    fun save(link: String) {
        this.link = link
    }

    /** The stored link, once: it is cleared as it is read. */
    @Synchronized
    fun take(): String? = link.also { link = null }
}
