package permissionresult

import app.permissions.allGranted

/** Reads the answers of a runtime permission request (app.permissions.PermissionRequest). */
object AppContainer {

    /** True when every permission asked for was granted. */
    fun check(results: List<*>): Boolean = results.allGranted()
}
