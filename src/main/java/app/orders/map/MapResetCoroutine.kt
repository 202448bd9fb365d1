package app.orders.map

import app.context.ContainerProvider
import com.bumptech.glide.c_2

class MapResetCoroutine {
    suspend operator fun invoke(scope: ContainerProvider) {
        // Only emits LocationPermissionNeeded and leaves the view model untouched.
        c_2.a0(scope, LocationPermissionNeeded)
    }
}
