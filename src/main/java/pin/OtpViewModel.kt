package pin

import app.auth.events.AuthEventLogger
import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.context.ContainerProvider
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.ValidationError
import app.events.CircuitBreakerOpened
import app.events.UnknownErrorOccurred
import app.pin3.PinContract
import app.profile.ProfileRepository
import org.orbitmvi.orbit.syntax.simple.intent
import companies.CompaniesInteractor
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.ServerError
import domain.result.Failure
import domain.result.Success
import model.SelectedState
import model.UnselectedState
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import settings.ArgsProvider
import taxi.protaxi.R
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

/**
 * PIN creation after the first sign-in: the PIN is typed twice. A matching repeat stores it and
 * routes on like the PIN unlock does (companies, company terms or main); a different repeat shows
 * the error and starts over. Shared by the activity, so the first entry survives screen changes.
 */
class OtpViewModel(
    val authInteractor: PinContract,
    val companyInteractor: CompaniesInteractor,
    val profileRepository: ProfileRepository,
    val analytics: AuthEventLogger,
) : BaseViewModel(), ArgsProvider {

    /** The first entry, kept until it is repeated; empty while the first entry is typed. */
    var code: String = ""

    private val bridge: Container<PinCreateState, Any> = container(
        PinCreateState(
            StringResource.IntResource(R.string.pin_create_title),
            StringResource.IntResource(R.string.pin_subtitle),
            "",
            false,
        ),
    )

    override val container: Container<PinCreateState, Any>
        get() = bridge

    /** Each keystroke of the PIN view. */
    fun onPinValueChange(pin: String) {
        this.intent(PinCodeSubmitCoroutine(pin, this))
    }

    /** Companies first when none is chosen, then the company terms when they are not accepted. */
    suspend fun routeAfterPinCreated(scope: ContainerProvider) {
        when (val result = companyInteractor.getSelectionState()) {
            is Success -> when (result.value) {
                is UnselectedState -> scope.postSideEffect(NavigatedToCompanies.instance)
                is SelectedState -> resolveCompany(scope)
                else -> scope.postSideEffect(NavigatedToMain.instance)
            }
            is Failure -> handleFailure(result.errorResult)
            else -> Unit
        }
    }

    suspend fun resolveCompany(scope: ContainerProvider) {
        when (val accepted = profileRepository.areTermsAccepted()) {
            is Success -> if (accepted.value as Boolean) {
                scope.postSideEffect(NavigatedToMain.instance)
            } else {
                when (val company = companyInteractor.execute()) {
                    is Success -> scope.postSideEffect(NavigatedToCompanyTerms(company.value as CompanyModel))
                    is Failure -> handleFailure(company.errorResult)
                    else -> Unit
                }
            }
            is Failure -> handleFailure(accepted.errorResult)
            else -> Unit
        }
    }

    /** The same mapping of failures to error events as the other sign-in screens. */
    internal fun handleFailure(error: Any?) {
        when (error) {
            is ApiError -> {
                val apiError = error.error
                val fields = apiError.fields
                if (fields != null) {
                    val text = fields.firstOrNull()?.messages?.firstOrNull()
                    sendEvent(ValidationError(fields, (text ?: apiError.detail ?: "").ofString()))
                } else if (!apiError.title.isNullOrEmpty() || !apiError.detail.isNullOrEmpty()) {
                    sendEvent(SomeError(ErrorPresentation(apiError.title ?: "", apiError.detail ?: "")))
                } else {
                    sendEvent(UnknownErrorOccurred)
                }
            }
            is ConnectionError -> sendEvent(ConnectionFailed)
            is ServerError -> sendEvent(UnknownErrorOccurred)
            is CircuitBreakerError -> sendEvent(CircuitBreakerOpened)
        }
    }

    companion object {

        /** Both entries match: the PIN is stored, the state is a fresh creation's again (the view model outlives the sign-in) and the user goes on. */
        @JvmStatic
        suspend fun submitMatched(viewModel: OtpViewModel, scope: ContainerProvider, pin: String) {
            when (val result = viewModel.authInteractor.createPin(pin)) {
                is Success -> {
                    viewModel.analytics.logPinConfirmationCodeEntered(true)
                    viewModel.code = ""
                    scope.reduce<PinCreateState> { PinCreateState(StringResource.IntResource(R.string.pin_create_title), StringResource.IntResource(R.string.pin_subtitle), "", false) }
                    viewModel.routeAfterPinCreated(scope)
                }
                is Failure -> viewModel.handleFailure(result.errorResult)
                else -> Unit
            }
        }

        /** The repeat differs: the error is shown and creation starts again from the first entry. */
        @JvmStatic
        suspend fun submitMismatched(viewModel: OtpViewModel, scope: ContainerProvider) {
            viewModel.analytics.logPinConfirmationCodeEntered(false)
            viewModel.code = ""
            scope.postSideEffect(ShowPinError.instance)
            scope.reduce(PinCreateTitleReducer.INSTANCE)
        }
    }
}
