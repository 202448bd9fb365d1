package main.startup

import androidx.navigation.NavController
import ru.zalsavel.features.main.presentation.MainFragment

/**
 * The main screen's lazy navigation controllers: kind 0 is the tabs' inner host, kinds 1 (the tabs' host) and
 * 2 (the menu's host) the activity's host that holds the main screen.
 */
class MainLazyInitializer(
    private val fragment: MainFragment,
    private val kind: Int,
) : () -> NavController {

    override fun invoke(): NavController = when (kind) {
        0 -> innerNavController(fragment)
        1, 2 -> activityNavController(fragment)
        else -> throw IllegalArgumentException("Unknown initializer kind $kind")
    }
}
