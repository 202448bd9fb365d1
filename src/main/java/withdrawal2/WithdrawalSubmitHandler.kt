/*
 * Submits a withdrawal for the presenter's selected requisite and amount, and wraps the repository
 * call between two loading reducers on the Orbit container. On success the presenter is marked as
 * submitting, a succeeded analytics event is logged and a NavigatedToInfoMessage side effect is
 * posted with a check icon and the formatted amount. An API error clears the submitting flag, logs
 * a failed event that carries the first available error text and posts a message with a cross
 * icon. Connection and circuit-breaker errors send app events, server errors run one of three
 * NorlaRoViewModel instances, and an empty result does nothing.
 */
package withdrawal2

import app.context.ContainerProvider
import app.errors.ConnectionFailed
import app.errors.CircuitBreakerError
import app.logging.AppLogger
import common.stringResource
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0
import org.orbitmvi.orbit.syntax.simple.reduce as n0
import domain.error.ApiError
import domain.error.CircuitBreakerError as DomainCircuitBreakerError
import domain.error.ConnectionError
import domain.error.ServerError
import domain.error.InternalError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core.presentation.model.InfoMessageModel
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import taxi.protaxi.R

/**
 * Submits the withdrawal for the selected requisite and amount.
 * Reports the outcome to analytics and posts the result message on success
 * or on an API error; other errors are dispatched to their handlers.
 */
internal class WithdrawalSubmitHandler(
    private val presenter: WithdrawalViewModel,
) {
    suspend operator fun invoke(container: ContainerProvider) {
        // Both preconditions throw IllegalStateException before any reducer runs, so a missing
        // requisite or amount leaves the loading state untouched and nothing is sent to the
        // repository.
        val selectedRequisite = presenter.selectedRequisite ?: error("selectedRequisite can not be null")
        val amount = presenter.amount?.value ?: error("amount can not be null")
        container.n0(WithdrawalReducer.startLoadingReducerD)
        val result = presenter.agreementRepository.submitWithdrawal(
            accountId = presenter.state.accountId,
            requisiteId = selectedRequisite.id,
            amount = amount,
        )
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                // The flag is set only here and in the API-error branch; every other failure
                // leaves the previous value as it is.
                presenter.isSubmitting = true
                val requisiteType = selectedRequisite.type
                // The requisite type goes through two mappers in turn: the presenter's mapper
                // turns it into an analytics type, then the analytics object's mapper turns that
                // into the event type whose value is logged.
                val analyticsRequisiteType = presenter.requisiteTypeMapper.toAnalyticsRequisiteType(requisiteType)
                // The amount is converted to Double only for the event, while the BigDecimal still
                // drives the request and the message; for example, 1500.50 is logged as 1500.5.
                val sum = amount.toDouble()
                val analytics = presenter.analyticsV2
                val eventRequisiteType = analytics.requisiteTypeMapper.toEventRequisiteType(analyticsRequisiteType)
                val events = analytics.events
                val event = events.createEvent("withdrawal.withdraw.succeeded", null)
                events.addParameter(event, "__project", "zalsavel.feature.withdrawal")
                events.addParameter(event, "requisiteType", eventRequisiteType.value)
                events.addParameter(event, "amount", sum)
                events.addParameter(event, "__version", 2)
                events.addParameter(event, "__codegen_version", "0.0.1")
                // The event is handed to its consumer only after every parameter has been
                // attached.
                events.eventConsumer(event)
                // The message is posted through Orbit's postSideEffect, aliased as a0; its
                // subtitle is a string resource with two arguments, the amount formatted by G and
                // the requisite description.
                container.a0(
                    NavigatedToInfoMessage(
                        InfoMessageModel(
                            IconResource.IntDrawableSource(R.drawable.ic_filled_check_mark),
                            R.attr.colorOnBackground9,
                            stringResource(R.string.withdrawal_result_title),
                            stringResource(R.string.withdrawal_success_result_message_title),
                            StringResource.IntResource(
                                listOf(
                                    com.google.android.play.core.appupdate.b_2.G(amount),
                                    selectedRequisite.description,
                                ),
                                R.string.withdraw_success_result_subtitle,
                            ),
                            stringResource(R.string.withdrawal_success_result_button_text),
                            true,
                        )
                    )
                )
            }
            is EmptyState -> {}
            is Failure -> {
                val error = result.error
                when (error) {
                    is ApiError -> {
                        val apiError = error.error
                        presenter.isSubmitting = false
                        // Takes the first message of the first field error, otherwise the
                        // top-level detail, otherwise an empty string; for example, with fields
                        // null and detail "Limit", the result is "Limit".
                        val fieldError = apiError.fields?.firstOrNull()?.messages?.firstOrNull()
                            ?: apiError.detail
                            ?: ""
                        val requisiteType = selectedRequisite.type
                        val analyticsRequisiteType = presenter.requisiteTypeMapper.toAnalyticsRequisiteType(requisiteType)
                        val sum = amount.toDouble()
                        val analytics = presenter.analyticsV2
                        val eventRequisiteType = analytics.requisiteTypeMapper.toEventRequisiteType(analyticsRequisiteType)
                        val events = analytics.events
                        val event = events.createEvent("withdrawal.withdraw.failed", null)
                        events.addParameter(event, "__project", "zalsavel.feature.withdrawal")
                        events.addParameter(event, "requisiteType", eventRequisiteType.value)
                        events.addParameter(event, "amount", sum)
                        // Besides the fields of the succeeded event, the failed event carries the
                        // same error text that the posted message shows.
                        events.addParameter(event, "error", fieldError)
                        events.addParameter(event, "__version", 2)
                        events.addParameter(event, "__codegen_version", "0.0.1")
                        events.eventConsumer(event)
                        container.a0(
                            NavigatedToInfoMessage(
                                InfoMessageModel(
                                    IconResource.IntDrawableSource(R.drawable.ic_rounded_cross_filled),
                                    R.attr.colorOnBackground7,
                                    stringResource(R.string.withdrawal_result_title),
                                    stringResource(R.string.withdrawal_failure_result_message_title),
                                    ofString(fieldError),
                                    stringResource(R.string.withdrawal_failure_result_button_text),
                                    false,
                                )
                            )
                        )
                    }
                    is ConnectionError -> {
                        // Unlike the preview loader, this handler runs no TaskDispatcher for any
                        // failure.
                        presenter.sendEvent(ConnectionFailed)
                    }
                    is ServerError -> {
                        val onUnknownError = NorlaRoViewModel(presenter, 20)
                        val onServerError = NorlaRoViewModel(presenter, 21)
                        val onCircuitBreaker = NorlaRoViewModel(presenter, 22)
                        // SessionExpired runs the instance built with 22, TooManyRequests the one
                        // built with 20 and UnknownError the one built with 21.
                        when (error.type) {
                            is SessionExpired -> onCircuitBreaker.invoke()
                            is TooManyRequests -> onUnknownError.invoke()
                            is UnknownError -> onServerError.invoke()
                        }
                    }
                    is InternalError -> {
                        error.message
                    }
                    is DomainCircuitBreakerError -> {
                        // The domain's circuit-breaker error is imported here under an alias, so
                        // the unaliased CircuitBreakerError that is sent is the app event.
                        presenter.sendEvent(CircuitBreakerError)
                    }
                }
            }
        }
        // This runs after whichever result branch completes without throwing, so success, an empty
        // result and each handled failure kind all end the loading state.
        container.n0(WithdrawalReducer.stopLoadingReducerD)
    }
}
