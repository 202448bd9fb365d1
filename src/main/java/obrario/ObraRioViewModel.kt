package obrario

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.context.ContainerProvider
import c7.f6_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import reducers.StateReducerLambda
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.requisites.model.RequisitesWrapperModel
import app.requisites2.RequisiteItem
import app.sync4.RequisitesSource
import domain.error.ApiError
import domain.error.CircuitBreakerOpen
import domain.error.ConnectionError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownServerError
import domain.result.Failure
import domain.result.Success
import mappers.typeMenuItems
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString

/**
 * The sheet that picks where a payout goes: the requisites that can take one, then "Add requisite" while the
 * server lets the driver add a type. A requisite answers the caller with its id; "Add" opens the menu of the types
 * (or says why none may be added), and the chosen type opens its form, or the bank's card page for a bank card
 * while the server hosts that page.
 */
class ObraRioViewModel(val repository: RequisitesSource) : BaseViewModel(), ContainerHost<ObraRioState, ObraRioEffect> {

    /** The last loaded requisites; null until the first load succeeds. */
    var requisites: RequisitesWrapperModel? = null

    @Suppress("UNCHECKED_CAST")
    override val container = container<ObraRioState, ObraRioEffect>(
        ObraRioState(emptyList<Any>(), LoadingState.LOADING),
        ObraRioInitCollector(this, null) as suspend SimpleSyntax<ObraRioState, ObraRioEffect>.() -> Unit,
    )

    /** A row was tapped: a requisite goes back to the caller, the "Add" row opens the type menu. */
    fun onRequisiteSelected(item: RequisiteItem) {
        intent {
            if (item.id != ADD_REQUISITE_ITEM_ID) {
                postSideEffect(RequisiteIdSelected(item.id))
                return@intent
            }
            val wrapper = requisites ?: return@intent
            val ability = wrapper.creationAbility
            if (ability.status) {
                postSideEffect(ShowBottomMenu(TYPE_MENU_REQUEST_ID, StringResource.Empty, wrapper.typeMenuItems()))
            } else {
                postSideEffect(ShowInfoDialog(ability.messageTitle, ability.messageText))
            }
        }
    }

    /** The type menu answered: MenuRequisiteTypeSelectedCollector opens the chosen type's form when it is this sheet's menu. */
    @Suppress("UNCHECKED_CAST")
    fun onMenuActionResult(result: Bundle) {
        val item = BundleCompat.getParcelable(result, "menuResult", BottomMenuSelectableItem::class.java) ?: return
        intent(MenuRequisiteTypeSelectedCollector(result.getString("menuRequestId"), this, item, null)
            as suspend SimpleSyntax<ObraRioState, ObraRioEffect>.() -> Unit)
    }

    private fun showError(result: Failure) {
        when (val error = result.errorResult) {
            is ApiError -> {
                val reason = error.error
                val fields = reason.fields
                when {
                    fields != null -> sendEvent(
                        ValidationError(fields, ofString(fields.firstOrNull()?.messages?.firstOrNull() ?: reason.detail ?: ""))
                    )
                    !reason.title.isNullOrEmpty() || !reason.detail.isNullOrEmpty() ->
                        sendEvent(SomeError(ErrorPresentation(reason.title.orEmpty(), reason.detail.orEmpty())))
                    else -> sendEvent(UnknownError)
                }
            }
            is ConnectionError -> sendEvent(ConnectionFailed)
            is ServerError -> when (error.type) {
                is SessionExpired -> onSessionExpired()
                is TooManyRequests -> onTooManyRequests()
                is UnknownServerError -> onUnknownServerError()
            }
            is CircuitBreakerOpen -> sendEvent(CircuitBreakerError)
        }
    }

    companion object {
        /**
         * The first load as a compiled suspend function whose frame is [ObraRioViewModelContinuation]: loading, the
         * requisites, their rows (StateReducerLambda 11) or the error, loaded. [continuation] is the caller's, or the
         * frame itself when a step resumes it (its label's sign bit set; it keeps the view model and the container).
         */
        @JvmStatic
        fun loadContent(viewModel: ObraRioViewModel, scope: ContainerProvider?, continuation: Continuation<*>): Any? {
            val frame = (continuation as? ObraRioViewModelContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
                ?.apply { label -= Int.MIN_VALUE } ?: ObraRioViewModelContinuation(viewModel, continuation)
            var result = frame.result
            while (true) {
                f6_2.Q0(result)
                if (frame.label == 0) {
                    frame.savedViewModel = viewModel
                    frame.savedContainer = scope
                }
                val model = frame.savedViewModel
                val container = frame.savedContainer
                val step: suspend () -> Any? = when (frame.label) {
                    0 -> suspend { container.reduce(ObraRioStateFunctions.loadingReducer) }
                    1 -> suspend { model.repository.load(false) }
                    2 -> when (result) {
                        is Success -> {
                            model.requisites = result.value as RequisitesWrapperModel
                            suspend { container.reduce(StateReducerLambda(11, model)) }
                        }
                        is Failure -> {
                            model.showError(result)
                            suspend { }
                        }
                        else -> suspend { }
                    }
                    3 -> suspend { container.reduce(ObraRioStateFunctions.loadedReducer) }
                    else -> return Unit
                }
                frame.label++
                result = step.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)
                if (result === COROUTINE_SUSPENDED) return result
            }
        }

        /** The id of the "Add requisite" row (no requisite has a negative id). */
        const val ADD_REQUISITE_ITEM_ID = -1L

        /** The request id of the type menu. */
        const val TYPE_MENU_REQUEST_ID = "MENU_REQUISITE_TYPE_REQUEST_ID"
    }
}
