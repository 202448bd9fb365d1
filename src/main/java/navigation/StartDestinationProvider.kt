package navigation

import android.os.Bundle
import androidx.navigation.NavGraph
import taxi.protaxi.R

/**
 * Chooses where the root graph starts. Every launch, also one from a notification or a link, starts at the splash:
 * it decides between PIN entry, PIN creation and sign-in, and a link from the launch extras waits in
 * deeplink.DeepLinkStorage until the user is inside.
 */
class StartDestinationProvider {

    fun provide(navGraph: NavGraph, extras: Bundle?) {
        navGraph.setStartDestination(R.id.splashFragment)
    }
}
