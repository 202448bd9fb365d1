package app.infomessage

import app.context.ContainerProvider
import app.settings.AppPrefs
import app.sync4.RequisitesSource
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import storage.AppRateStorage
import kotlin.coroutines.Continuation

/**
 * The "Rate" button of the info message's rate dialog (InfoMessageDialogClickListener kind 0): the app counts as
 * rated, and the screen opens the app's page in the store. [continuation] is unused (always null).
 */
class ActionButtonIntent(
    val viewModel: InfoMessageViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(container: ContainerProvider) {
        val prefs = ((viewModel.clock as RequisitesSource).repository as AppRateStorage).prefs
        prefs.userRatedApp.setValue(prefs, true, AppPrefs.properties[2])
        container.postSideEffect(NavigatedToAppStore.INSTANCE)
    }
}
