package app.orderdetails

import androidx.fragment.app.FragmentActivity

internal class LocationPermissionRequest(
    private val activity: FragmentActivity,
    private val onResult: (List<*>) -> Unit
) {
    suspend fun request() {
        // Empty, so only fine location is requested.
        val permissions = arrayOf<String>()
        val request = permissionRequestBuilder(activity, "android.permission.ACCESS_FINE_LOCATION", *permissions).build()
        // Suspends until the user answers, then passes the results on.
        onResult(awaitPermissionResult(request))
    }
}
