/*
 * Runs the reject step of the device trusting screen as a suspend block over an Orbit container.
 * It follows the same path as the approve block, but uses the reject reducers, passes false to the
 * refresh job, shows the rejected message and builds its server error actions from different
 * numbers. The start reducer is applied first, then the repository refresh and log, then either
 * success side effects or an error event through the view model. The end reducer is applied last
 * on every result that returns normally.
 */
package app.gartavo

import app.requisites.ScreenEventSender as ViewModelAction
import app.base.ErrorPresentation
import app.errors.CircuitBreakerOpen
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.sync.CacheRefreshJob
import domain.result.Failure
import domain.result.Success
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ApiError as ResponseError
import domain.error.ServerError
import failures.ServerOverloaded
import failures.ServerTimeout
import failures.ServerUnavailable
import logging.AppLog
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax as ContainerContext
import domain.result.RequestError as ApiError
import ru.zalsavel.core_utils.Texts
import taxi.protaxi.R
import app.util.taggedMessage
import util.toText
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * As a suspend function type, an instance can be handed directly to code expecting a suspend block
 * over the container context.
 */
internal class RejectGartaVoLambda(private val viewModel: DeviceTrustingViewModel) : suspend (ContainerContext<DeviceTrustingState, Any>) -> Unit {

    /** The form the screen's click hands to intent() (ClickActionReference). */
    constructor(viewModel: DeviceTrustingViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * This repository reference is captured once at construction and reused on every call.
     */
    private val requisitesRepository = viewModel.requisites

    override suspend operator fun invoke(scope: ContainerContext<DeviceTrustingState, Any>) {
        // Marks the reject as started; rejectEnd at the end of invoke closes it.
        scope.reduce(TrustReducer.rejectStart)

        val req =
            requisitesRepository.refresh(CacheRefreshJob(requisitesRepository, viewModel.info.ttl, false))

        val logger = AppLog.logger
        // The result is logged before the branch, whatever its outcome.
        logger.log(taggedMessage(logger, "BaseOrbitViewModel", "unwrap: result ", req))

        when (req) {
            is Success -> {
                // The rejected message is posted before the back navigation side effect.
                scope.postSideEffect(BottomMessageGiven(R.string.device_trusting_rejected_message.toText()))
                scope.postSideEffect(NavigatedBack.INSTANCE)
            }
            is Failure -> handleError(req.errorResult)
            else -> {}
        }

        // Runs after success and failure alike.
        scope.reduce(TrustReducer.rejectEnd)
    }

    private fun handleError(apiError: ApiError) {
        when (apiError) {
            is ResponseError -> {
                val error = apiError.error
                val fields = error.fields
                val common = error.detail

                if (fields != null) {
                    // The chosen message is the first field's first message, falling back to the
                    // detail and then to "". For example, fields whose first entry has no messages
                    // use the detail.
                    val message = fields.firstOrNull()?.messages?.firstOrNull() ?: common ?: ""

                    viewModel.sendEvent(
                        ValidationError(fields, Texts.of(message))
                    )
                } else {
                    // A response with no title and no detail maps to UnknownError. Any other
                    // response maps to SomeError, with a missing part replaced by "".
                    val event = if (error.title.isNullOrEmpty() && error.detail.isNullOrEmpty()) {
                        UnknownError
                    } else {
                        SomeError(
                            ErrorPresentation(
                                error.title ?: "",
                                error.detail ?: ""
                            )
                        )
                    }

                    viewModel.sendEvent(event)
                }
            }
            is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
            is ServerError -> {
                // The three actions are all created, but the when below calls at most one of them,
                // picked by the server failure type.
                val onTimeout = ViewModelAction(viewModel, 20)
                val onOverloaded = ViewModelAction(viewModel, 21)
                val onUnavailable = ViewModelAction(viewModel, 22)

                when (apiError.type) {
                    is ServerUnavailable -> onUnavailable()
                    is ServerTimeout -> onTimeout()
                    is ServerOverloaded -> onOverloaded()
                }
            }
            is InternalError -> {
            }
            is CircuitBreakerError -> viewModel.sendEvent(CircuitBreakerOpen)
        }
    }
}
