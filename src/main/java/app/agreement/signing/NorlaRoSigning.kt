package app.agreement.signing

import agreement.AgreementApi
import agreement3.NorlaRoParams
import agreementevents.EventTracker
import app.base.ErrorPresentation
import app.context.ContainerProvider
import app.tracking.LogoutConfirmTracker
import domain.result.Failure
import domain.result.RequestError
import domain.result.Result
import norlaro.withSignEnabled
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput
import ru.zalsavel.feature_agreement_impl.data.NorlaRoReq
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import java.time.LocalDate
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The agreement signing screen's view model (norlaro.NorlaRoViewModel) under the names that the loading and
 * signing steps of this package (AgreementLoadSuspend, SignAgreementSuspend and the field steps) give it and
 * its parts: the e-mail is kept in title, the passport number in subtitle, the issue date in signingDate.
 */

typealias NorlaRoViewModel = norlaro.NorlaRoViewModel

/** The agreement's analytics events: the tracker that the screen's events go through. */
val LogoutConfirmTracker.tracker: EventTracker get() = dependencies

/** The company that the agreement is signed for. */
val NorlaRoViewModel.profile: CompanyModel get() = company

/** What the screen was opened with: the data entered when the agreement was signed before, or null. */
val NorlaRoViewModel.input: NorlaRoInput? get() = args

/**
 * The signed-in driver's profile, for the agreement of the company with [companyId] (its e-mail fills the form when
 * none was given). The loader's id is a driver's, not a company's: asked with the company's id, the form stayed empty.
 */
suspend fun NorlaRoViewModel.profileUseCase(@Suppress("UNUSED_PARAMETER") companyId: Long): Result<*> = navigator.getProfile(false, null)

/** Signs the agreement with the entered data (POST wallet/documents/sign_agreement for the company). */
suspend fun NorlaRoViewModel.signingInteractor(params: NorlaRoParams): Result<*> {
    val request = NorlaRoReq(params.agreementId, params.email, params.passportIssueDate?.toString(), params.passportNumber)
    val api = repository.api as AgreementApi
    return repository.request { api.signAgreement(params.companyId, request) }
}

/**
 * The form follows the entered data: its rows are built again from the view model (the view model's updateState,
 * StateReducer kind 10: the entered values, locked while signing), and Sign is enabled once the e-mail,
 * the number and the date are given and the terms accepted.
 */
suspend fun NorlaRoViewModel.sign(provider: ContainerProvider) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> norlaro.NorlaRoViewModel.updateState(this, provider as SimpleSyntax<*, *>, continuation) }
    provider.reduce<NorlaRoState> { withSignEnabled(state, state.areTermsAccepted) }
}

/** The server is failing (500): shown as a server error. */
fun NorlaRoViewModel.showInternalServerError() = sendEvent(app.errors.ServerError)

/** The server can't be reached for now (503): shown as a server error. */
fun NorlaRoViewModel.showServiceUnavailable() = sendEvent(app.errors.ServerError)

/** The server is down for maintenance: shown as a server error. */
fun NorlaRoViewModel.showMaintenance() = sendEvent(app.errors.ServerError)

/** The error of a failed request. */
val Failure.e: RequestError get() = errorResult

/** The e-mail entered when the agreement was signed (kept in the view model's title). */
val NorlaRoInput.title: String get() = email

/** The entered data under the names the view model keeps them by: the e-mail in [title], the passport number in [subtitle]. */
fun NorlaRoInput(title: String, subtitle: String, passportIssueDate: LocalDate): NorlaRoInput =
    NorlaRoInput(email = title, passportNumber = subtitle, passportIssueDate = passportIssueDate)

/** The error events that the signing steps send to the screen. */
object GlobalEvent {
    val UnknownError: app.errors.UnknownError = app.errors.UnknownError
    val ConnectionFailed: app.errors.ConnectionFailed = app.errors.ConnectionFailed
    val CircuitBreakerError: app.errors.CircuitBreakerError = app.errors.CircuitBreakerError

    /** A form error: the fields with their messages, and the text shown for the form. */
    @Suppress("FunctionName")
    fun ValidationError(fields: List<*>, message: StringResource) = app.errors.ValidationError(fields, message)

    /** An error dialog with the server's title and text. */
    @Suppress("FunctionName")
    fun SomeError(errorPresentation: ErrorPresentation) = app.errors.SomeError(errorPresentation)
}

/** An error dialog's texts. */
fun ErrorPresentationContract(message: String, title: String): ErrorPresentation = ErrorPresentation(title, message)

/** How the signing screen is left. */
object ExitScreen {
    /** Back to the agreement, with the agreement's id and the data it was signed with. */
    @Suppress("FunctionName")
    fun NavigatedBack(resultKey: Long, result: NorlaRoInput) = app.agreement.signing.NavigatedBack(resultKey, result)
}

/** Sets whether signing runs (the progress on the Sign button); the rest of the state stays. */
class ConfirmationState(val confirmationInProgress: Boolean) : (SimpleContext<NorlaRoState>) -> NorlaRoState {
    // Mask 55 keeps everything but isSigning.
    override fun invoke(context: SimpleContext<NorlaRoState>): NorlaRoState =
        NorlaRoState.`copy$default`(context.state, null, false, false, confirmationInProgress, null, null, 55)
}
