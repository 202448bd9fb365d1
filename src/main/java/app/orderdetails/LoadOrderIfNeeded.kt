package app.orderdetails

import app.orderdetails.NavigatedToAppSettingsInfo.INSTANCE as OpenSettings
import app.permissions.PermissionStatus
import app.permissions.allGranted
import app.permissions.anyPermanentlyDenied
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun BaseActivity.loadOrderIfNeeded(
    ordersStack: List<PermissionStatus>?,
    viewModel: OrderDetailsViewModel
) {
    when {
        ordersStack.requiresReload() -> {
            viewModel.intent { refreshViewModel(viewModel) }
        }

        ordersStack.requiresSettings() -> {
            postSideEffect(OpenSettings)
        }
    }
}

/** Every answer to the location permission request is a grant: the device position can be taken. */
internal fun List<PermissionStatus>?.requiresReload(): Boolean = this != null && allGranted()

/** The location permission was denied for good: only the app's settings can grant it now. */
internal fun List<PermissionStatus>?.requiresSettings(): Boolean = this != null && anyPermanentlyDenied()

/** Takes the device position for the selected order's bid and sends it (the fulfilment confirmation). */
internal suspend fun BaseActivity.refreshViewModel(viewModel: OrderDetailsViewModel) =
    LocationRefreshJob(viewModel).run(this)

/**
 * The answers to the sheet's location permission request (OrderDetailsObserver id 0) as an intent of [viewModel]:
 * it runs [loadOrderIfNeeded] with them. [completion] is the compiled block's continuation slot, unused by this class.
 */
class LoadOrderIfNeeded(
    private val results: List<*>,
    private val viewModel: OrderDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (BaseActivity) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(syntax: BaseActivity) =
        syntax.loadOrderIfNeeded(results as List<PermissionStatus>, viewModel)
}
