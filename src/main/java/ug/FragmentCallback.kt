package ug

import androidx.navigation.NavController
import androidx.navigation.Navigation
import main.startup.activityNavController
import main.startup.innerNavController
import ru.zalsavel.features.main.presentation.MainFragment
import taxi.protaxi.R

/**
 * The navigation controllers the deep links use from the main screen: kind 1 the tabs' inner host (news,
 * referrals, competitions, the self-employment confirmation), kind 2 the activity's host (the global actions).
 * Once the main screen is gone (signed out), both are the activity's host, as before sign-in.
 */
class FragmentCallback(
    private val kind: Int,
    private val fragment: MainFragment,
) : () -> NavController {

    private val activity = fragment.requireActivity()

    override fun invoke(): NavController = when {
        fragment.host == null -> Navigation.findNavController(activity, R.id.nav_host_fragment)
        kind == 1 -> innerNavController(fragment)
        kind == 2 -> activityNavController(fragment)
        else -> throw IllegalArgumentException("Unknown callback kind $kind")
    }
}
