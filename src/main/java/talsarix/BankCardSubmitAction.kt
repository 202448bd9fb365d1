/*
 * Submits a filled-in bank-card form as a new requisite from inside a view-model container scope.
 * The action is a suspend function object that the scope invokes: it sets the loading state, asks
 * the view model's repository to create the requisite, then reads the result. On success it logs
 * an analytics event and posts RequisiteCreated as a side effect. Failures become view-model
 * events or handler calls, and the loaded reducer runs afterwards whatever the result was.
 */
package talsarix

import app.base.ErrorMessage
import app.context.ActionContext as ContainerProvider
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.MessageError
import app.errors.UnknownError
import app.errors.ValidationError
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0
import org.orbitmvi.orbit.syntax.simple.reduce as n0
import domain.error.ApiError
import domain.error.CircuitBreakerError as DomainCircuitBreakerError
import domain.error.ConnectionError
import domain.error.HttpError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import analytics.track
import logging.AppLogger
import logging.taggedMessage
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.textOf
import ru.zalsavel.feature_analytics.events.WorkerAnalyticsEvent
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardFormResult
import talsarix.BankCardTalsaRixBinder.LOADED_REDUCER
import talsarix.BankCardTalsaRixBinder.LOADING_REDUCER

class BankCardSubmitAction(
    private val viewModel: BankCardTalsaRixViewModel,
    private val formResult: BankCardFormResult
) : suspend (ContainerProvider<BankCardTalsaRixState, BankCardTalsaRixEvent>) -> Unit {
    override suspend fun invoke(scope: ContainerProvider<BankCardTalsaRixState, BankCardTalsaRixEvent>) {
        with(scope) {
            // A submit that starts while the state is already LOADING returns at once without
            // calling the repository, so repeated taps don't send a second create request.
            if (state.loadingState == LoadingState.LOADING) return
            n0(LOADING_REDUCER)

            // The default flag and card id come from the form result given to the constructor, so
            // one action object submits one fixed form.
            val result = viewModel.requisitesRepository.createBankCardRequisite(
                formResult.isDefaultRequisite,
                formResult.cardId
            )
            val logger = AppLogger.tree
            logger.debug(taggedMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
            when (result) {
                is Success -> {
                    val requisite = result.data
                    viewModel.analyticsManager.track(
                        WorkerAnalyticsEvent.CREATE_REQUISITE,
                        mapOf("type" to RequisiteType.BANK_CARD.slug)
                    )
                    a0(RequisiteCreated(requisite.id))
                }
                is EmptyState -> Unit
                is Failure -> when (val error = result.error) {
                    is ApiError -> {
                        // ApiError carries a model with an optional title, message and field list,
                        // and these choose between a validation error, a message error and an
                        // unknown error.
                        val model = error.model
                        val message = model.message
                        val fields = model.fields
                        // A non-null field list wins even when it is empty: with no fields and
                        // message "Bad", the event is ValidationError(fields, "Bad"), and with no
                        // message either the text is "".
                        if (fields != null) {
                            // Field errors win: show the first field message, else the general one
                            val fieldMessage = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            viewModel.sendEvent(ValidationError(fields, textOf(fieldMessage)))
                        } else {
                            val title = model.title
                            viewModel.sendEvent(
                                if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                    MessageError(ErrorMessage(title ?: "", message ?: ""))
                                } else {
                                    UnknownError
                                }
                            )
                        }
                    }
                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                    is HttpError -> when (error.errorType) {
                        is SessionExpired -> viewModel.onSessionExpired()
                        is TooManyRequests -> viewModel.onTooManyRequests()
                        is ServerError -> viewModel.onServerError()
                    }
                    is InternalError -> Unit
                    is DomainCircuitBreakerError -> viewModel.sendEvent(CircuitBreakerError)
                }
            }

            // This runs after every handled result, including failures and EmptyState, so the
            // loading state set above is cleared.
            n0(LOADED_REDUCER)
        }
    }
}
