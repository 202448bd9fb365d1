package permissionstatus

import app.permissions.PermissionStatus

/** A denied runtime permission (the app's permission request answers, app.permissions). */
typealias PermissionDenied = PermissionStatus.Denied

/** A permission denied for good: only the app's settings can grant it now. */
typealias PermissionDeniedPermanently = PermissionStatus.PermanentlyDenied
