package norlaro

import app.agreement.signing.NorlaRoState
import app.agreement.signing.PassportNumberSuspend
import app.agreement.signing.PassportSeriesSuspend
import app.agreement.signing.SignAgreementSuspend
import app.agreement.signing.SigningClosed
import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFieldId

/*
 * What the agreement signing screen asks of its view model: the edited fields (the e-mail is kept in
 * title, the passport number in subtitle, the issue date in signingDate), the terms switch, Sign and
 * back. Sign is enabled once the e-mail, the passport number and its issue date are given and the
 * terms are accepted, and not while signing runs.
 */

/**
 * An edited field, through the first commit's field steps (AgreementFieldListener kinds 0 and 1): the e-mail
 * (PassportSeriesSuspend, kept in title) or the passport number (PassportNumberSuspend, in subtitle); the issue
 * date comes through AgreementFieldListener kind 2. Other fields are read-only.
 */
fun NorlaRoViewModel.onNewValue(fieldId: String, value: String?) {
    when (fieldId) {
        NorlaRoFieldId.EMAIL.value -> intent(PassportSeriesSuspend(this, value.orEmpty(), null))
        NorlaRoFieldId.PASSPORT_NUMBER.value -> intent(PassportNumberSuspend(fieldId, this, value.orEmpty(), null))
    }
}

/** The terms switch. */
fun NorlaRoViewModel.onTermsAcceptedChange(accepted: Boolean) {
    intent { (this as ContainerProvider).reduce<NorlaRoState> { withSignEnabled(state, accepted) } }
}

/** Sign: the first commit's signing step (SignAgreementSuspend, NorlaRoFactory kind 0). */
fun NorlaRoViewModel.onActionClicked() = intent(SignAgreementSuspend(this, null))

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
