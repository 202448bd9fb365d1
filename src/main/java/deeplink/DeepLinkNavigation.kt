package deeplink

import android.net.Uri
import androidx.navigation.NavController

/** Navigation the app's links ask for at the activity level. */
interface DeepLinkNavigation {

    /** Follows a link that the root graph knows; false when there is no controller or no such destination. */
    fun navigate(uri: Uri): Boolean

    /** A support ticket was created from a link: the screen that opened it closes. */
    fun ticketCreated()
}

/**
 * MainActivity hands in its NavController and what to do once a ticket is created. The app's link handler gets the
 * same controller, so links open before sign-in too (the main screen sets its own once it is shown).
 */
class DeepLinkNavigationImpl(private val handler: app.deeplink.DeepLinkHandler) : DeepLinkNavigation {

    var navControllerProvider: () -> NavController? = { null }
        set(value) {
            field = value
            handler.navControllerProvider = value
            handler.navProvider = value
        }

    var onTicketCreated: () -> Unit = {}

    override fun navigate(uri: Uri): Boolean {
        val navController = navControllerProvider() ?: return false
        if (!navController.graph.hasDeepLink(uri)) return false
        navController.navigate(uri)
        return true
    }

    override fun ticketCreated() = onTicketCreated()
}
