/*
 * Submits the agreement signature and reports the outcome. It sends an "agreement.sign.tap" event,
 * applies the signing state and calls sign. It then awaits signingInteractor with the profile id,
 * agreement id, title, subtitle and signing date held on the view model. Success sends a success
 * event and posts a NavigatedBack side effect carrying those values. Failures map to GlobalEvents
 * or server screens the same way as in the load flow, and every path that does not throw ends by
 * resetting state and calling sign again.
 */
package app.agreement.signing

import app.context.ContainerProvider
import agreement3.NorlaRoParams
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0
import org.orbitmvi.orbit.syntax.simple.reduce as n0
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.ServerErrorType
import domain.result.Failure
import domain.result.Success
import ru.zalsavel.core_utils.StringResourceWrapper
import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput
import timber.log.Timber

internal suspend fun ContainerProvider.signAgreementSuspend(viewModel: NorlaRoViewModel) {
    val analytics = viewModel.agreementAnalytics.tracker
    // Unlike the shown event on load, the tap event carries no agreement id.
    val tapEvent = analytics.createEvent("agreement.sign.tap", null)
    analytics.addParameter(tapEvent, "__project", "sampleapp.feature.agreements")
    analytics.addParameter(tapEvent, "__version", 2)
    analytics.addParameter(tapEvent, "__codegen_version", "0.0.1")
    analytics.eventConsumer(tapEvent)
    // The signing state and the sign call come before the request, so they are in place while the
    // interactor runs.
    n0(NorlaRoBinder.SIGNING_REDUCER)
    viewModel.sign(this)
    // NorlaRoParams is built positionally, so the order profile id, agreement id, title, subtitle,
    // signing date must match its constructor.
    val result = viewModel.signingInteractor(
        params = NorlaRoParams(
            viewModel.profile.id,
            viewModel.agreement.id,
            viewModel.title,
            viewModel.subtitle,
            viewModel.signingDate
        )
    )

    // The whole result is logged at debug level under the BaseOrbitViewModel tag before branching.
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            // The success event is sent before the side effect is built, so it is logged even if
            // the null-date check below throws.
            val succeededEvent = analytics.createEvent("agreement.sign.succeeded", null)
            analytics.addParameter(succeededEvent, "__project", "sampleapp.feature.agreements")
            analytics.addParameter(succeededEvent, "__version", 2)
            analytics.addParameter(succeededEvent, "__codegen_version", "0.0.1")
            analytics.eventConsumer(succeededEvent)
            // The result is keyed by the agreement id. A null signingDate throws
            // IllegalStateException here, so a successful sign needs the date to have been set
            // through passportIssueDateSuspend.
            a0(
                ExitScreen.NavigatedBack(
                    resultKey = viewModel.agreement.id,
                    result = NorlaRoInput(
                        title = viewModel.title,
                        subtitle = viewModel.subtitle,
                        passportIssueDate = viewModel.signingDate
                            ?: error("passportIssueDate can not be null")
                    )
                )
            )

        }
        is Failure -> {
            when (val error = result.e) {
                is ApiError -> {
                    val apiError = error.error
                    val fields = error.error?.fields
                    val detail = error.error?.detail
                    val title = error.error?.title

                    // Only ApiError failures send "agreement.sign.failed", with the error body as
                    // a string under "error"; a null body gives the text "null".
                    val failedEvent = analytics.createEvent("agreement.sign.failed", null)
                    analytics.addParameter(failedEvent, "__project", "sampleapp.feature.agreements")
                    analytics.addParameter(failedEvent, "error", apiError.toString())
                    analytics.addParameter(failedEvent, "__version", 2)
                    analytics.addParameter(failedEvent, "__codegen_version", "0.0.1")
                    analytics.eventConsumer(failedEvent)
                    // An empty but non-null fields list still takes this branch; the message falls
                    // back from the first field's first message to detail, then to an empty
                    // string.
                    if (fields != null) {
                        val errorFieldModel = fields.firstOrNull()
                        val message: String =
                            errorFieldModel?.messages?.firstOrNull() ?: detail.orEmpty()

                        viewModel.sendEvent(
                            GlobalEvent.ValidationError(
                                fields = fields,
                                message = StringResourceWrapper(resId = message)
                            )
                        )
                    } else if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        // A non-empty title or detail is enough to get here; the absent one
                        // becomes an empty string.
                        viewModel.sendEvent(
                            GlobalEvent.SomeError(
                                errorPresentation = ErrorPresentationContract(
                                    message = detail.orEmpty(),
                                    title = title.orEmpty()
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
                    // Only the lambda matching errorType runs; other server error types get no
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
    // Also runs after success, so the reset comes after the posted navigation effect; a throw from
    // the request or the null-date check skips both this and the final sign.
    n0(NorlaRoBinder.RESET_REDUCER)
    viewModel.sign(this)
}
