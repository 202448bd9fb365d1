package agreement2

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.telrivel.TermsModel
import domain.result.Failure
import domain.result.Success
import listitems.HeaderItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import profile.reportFailure
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel
import taxi.protaxi.R
import kotlin.coroutines.Continuation

/** The company terms screen's intent receiver. */
internal typealias TermsSyntax = SimpleSyntax<CompanyTermsState, Any>

/**
 * Loads the company's agreements with [loadingState] shown meanwhile (LOADING on entry and retry, REFRESHING on a
 * pull): the list is the explanation heading and the documents; the unsigned ones are kept for signing. A failure
 * goes to the error events and leaves the state ERROR with the last list.
 */
class LoadAgreementsAction(
    private val viewModel: CompanyTermsViewModel,
    private val loadingState: LoadingState,
) : suspend (TermsSyntax) -> Unit {

    /** The form the view model's Java callers hand to intent(). */
    constructor(viewModel: CompanyTermsViewModel, loadingState: LoadingState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, loadingState)

    override suspend fun invoke(scope: TermsSyntax) {
        scope.reduce { CompanyTermsState(state.items, loadingState) }
        when (val result = viewModel.termsInteractor.getAgreements()) {
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                val agreements = result.value as List<AgreementModel>
                viewModel.agreements = agreements
                viewModel.unsignedAgreements = agreements.filter { it.signedAt == null }
                val items = listOf(HeaderItem(StringResource.IntResource(emptyList(), R.string.company_terms_subtitle))) +
                    agreements.map { TermsModel(it.title, it.url, it.signedAt) }
                scope.reduce { CompanyTermsState(items, LoadingState.LOADED) }
            }
            is Failure -> {
                viewModel.reportFailure(result.errorResult)
                scope.reduce { CompanyTermsState(state.items, LoadingState.ERROR) }
            }
            else -> scope.reduce { CompanyTermsState(state.items, LoadingState.LOADED) }
        }
    }
}

/** The error view's retry: the full load again. */
class RetryAgreementsAction(private val viewModel: CompanyTermsViewModel) : suspend (TermsSyntax) -> Unit {

    constructor(viewModel: CompanyTermsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: TermsSyntax) = LoadAgreementsAction(viewModel, LoadingState.LOADING).invoke(scope)
}

/**
 * The logout question's confirm button: tracks the confirmation, leaves the account and opens sign-in (also
 * when the server call fails, since the local session is wiped either way).
 */
class RefreshAgreementsAction(private val viewModel: CompanyTermsViewModel) : suspend (TermsSyntax) -> Unit {

    constructor(viewModel: CompanyTermsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: TermsSyntax) {
        viewModel.agreementAnalytics.trackConfirmation(true)
        viewModel.authInteractor.logout()
        scope.postSideEffect(NavigatedToAuth.INSTANCE)
    }
}

/** Hands the signing step to the view model's signAgreement (the next unsigned agreement, with [input]). */
private suspend fun CompanyTermsViewModel.signNext(scope: TermsSyntax, input: NorlaRoInput?) {
    signAgreement(scope, input)
}

/** Accept: signs the first unsigned agreement; with none left the company goes back to the caller. */
class ConfirmTermsAction(private val viewModel: CompanyTermsViewModel) : suspend (TermsSyntax) -> Unit {
    override suspend fun invoke(scope: TermsSyntax) {
        if (viewModel.unsignedAgreements.isEmpty()) scope.postSideEffect(NavigatedBackWithResult(viewModel.company))
        else viewModel.signNext(scope, null)
    }
}

/** A document's row: its signing screen. */
class TermClickAction(private val viewModel: CompanyTermsViewModel, private val term: TermsModel) : suspend (TermsSyntax) -> Unit {
    override suspend fun invoke(scope: TermsSyntax) {
        @Suppress("UNCHECKED_CAST")
        val agreement = (viewModel.agreements as List<AgreementModel>).firstOrNull { it.url == term.url && it.title == term.title }
            ?: return
        scope.postSideEffect(NavigatedToNorlaRo(null, viewModel.company, agreement))
    }
}

/** Back: closes the screen where it may, else asks whether to leave the account. */
class TermsBackAction(private val viewModel: CompanyTermsViewModel) : suspend (TermsSyntax) -> Unit {
    override suspend fun invoke(scope: TermsSyntax) = scope.postSideEffect(
        if (viewModel.canGoBack) NavigatedBack.INSTANCE
        else NavigatedToLogout(StringResource.IntResource(emptyList(), R.string.company_terms_logout_title))
    )
}

/**
 * The signing screen's result (agreementId, norlaRoInputResult): that agreement is signed, so the next unsigned
 * one is signed with the same input; when none is left the company goes back to the caller.
 */
class SignedResultAction(private val viewModel: CompanyTermsViewModel, private val result: Bundle) : suspend (TermsSyntax) -> Unit {
    override suspend fun invoke(scope: TermsSyntax) {
        val agreementId = result.getLong("agreementId")
        @Suppress("UNCHECKED_CAST")
        viewModel.unsignedAgreements = (viewModel.unsignedAgreements as List<AgreementModel>).filter { it.id != agreementId }
        if (viewModel.unsignedAgreements.isEmpty()) {
            scope.postSideEffect(NavigatedBackWithResult(viewModel.company))
        } else {
            viewModel.signNext(scope, BundleCompat.getParcelable(result, "norlaRoInputResult", NorlaRoInput::class.java))
        }
    }
}
