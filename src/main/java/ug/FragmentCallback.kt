package ug

import androidx.navigation.NavController
import main.startup.activityNavController
import main.startup.innerNavController
import ru.zalsavel.features.main.presentation.MainFragment

/**
 * The navigation controllers the deep links use from the main screen: kind 1 the tabs' inner host (news,
 * referrals, competitions, the self-employment confirmation), kind 2 the activity's host (the global actions).
 */
class FragmentCallback(
    private val kind: Int,
    private val fragment: MainFragment,
) : () -> NavController {

    override fun invoke(): NavController = when (kind) {
        1 -> innerNavController(fragment)
        2 -> activityNavController(fragment)
        else -> throw IllegalArgumentException("Unknown callback kind $kind")
    }
}
