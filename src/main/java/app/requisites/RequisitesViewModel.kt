/*
 * Holds the requisites screen: a container with the loading state and requisite list, plus a
 * cached wrapper model that the continuation functions read and rewrite. Each UI callback launches
 * an Orbit intent that runs one continuation with this view model. Loading, renaming and the menus
 * therefore all go through handleResult or the shared cache. Menu answers come back as Bundles
 * keyed by request id, and that id decides which continuation runs next.
 */
package app.requisites

import analytics.RequisitesAnalytics
import android.os.Bundle
import androidx.core.os.BundleCompat
import app.base.BaseViewModel
import app.context.ContainerProvider
import app.requisites2.RequisiteItem
import org.orbitmvi.orbit.syntax.simple.intent
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import app.base.ErrorPresentation
import app.competition.ReplenishmentMappersKt
import app.context.ActionContext
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.flow3.DelegatingFlow
import app.requisites.model.RequisitesWrapperModel
import app.sync4.RequisitesSource
import companies.CompanyInteractor
import domain.error.ApiError
import domain.error.CircuitBreakerOpen
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownServerError
import domain.result.Failure
import domain.result.Loading
import domain.result.Success
import logging.Logging
import mvi.ContainerHost
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.ofString
import utils.CollectionUtils

class RequisitesViewModel(
    val repository: RequisitesSource,
    val companyInfo: CompanyInteractor,
    val router: RequisitesAnalytics,
    val analytics: ReplenishmentMappersKt,
) : BaseViewModel(),
    ContainerHost<RequisitesContainerState, RequisitesSideEffects> {
    /**
     * The last loaded wrapper, null until a load succeeds. Rename replaces entries in it, and both
     * menus read it and throw if it is absent.
     */
    var requisitesWrapper: RequisitesWrapperModel? = null
    /**
     * Mirrors the loaded wrapper's pciDss.isActive; it is null when there is no wrapper or no
     * pciDss.
     */
    var isDefaultRequisite: Boolean? = null

    /**
     * Starts EMPTY with no requisites, so the screen has a state before any load.
     */
    override val container: DelegatingFlow<RequisitesContainerState, RequisitesSideEffects> =
        delegatingFlow(
            initialState = RequisitesContainerState(
                loadingState = LoadingState.EMPTY,
                requisites = emptyList()
            ),
            loadingStarterWithRefresh = LoadingStateStarter(this)
        )

    /**
     * Loads the wrapper, caches it and pushes it into state, or maps a failure to a side effect or
     * event. Loading and InternalError change nothing.
     */
    suspend fun ActionContext<RequisitesContainerState, RequisitesSideEffects>.handleResult(isDefault: Boolean) {
        val result = repository.load(isDefault)
        val logger = Logging.logger
        logger.debug(CollectionUtils.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // The cast fails with ClassCastException if the source returns any other type.
                requisitesWrapper = result.value as RequisitesWrapperModel
                isDefaultRequisite = requisitesWrapper?.pciDss?.isActive
                // Two updates run in order: first the raw list, then the rows that withRows builds
                // from the same cache and the company type.
                updateState {
                    val wrapper = requisitesWrapper
                    this.copy(requisites = wrapper?.requisites.orEmpty())
                }
                updateState { withRows(requisitesWrapper, companyInfo.companyType) }
            }

            is Loading -> {}

            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val reason = error.error
                        val validationErrors = reason.fields
                        when {
                            // Field errors take precedence over title and detail. The message
                            // falls back from the first field's first message, to the detail, to
                            // empty text.
                            validationErrors != null -> {
                                val defaultValidation = ofString(
                                    validationErrors.firstOrNull()?.messages?.firstOrNull()
                                        ?: reason.detail
                                        ?: ""
                                )
                                sideEffect(ValidationError(validationErrors, defaultValidation))
                            }

                            !reason.title.isNullOrEmpty() || !reason.detail.isNullOrEmpty() -> {
                                sideEffect(
                                    SomeError(
                                        ErrorPresentation(
                                            reason.title.orEmpty(),
                                            reason.detail.orEmpty()
                                        )
                                    )
                                )
                            }

                            else -> {
                                sideEffect(UnknownError)
                            }
                        }
                    }

                    is ConnectionError -> sideEffect(ConnectionFailed)
                    is ServerError -> when (error.type) {
                        is SessionExpired -> postEvent(TOKEN_ERROR)
                        is TooManyRequests -> postEvent(MANY_REQUESTS_ERROR)
                        is UnknownServerError -> postEvent(UNKNOWN_ERROR)
                    }

                    is InternalError -> {}

                    is CircuitBreakerOpen -> {
                        sideEffect(CircuitBreakerError)
                    }
                }
            }
        }
    }

    /** [handleResult] for a step that holds its intent receiver as a ContainerProvider (always the list's). */
    @Suppress("UNCHECKED_CAST")
    suspend fun handleResult(scope: ContainerProvider, isDefault: Boolean) =
        (scope as ActionContext<RequisitesContainerState, RequisitesSideEffects>).handleResult(isDefault)

    /** Loads the list again when the screen shows (skipped while it loads); [force] (a pull) reloads from the server. */
    fun refreshRequisites(force: Boolean = false) {
        // A forced pull sets REFRESHING, loads with isDefault true, then sets LOADED. Otherwise,
        // refresh loads with isDefault false and is skipped while LOADING.
        if (force) intent { updateLoadingState(this@RequisitesViewModel, LoadingState.REFRESHING) }
        else intent { refresh(this@RequisitesViewModel) }
    }

    /** A row's tap opens its details. */
    fun onRequisiteClicked(item: RequisiteItem) {
        // The loader is built per tap and invoked with this intent's context.
        intent { RequisiteInfoLoader(this@RequisitesViewModel, item.id)(this) }
    }

    /** A row's "..." opens its menu (rename, make default, delete). */
    fun onRequisiteActionsClicked(item: RequisiteItem) {
        // The menu is built from the cached wrapper, so a requisite absent from it throws.
        intent { requisiteMenu(this@RequisitesViewModel, item.id) }
    }

    /** The add button opens the menu of the types that may be added, or says why none may. */
    fun onCreateRequisiteClicked() {
        // Needs a loaded wrapper; without one, requisiteTypeMenu throws.
        intent { requisiteTypeMenu(this@RequisitesViewModel) }
    }

    /** The rename dialog answered with the requisite's new name. */
    fun onRequisiteRenamed(requisiteId: Long, name: String) {
        intent { rename(this@RequisitesViewModel, requisiteId, name) }
    }

    /** A creation form answered: the list is loaded anew from the server. */
    fun onRequisiteCreated(@Suppress("UNUSED_PARAMETER") result: Bundle) {
        // The Bundle is ignored; only the reload matters.
        intent { reload(this@RequisitesViewModel) }
    }

    /**
     * A bottom menu answered: the type menu opens the chosen type's form, a requisite's menu renames, makes
     * default or deletes the requisite whose id is the request id.
     */
    fun onMenuActionResult(result: Bundle) {
        // Both keys are read before any intent starts, so a missing request id or item throws
        // IllegalStateException here.
        val requestId = checkNotNull(result.getString("menuRequestId")) { "bottom menu result: requestId can not be null" }
        val item = checkNotNull(BundleCompat.getParcelable(result, "menuResult", BottomMenuSelectableItem::class.java)) {
            "bottom menu result: menuItem can not be null"
        }
        intent {
            // This request id comes from the type menu; any other id is a requisite id as text.
            if (requestId == "MENU_REQUISITE_TYPE_REQUEST_ID") {
                RequisiteMenuContinuation(this, item, this@RequisitesViewModel)
            } else {
                // A request id that is not a number throws NumberFormatException inside the
                // intent.
                val requisiteId = requestId.toLong()
                // Item ids match those the requisite menu offers; any other id does nothing.
                when (item.id) {
                    "MENU_REQUISITE_RENAME_REQUEST_ID" -> BalanceRefreshContinuation(this, requisiteId)
                    "MENU_REQUISITE_SET_DEFAULT_REQUEST_ID" -> unwrap(this, this@RequisitesViewModel, requisiteId)
                    "MENU_REQUISITE_DELETE_REQUEST_ID" -> BalanceLoadContinuation(this, requisiteId)
                }
            }
        }
    }
}
