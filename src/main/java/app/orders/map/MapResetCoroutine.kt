package app.orders.map

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class MapResetCoroutine {
    suspend operator fun invoke(scope: ContainerProvider) {
        // Only emits LocationPermissionNeeded and leaves the view model untouched.
        scope.postSideEffect(LocationPermissionNeeded.INSTANCE)
    }
}
