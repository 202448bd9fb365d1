package app.appinfo.ui

/**
 * The names the app info lambdas give the screen's side effects; each makes the [NavigationEvent]
 * the screen handles.
 */
object AppInfoAction {
    @Suppress("FunctionName")
    fun NavigateToBrowser(url: String): NavigationEvent = NavigatedToBrowser(url)

    @Suppress("FunctionName")
    fun CheckStoragePermission(agreementId: Long): NavigationEvent = StoragePermissionRequired(agreementId)
}
