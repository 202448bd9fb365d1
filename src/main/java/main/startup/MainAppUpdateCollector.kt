/*
 * Passes the main fragment's activity, lifecycle, root view and bottom navigation id to its update
 * manager's checkAndRestart suspend call.
 */
package main.startup

import ru.zalsavel.features.main.presentation.MainFragment
import taxi.protaxi.R

class MainAppUpdateCollector(
    private val fragment: MainFragment
) {
    suspend fun collect(){
        fragment.appUpdateManager.checkAndRestart(
            fragment.requireActivity(),
            fragment.lifecycle,
            fragment.requireView(),
            R.id.fragmentMainBottomNavigation
        )
    }
}
