package app.deeplink

/** Follows the links that screens and notifications carry (DeepLinkHandler). */
interface DeeplinkNavigator {

    /** True for the hosts the app handles itself, and for any link outside the app's own schemes. */
    fun isSupportedServerLink(link: String?): Boolean

    fun handleDeepLink(link: String?, onAppNotFound: () -> Unit)
}
