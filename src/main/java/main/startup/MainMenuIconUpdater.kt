/*
 * Runs the given image request through the fragment's current iconState value and sets the
 * resulting drawable as the menu item's icon; a null menu item is skipped.
 */
package main.startup

import android.view.MenuItem
import coil.request.ImageRequest
import ru.zalsavel.features.main.presentation.MainFragment

internal class MainMenuIconUpdater(
    private val fragment: MainFragment,
    private val iconProvider: ImageRequest,
    private val menuItem: MenuItem?,
) {
    suspend fun update() {
        val result = fragment.iconState.value.execute(iconProvider)
        menuItem?.setIcon(result.drawable)
    }
}
