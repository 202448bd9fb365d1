package app.requisites

import analytics.RequisitesAnalytics
import app.base.BaseViewModel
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

/**
 * Keeps the last loaded wrapper outside the container state. Continuations in this package read
 * and patch it directly.
 */
class RequisitesViewModel(
    val repository: RequisitesSource,
    val companyInfo: CompanyInteractor,
    val router: RequisitesAnalytics,
    val analytics: ReplenishmentMappersKt,
) : BaseViewModel(),
    ContainerHost<RequisitesContainerState, RequisitesSideEffects> {
    /**
     * Null until the first successful load. The menu actions throw when it is null.
     */
    var requisitesWrapper: RequisitesWrapperModel? = null
    /**
     * Copied from pciDss.isActive on each successful load. It stays null before the first one and
     * is left unchanged on failure.
     */
    var isDefaultRequisite: Boolean? = null

    /**
     * Starts EMPTY with no requisites. The loading starter is given this view model.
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
     * Maps the load result to state, or to exactly one error side effect or event. Loading and
     * InternalError do nothing, and on failure the cache and state keep their previous values.
     */
    suspend fun ActionContext<RequisitesContainerState, RequisitesSideEffects>.handleResult(isDefault: Boolean) {
        val result = repository.load(isDefault)
        val logger = Logging.logger
        logger.debug(CollectionUtils.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // The cache is replaced wholesale, so local patches such as renames are
                // overwritten by server data.
                requisitesWrapper = result.value
                isDefaultRequisite = result.value.pciDss.isActive
                updateState {
                    val wrapper = requisitesWrapper
                    this.copy(requisites = wrapper?.requisites.orEmpty())
                }
            }

            is Loading -> {}

            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val reason = error.error
                        val validationErrors = reason.fields
                        when {
                            // A non-null fields list, even an empty one, takes precedence over
                            // title and detail.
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
}
