package navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Follows [actionId] only when the current destination has that action, so that a second tap (or a
 * second effect) after the screen has already moved on is ignored instead of throwing.
 */
fun NavController.navigateSafe(@IdRes actionId: Int, args: Bundle? = null) {
    val destination = currentDestination ?: return
    if (destination.getAction(actionId) != null || graph.getAction(actionId) != null) {
        navigate(actionId, args)
    }
}
