package norlaro

import agreement.AgreementApi
import app.agreement.signing.NavigatedBack
import app.agreement.signing.NorlaRoState
import app.agreement.signing.SigningClosed
import app.context.ContainerProvider
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.ServerError
import app.errors.UnknownError
import domain.error.ApiError
import domain.error.ConnectionError
import domain.result.Failure
import domain.result.Success
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput
import ru.zalsavel.feature_agreement_impl.data.NorlaRoReq
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFieldId

/*
 * What the agreement signing screen asks of its view model: the edited fields (the e-mail is kept in
 * title, the passport number in subtitle, the issue date in signingDate), the terms switch, Sign and
 * back. Sign is enabled once the e-mail, the passport number and its issue date are given and the
 * terms are accepted, and not while signing runs.
 */

/** An edited field: e-mail or passport number (the issue date comes through AgreementFieldListener). Other fields are read-only. */
fun NorlaRoViewModel.onNewValue(fieldId: String, value: String?) {
    when (fieldId) {
        NorlaRoFieldId.EMAIL.value -> title = value.orEmpty().trim()
        NorlaRoFieldId.PASSPORT_NUMBER.value -> subtitle = value.orEmpty().trim()
        else -> return
    }
    intent { (this as ContainerProvider).reduce<NorlaRoState> { withSignEnabled(state, state.areTermsAccepted) } }
}

/** The terms switch. */
fun NorlaRoViewModel.onTermsAcceptedChange(accepted: Boolean) {
    intent { (this as ContainerProvider).reduce<NorlaRoState> { withSignEnabled(state, accepted) } }
}

/**
 * Sign: the agreement is signed for the company with the entered data (POST wallet/documents/sign_agreement);
 * on success the screen goes back with the agreement's id and the entered data, else the error is shown.
 */
fun NorlaRoViewModel.onActionClicked() {
    val viewModel = this
    intent {
        val provider = this as ContainerProvider
        val current = provider.getContent() as NorlaRoState
        val date = signingDate
        if (!current.isSignEnabled || current.isSigning || date == null) return@intent
        track("agreement.sign.tap", null)
        // Mask 51 keeps the items, the terms flag, the loading state and the link: Sign off, signing on.
        provider.reduce<NorlaRoState> { NorlaRoState.`copy$default`(state, null, false, false, true, null, null, 51) }
        val request = NorlaRoReq(agreement.id, title, date.toString(), subtitle)
        val api = repository.api as AgreementApi
        val result = repository.request { api.signAgreement(company.id, request) }
        provider.reduce<NorlaRoState> { withSignEnabled(NorlaRoState.`copy$default`(state, null, false, false, false, null, null, 55), state.areTermsAccepted) }
        when (result) {
            is Success -> {
                track("agreement.sign.succeeded", null)
                @Suppress("UNCHECKED_CAST")
                (this as SimpleSyntax<Any, Any>).postSideEffect(NavigatedBack(agreement.id, NorlaRoInput(title, subtitle, date)))
            }
            is Failure -> {
                val error = result.errorResult
                if (error is ApiError) track("agreement.sign.failed", error.error.toString())
                viewModel.sendEvent(
                    when (error) {
                        is ConnectionError -> ConnectionFailed
                        is domain.error.CircuitBreakerError -> CircuitBreakerError
                        is ApiError -> ServerError
                        else -> UnknownError
                    }
                )
            }
            else -> Unit
        }
    }
}

/** Back: the screen closes without signing, but not while signing runs. */
fun NorlaRoViewModel.onBackPressed() {
    intent {
        if ((this as ContainerProvider).getContent().let { it as NorlaRoState }.isSigning) return@intent
        @Suppress("UNCHECKED_CAST")
        (this as SimpleSyntax<Any, Any>).postSideEffect(SigningClosed)
    }
}

internal fun NorlaRoViewModel.withSignEnabled(state: NorlaRoState, termsAccepted: Boolean): NorlaRoState {
    val filled = title.isNotBlank() && subtitle.isNotBlank() && signingDate != null
    // Mask 57 keeps the items, the signing flag and the rest; only the terms flag and Sign's state change.
    return NorlaRoState.`copy$default`(state, null, termsAccepted, filled && termsAccepted && !state.isSigning, false, null, null, 57)
}

private fun NorlaRoViewModel.track(name: String, error: String?) {
    val tracker = agreementAnalytics.dependencies
    val event = tracker.createEvent(name, null)
    tracker.addParameter(event, "__project", "sampleapp.feature.agreements")
    if (error != null) tracker.addParameter(event, "error", error)
    tracker.addParameter(event, "__version", 2)
    tracker.addParameter(event, "__codegen_version", "0.0.1")
    tracker.eventConsumer(event)
}
