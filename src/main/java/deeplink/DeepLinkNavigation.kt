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

/** MainActivity hands in its NavController and what to do once a ticket is created. */
class DeepLinkNavigationImpl : DeepLinkNavigation {

    var navControllerProvider: () -> NavController? = { null }

    var onTicketCreated: () -> Unit = {}

    override fun navigate(uri: Uri): Boolean {
        val navController = navControllerProvider() ?: return false
        if (!navController.graph.hasDeepLink(uri)) return false
        navController.navigate(uri)
        return true
    }

    override fun ticketCreated() = onTicketCreated()
}
