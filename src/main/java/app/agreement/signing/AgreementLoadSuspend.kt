/*
 * Loads the profile for the agreement screen and turns the outcome into view-model state or a
 * one-off UI event. It first sends an "agreement.shown" analytics event and applies the loading
 * state through n0. It then awaits viewModel.profileUseCase. Success caches the value and may fill
 * in the title. Each failure type maps to a GlobalEvent or a server-error screen, and the loaded
 * state is applied last on every path that does not throw.
 */
package app.agreement.signing

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce as n0
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.ServerErrorType
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import ru.zalsavel.core_utils.StringResourceWrapper
import timber.log.Timber

internal suspend fun ContainerProvider.agreementLoadSuspend(viewModel: NorlaRoViewModel) {
    val agreementId = viewModel.agreement.id.toString()
    val analytics = viewModel.agreementAnalytics.tracker
    // The event is created, filled with parameters and only sent once eventConsumer receives it;
    // the agreement id is added as a string.
    val shownEvent = analytics.createEvent("agreement.shown", null)
    analytics.addParameter(shownEvent, "__project", "sampleapp.feature.agreements")
    analytics.addParameter(shownEvent, "agreementId", agreementId)
    analytics.addParameter(shownEvent, "__version", 2)
    analytics.addParameter(shownEvent, "__codegen_version", "0.0.1")
    analytics.eventConsumer(shownEvent)
    // Applied before the suspending profile request, so this state holds while the request runs.
    n0(NorlaRoBinder.LOADING_REDUCER)

    val result = viewModel.profileUseCase(viewModel.profile.id)

    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            viewModel.analyticsCache = result.value
            // The profile email becomes the title only when the screen input brought no title; a
            // null email gives an empty string, so the title is not left null here.
            if (viewModel.input?.title == null) {
                viewModel.title = (result.value as app.model.profile.ProfileModel?)?.email.orEmpty()
            }
            // sign is called with the receiver only after the cache and title are updated.
            viewModel.sign(this)
        }
        is EmptyState -> {}
        is Failure -> {
            when (val error = result.e) {
                is ApiError -> {
                    // All three values come from the optional error body; a null body makes them
                    // all null, which ends in UnknownError.
                    val fields = error.error?.fields
                    val detail = error.error?.detail
                    val title = error.error?.title
                    // A non-null fields list selects this branch even when empty. The message is
                    // the first field's first message, else detail, else an empty string; for
                    // example, fields [] with detail "Bad date" gives "Bad date".
                    if (fields != null) {
                        viewModel.sendEvent(
                            GlobalEvent.ValidationError(
                                fields = fields,
                                message = StringResourceWrapper(
                                    fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                                )
                            )
                        )
                    } else if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        // Reached without fields when title or detail is non-empty; the missing
                        // one is shown as an empty string.
                        viewModel.sendEvent(
                            GlobalEvent.SomeError(
                                errorPresentation = ErrorPresentationContract(
                                    message = detail ?: "",
                                    title = title ?: ""
                                )
                            )
                        )
                    } else {
                        viewModel.sendEvent(GlobalEvent.UnknownError)
                    }
                }
                is ConnectionError -> {
                    viewModel.sendEvent(GlobalEvent.ConnectionFailed)
                }
                is ServerError -> {
                    // Only the lambda matching errorType runs; any other server error type gets no
                    // reaction.
                    val onInternalError = { viewModel.showInternalServerError() }
                    val onUnavailable = { viewModel.showServiceUnavailable() }
                    val onMaintenance = { viewModel.showMaintenance() }
                    // each server error kind has its own reaction
                    when (error.errorType) {
                        is ServerErrorType.Maintenance -> onMaintenance()
                        is ServerErrorType.Internal -> onInternalError()
                        is ServerErrorType.Unavailable -> onUnavailable()
                        else -> {}
                    }
                }
                is InternalError -> {}
                is CircuitBreakerError -> {
                    viewModel.sendEvent(GlobalEvent.CircuitBreakerError)
                }
            }
        }
    }
    // Applied after every branch, including EmptyState and ignored errors; an exception thrown
    // above would skip it.
    n0(NorlaRoBinder.LOADED_REDUCER)
}
