/*
 * Runs the approve step of the device trusting screen as a suspend block over an Orbit container.
 * It first marks the state through a reducer, then asks the requisites repository to refresh with
 * a job flagged true and logs the result. On success it posts a success message and back
 * navigation; on failure it turns the error into a screen event. The closing reducer runs after
 * both outcomes, so the start step is paired with an end step unless the refresh call throws.
 * Failures are reported through the view model in handleError, not as container side effects.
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
 * Because this class implements the suspend function type, an instance can be passed directly to
 * anything that takes a suspend block over the container context.
 */
internal class ApproveGartaVoLambda(private val viewModel: DeviceTrustingViewModel) : suspend (ContainerContext<DeviceTrustingState, Any>) -> Unit {

    /** The form the screen's click hands to intent() (ClickActionReference). */
    constructor(viewModel: DeviceTrustingViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * This is read once when the object is built, so every invocation refreshes through the same
     * repository reference.
     */
    private val requisitesRepository = viewModel.requisites

    override suspend operator fun invoke(scope: ContainerContext<DeviceTrustingState, Any>) {
        // Applies the start reducer before the refresh begins; approveEnd at the bottom is its
        // counterpart.
        scope.reduce(TrustReducer.approveStart)

        val req =
            requisitesRepository.refresh(CacheRefreshJob(requisitesRepository, viewModel.info.ttl, true))

        val logger = AppLog.logger
        // Logs the raw result before branching, so both success and failure are recorded.
        logger.log(taggedMessage(logger, "BaseOrbitViewModel", "unwrap: result ", req))

        when (req) {
            is Success -> {
                // Side effects go out in this order: the approval message first, then the request
                // to navigate back.
                scope.postSideEffect(BottomMessageGiven(R.string.device_trusting_approved_message.toText()))
                scope.postSideEffect(NavigatedBack.INSTANCE)
            }
            is Failure -> handleError(req.errorResult)
            else -> {}
        }

        // Reached after both a Success and a Failure, because neither branch returns early.
        scope.reduce(TrustReducer.approveEnd)
    }

    private fun handleError(apiError: ApiError) {
        when (apiError) {
            is ResponseError -> {
                val error = apiError.error
                val fields = error.fields
                val common = error.detail

                if (fields != null) {
                    // Uses the first message of the first field, then the general detail, then an
                    // empty string. A non-null but empty fields list still lands here and falls
                    // back to detail.
                    val message = fields.firstOrNull()?.messages?.firstOrNull() ?: common ?: ""

                    viewModel.sendEvent(
                        ValidationError(fields, Texts.of(message))
                    )
                } else {
                    // UnknownError goes out only when title and detail are both null or empty. For
                    // example, a null title with detail "Card expired" gives SomeError with title
                    // "" and that detail.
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
                // All three actions are built up front, but only the one that matches the server
                // failure type is invoked. A type that matches none of the three triggers nothing.
                val onTimeout = ViewModelAction(viewModel, 16)
                val onOverloaded = ViewModelAction(viewModel, 17)
                val onUnavailable = ViewModelAction(viewModel, 18)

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
