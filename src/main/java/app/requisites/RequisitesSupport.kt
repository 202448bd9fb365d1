package app.requisites

import app.context.ActionContext
import app.errors.ErrorEvent
import app.requisites.model.RequisiteModel
import app.requisites.model.RequisitesWrapperModel
import app.requisites2.RequisitesUnavailableItem
import app.requisites2.RequisiteItem
import domain.result.Failure
import domain.result.RequestError
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import companies.CompanyInteractor
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.core.presentation.model.IconResource
import taxi.protaxi.R

/**
 * The requisites list's state: how far loading is, the loaded requisites and the rows drawn from them (available
 * ones first, then a note that fits the company type and the unavailable ones), whether the add button and the
 * empty hint show. The rows follow the requisites, so a step that replaces them (a renamed one) redraws the list.
 */
data class RequisitesContainerState(
    val loadingState: LoadingState,
    val requisites: List<Any?>,
    val companyType: CompanyType? = null,
    val shouldShowCreateFab: Boolean = false,
    val shouldShowNoItemsHint: Boolean = false,
) {
    /** The list shows its progress while it loads or is pulled to refresh. */
    val isLoading: Boolean
        get() = loadingState == LoadingState.LOADING || loadingState == LoadingState.REFRESHING

    /** The rows of [requisites]: available ones, then (if any) the note and the unavailable ones. */
    val items: List<Any>
        @Suppress("UNCHECKED_CAST")
        get() {
            val (available, unavailable) = (requisites as List<RequisiteModel>).partition { it.isAvailable }
            return buildList {
                available.forEach { add(it.toRow(true, it.isDefault, it.type == RequisiteType.BANK_ACCOUNT)) }
                if (unavailable.isNotEmpty()) {
                    val text = if (companyType == CompanyType.TAXI) R.string.requisites_unavailable_taxi else R.string.requisites_unavailable
                    add(RequisitesUnavailableItem(StringResource.IntResource(text)))
                    unavailable.forEach { add(it.toRow(true, it.isDefault, it.type == RequisiteType.BANK_ACCOUNT)) }
                }
            }
        }

    /** Sets the loading state (the first load and a pull to refresh). */
    fun loadingStateActionUpdate(loadingState: LoadingState) = copy(loadingState = loadingState)

    /**
     * Shows [wrapper]'s requisites for a company of [companyType]. The add button shows when some type may be
     * added; the hint when the loaded list is empty.
     */
    fun withRows(wrapper: RequisitesWrapperModel?, companyType: CompanyType): RequisitesContainerState {
        @Suppress("UNCHECKED_CAST")
        val all = (wrapper?.requisites as List<RequisiteModel>?).orEmpty()
        return copy(
            requisites = all,
            companyType = companyType,
            shouldShowCreateFab = wrapper != null && !wrapper.allowedTypes.isNullOrEmpty(),
            shouldShowNoItemsHint = wrapper != null && all.isEmpty(),
        )
    }
}

/**
 * A requisite's row: its name over its description, its icon, and whether it takes payouts (an unavailable one is
 * dimmed), with the flags in the order the first commit's reducer (StateReducerLambda kinds 10 and 11) passes them:
 * the actions icon, the default mark, the info button.
 */
fun RequisiteModel.toRow(isEndIconVisible: Boolean, shouldShowDefault: Boolean, shouldShowInfoButton: Boolean) = RequisiteItem(
    id, ofString(name), ofString(description), IconResource.UrlSource(icon?.url ?: ""),
    shouldShowDefault, shouldShowInfoButton, isAvailable, isEndIconVisible,
)

/** The list's one-off effects are its navigation events. */
typealias RequisitesSideEffects = RequisitesNavEvent

/** The server errors the list's steps report by name (each shown as the base view model shows it). */
enum class RequisitesServerError { TOKEN_ERROR, MANY_REQUESTS_ERROR, UNKNOWN_ERROR }

val TOKEN_ERROR = RequisitesServerError.TOKEN_ERROR
val MANY_REQUESTS_ERROR = RequisitesServerError.MANY_REQUESTS_ERROR
val UNKNOWN_ERROR = RequisitesServerError.UNKNOWN_ERROR

/** Shows a server error: an ended session, too many requests or an answer the app can't read. */
fun RequisitesViewModel.postEvent(error: RequisitesServerError) = when (error) {
    RequisitesServerError.TOKEN_ERROR -> onSessionExpired()
    RequisitesServerError.MANY_REQUESTS_ERROR -> onTooManyRequests()
    RequisitesServerError.UNKNOWN_ERROR -> onUnknownServerError()
}

/** Shows an error event (validation, message, connection) on the screen. */
fun RequisitesViewModel.sideEffect(event: ErrorEvent) = sendEvent(event)

/** The dialog of a refused request (too many requests). */
fun RequisitesViewModel.showNetworkConnectionDialog() = onTooManyRequests()

/** The dialog of a server answer the app can't read. */
fun RequisitesViewModel.showUnknownErrorDialog() = onUnknownServerError()

/** The dialog of an ended session. */
fun RequisitesViewModel.showSessionExpiredDialog() = onSessionExpired()

/** The error of a failed result under the name the delete step reads it by. */
internal val Failure.error: RequestError
    get() = errorResult

/** Sets the state to what [reducer] makes of the current one. */
suspend fun <S : Any, E : Any> ActionContext<S, E>.updateState(reducer: S.() -> S) = reduce { state.reducer() }

/**
 * The list's container: starts at [initialState] and runs [loadingStarterWithRefresh] (a step of the app's Java
 * code, a suspend block over the intent receiver) once when first used.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Any, E : Any> RequisitesViewModel.delegatingFlow(initialState: S, loadingStarterWithRefresh: Function2<*, *, *>) =
    container<S, E>(initialState, loadingStarterWithRefresh as suspend SimpleSyntax<S, E>.() -> Unit)

/** The bottom menus the list opens (a requisite's actions, the types to add) are its bottom menu navigation. */
typealias RequisiteMenuNavigation = NavigatedToBottomMenu

typealias RequisiteTypeMenuNavigation = NavigatedToBottomMenu

/** Hands [event] (one of the list's navigation effects) to the screen. */
suspend fun ActionContext<RequisitesContainerState, RequisitesSideEffects>.navigate(event: RequisitesNavEvent) =
    postSideEffect(event)

/** A menu row's id under the name the list's steps read it by. */
val BottomMenuSelectableItem.itemId: String
    get() = id

/** The company type under the name the list's menu step reads it by (see CompanyInteractor.companyType). */
fun CompanyInteractor.getCompanyType(): CompanyType = companyType

/** The wrapper with [requisites] in place of its list (a renamed requisite). */
@Suppress("UNCHECKED_CAST")
fun RequisitesWrapperModel.copy(requisites: List<*>) =
    RequisitesWrapperModel(requisites as List<RequisiteModel>, allowedTypes, creationAbility, editingAbility, pciDss)
