package app.orderdetails

import androidx.fragment.app.Fragment
import app.permissions.PermissionRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LocationPermissionRequest(
    private val fragment: Fragment,
    private val onResult: (List<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Launched by the sheet's effect handler in the fragment's lifecycle scope. */
    override suspend fun invoke(scope: CoroutineScope) = request()

    suspend fun request() {
        // Only fine location is requested.
        val request = PermissionRequest(fragment, "android.permission.ACCESS_FINE_LOCATION")
        // Suspends until the user answers, then passes the results on.
        onResult(request.send())
    }
}
