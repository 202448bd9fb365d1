package obrario

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.requisites.toRow
import app.context.ActionContext
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.requisites.model.RequisiteModel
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
import menu.RequisiteMenuMapping
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import taxi.protaxi.R

/**
 * The sheet that picks where a payout goes: the requisites that can take one, then "Add requisite" while the
 * server lets the driver add a type. A requisite answers the caller with its id; "Add" opens the menu of the types
 * (or says why none may be added), and the chosen type opens its form, or the bank's card page for a bank card
 * while the server hosts that page.
 */
class ObraRioViewModel(val repository: RequisitesSource) : BaseViewModel(), ContainerHost<ObraRioState, ObraRioEffect> {

    /** The last loaded requisites; null until the first load succeeds. */
    var requisites: RequisitesWrapperModel? = null

    override val container = container<ObraRioState, ObraRioEffect>(ObraRioState(emptyList<Any>(), LoadingState.LOADING)) {
        loadContent()
    }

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

    /** The type menu answered: the chosen type's form opens (the bank's page for a card it hosts). */
    fun onMenuActionResult(result: Bundle) {
        if (result.getString("menuRequestId") != TYPE_MENU_REQUEST_ID) return
        val item = BundleCompat.getParcelable(result, "menuResult", BottomMenuSelectableItem::class.java) ?: return
        intent {
            val type = RequisiteType.values().firstOrNull { RequisiteMenuMapping.toMenuItemId(it) == item.id } ?: RequisiteType.UNKNOWN
            val wrapper = requisites
            if (type == RequisiteType.BANK_CARD && wrapper != null && wrapper.pciDss.isActive) {
                postSideEffect(ShowBankCardCreation(wrapper.requisites.isNullOrEmpty(), wrapper.pciDss.widgetUrl))
            } else {
                postSideEffect(TalsaRixRequested(type))
            }
        }
    }

    private suspend fun ActionContext<ObraRioState, ObraRioEffect>.loadContent() {
        reduce { ObraRioState(state.items, LoadingState.LOADING) }
        when (val result = repository.load(false)) {
            is Success -> {
                val wrapper = result.value as RequisitesWrapperModel
                requisites = wrapper
                reduce { ObraRioState(rows(wrapper), LoadingState.LOADED) }
                return
            }
            is Failure -> showError(result)
            else -> Unit
        }
        reduce { ObraRioState(state.items, LoadingState.LOADED) }
    }

    /** The requisites that can take a payout, then "Add requisite" when some type may be added. */
    private fun rows(wrapper: RequisitesWrapperModel): List<Any> = buildList {
        wrapper.requisites.orEmpty().filterIsInstance<RequisiteModel>().filter { it.isAvailable }
            .forEach { add(it.toRow(false, false, false)) }
        if (!wrapper.allowedTypes.isNullOrEmpty()) {
            add(
                RequisiteItem(
                    ADD_REQUISITE_ITEM_ID,
                    StringResource.IntResource(R.string.requisites_pop_up_add_requisite),
                    StringResource.Empty,
                    IconResource.IntDrawableSource(R.drawable.ic_plus_circle),
                    false,
                    false,
                    true,
                    false,
                )
            )
        }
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
        /** The id of the "Add requisite" row (no requisite has a negative id). */
        const val ADD_REQUISITE_ITEM_ID = -1L

        /** The request id of the type menu. */
        const val TYPE_MENU_REQUEST_ID = "MENU_REQUISITE_TYPE_REQUEST_ID"
    }
}
