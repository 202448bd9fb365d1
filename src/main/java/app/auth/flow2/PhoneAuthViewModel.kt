/*
 * Holds the phone-auth screen's Orbit container and turns API error models into navigation, state
 * changes or error events. handleApiResponse branches on the error code. For 404 it requests
 * autoregistration for the current number and either opens its link or reduces to the unregistered
 * state. For 423 it posts a restriction notice. For any other code it reports field validation
 * errors or a title/detail error. ModeDispatch actions created here reach send, which maps them to
 * error events. Number edits run checkPhoneNumber as separate intents on the same container.
 */
package app.auth.flow2

import app.auth.events.AuthEventLogger
import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.config.isTaxiVariant
import app.context.ContainerProvider
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.flow3.DelegatingFlow
import app.logging.Logger
import app.model.ApiErrorModel
import app.pin3.PinContract
import app.util.stringResourceOf
import app.util.taggedMessage
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import companies.CompaniesInteractor
import domain.error.ApiError
import domain.error.CircuitBreakerFailure
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownServerError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import model2.AutoregistrationModel
import settings.ArgsProvider
import shared.EventSink
import modes.AlternateMode
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core.presentation.model.InfoMessageModel
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofInt
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType
import taxi.protaxi.R
import java.net.HttpURLConnection
import org.orbitmvi.orbit.viewmodel.container

class PhoneAuthViewModel(
    @JvmField val isTaxi: Boolean,
    val authInteractor: PinContract,
    companyInteractor: CompaniesInteractor,
    val authAnalytics: AuthEventLogger,
) : BaseViewModel(), ArgsProvider, EventSink {

    /**
     * Initial state: an empty string resource, Russia as the country, the "+7 " prefix, and two
     * false flags. The fourth flag is true only when this is the taxi variant and the company type
     * is TAXI; the company interactor is read only here, once. LoadingResetAction runs when the
     * container is created.
     */
    val stateFlow: DelegatingFlow<AuthState, AuthNavEvent> = this.container(AuthState(
            StringResource.Empty,
            PhoneNumberCountry.RUSSIA,
            "+7 ",
            isTaxiVariant() && companyInteractor.companyType == CompanyType.TAXI,
            false,
            false
        ), onCreate = LoadingResetAction(this, null) as suspend SimpleSyntax<AuthState, AuthNavEvent>.() -> Unit)

    /**
     * Returns the same container that stateFlow holds, so both give the same state and side
     * effects.
     */
    override fun getBridge(): DelegatingFlow<AuthState, AuthNavEvent> = stateFlow

    /**
     * Called from authFlow with the intent's container. State reads, reductions and side effects
     * go through currentState, while error events go through this view model's sendEvent.
     */
    suspend fun handleApiResponse(
        currentState: ContainerProvider,
        error: ApiErrorModel,
    ) {
        val title = error.title
        val detail = error.detail
        when (error.code) {
            // For HTTP 404, the number from the current AuthState is sent for autoregistration.
            // The outcome is handled here instead of returning to the caller.
            HttpURLConnection.HTTP_NOT_FOUND -> {
                val phone = (currentState.content as AuthState).phoneNumber
                val result = authInteractor.requestAutoregistration(phone)
                val logger = Logger.tree
                logger.debug(taggedMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
                when (result) {
                    is Success -> {
                        val autoRegistration = result.value as AutoregistrationModel
                        // A non-empty link navigates to the web page. An empty link reduces the
                        // state with DriverUnregisteredReducer instead.
                        if (autoRegistration.link.isNotEmpty()) {
                            currentState.postSideEffect(
                                NavigatedToWeb(autoRegistration.link)
                            )
                        } else {
                            currentState.reduce(DriverUnregisteredReducer.INSTANCE)
                        }
                    }
                    is EmptyState -> {}

                    is Failure -> {
                        // An autoregistration failure gets its own dispatch: field and
                        // title/detail reporting as in the else branch below, connection and
                        // circuit-breaker events, and server-error mode actions.
                        val errorResult = result.errorResult
                        when (errorResult) {
                            is ApiError -> {
                                val apiErrorResponse = errorResult.error
                                val fields = apiErrorResponse.fields
                                val apiErrorDetail = apiErrorResponse.detail
                                // Text choice: the first field's first message, else the detail,
                                // else an empty string. For example, fields=[field with no
                                // messages] and detail "Bad phone" gives "Bad phone". An empty
                                // fields list still sends a ValidationError with that list.
                                if (fields != null) {
                                    val firstField = fields.firstOrNull()
                                    val firstMessage = firstField?.messages?.firstOrNull()
                                    val descriptorText =
                                        when {
                                            firstField != null && firstMessage != null -> firstMessage
                                            apiErrorDetail != null -> apiErrorDetail
                                            else -> ""
                                        }
                                    sendEvent(
                                        ValidationError(
                                            fields,
                                            descriptorText.ofString()
                                        )
                                    )
                                } else {
                                    val apiErrorTitle = apiErrorResponse.title
                                    // A title or detail that is non-empty sends SomeError, with a
                                    // null part replaced by an empty string. When both are null or
                                    // empty, UnknownError is sent.
                                    if (!apiErrorTitle.isNullOrEmpty() || !apiErrorDetail.isNullOrEmpty()) {
                                        val errorPresentation = ErrorPresentation(
                                            apiErrorTitle.orEmpty(),
                                            apiErrorDetail.orEmpty()
                                        )
                                        sendEvent(
                                            SomeError(errorPresentation)
                                        )
                                    } else {
                                        sendEvent(
                                            UnknownError
                                        )
                                    }
                                }
                            }

                            is ConnectionError -> {
                                sendEvent(
                                    ConnectionFailed
                                )
                            }
                            is ServerError -> {
                                val action1 = ModeDispatch(
                                    this,
                                    2
                                )
                                val action2 = ModeDispatch(
                                    this,
                                    3
                                )
                                val action3 = ModeDispatch(
                                    this,
                                    4
                                )
                                // Only the ModeDispatch matching the server error type is invoked.
                                // A type other than these three invokes none.
                                when (errorResult.type) {
                                    is SessionExpired -> {
                                        action3.invoke()
                                    }
                                    is TooManyRequests -> {
                                        action1.invoke()
                                    }
                                    is UnknownServerError -> {
                                        action2.invoke()
                                    }
                                }
                            }
                            is InternalError -> {}
                            is CircuitBreakerFailure -> {
                                sendEvent(
                                    CircuitBreakerError
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }

            // Status 423 posts a restriction message. It uses the attention icon, a fixed title
            // resource, the error's own title and detail as text, and the OK string resource.
            423 -> {
                val restrictionMessageInfo = InfoMessageModel(
                    IconResource.IntDrawableSource(R.drawable.ic_attention_filled),
                    R.attr.colorSecondary3,
                    stringResourceOf(R.string.restricted_message_title),
                    title.ofString(),
                    detail.ofString(),
                    R.string.restricted_message_ok.ofInt(),
                    false
                )
                currentState.postSideEffect(
                    NavigatedToRestrictedMessage(
                        restrictionMessageInfo
                    )
                )
            }

            else -> {
                // For any other code, a non-null fields list always leads to a ValidationError.
                // Its text is chosen as in the 404 branch, falling back to this error's detail.
                error.fields?.let { projectError ->
                    val firstField = projectError.firstOrNull()
                    val firstMessage = firstField?.messages?.firstOrNull()
                    val descriptorText =
                        when {
                            firstField != null && firstMessage != null -> firstMessage
                            detail != null -> detail
                            else -> ""
                        }

                    descriptorText.ofString().let {
                        sendEvent(
                            ValidationError(
                                projectError,
                                it
                            )
                        )
                    }
                } ?: run {
                    // When fields is null, the title and detail decide between SomeError and
                    // UnknownError as in the 404 branch.
                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        val errorPresentation = ErrorPresentation(
                            title.orEmpty(),
                            detail.orEmpty()
                        )
                        sendEvent(
                            SomeError(
                                errorPresentation
                            )
                        )
                    } else {
                        sendEvent(
                            UnknownError
                        )
                    }
                }
            }
        }
    }

    /**
     * The mode of a server error that ModeDispatch sends: the alternate one (too many requests)
     * shows the server error, the default one the unknown error.
     */
    override fun send(event: Any) = sendEvent(if (event is AlternateMode) app.errors.ServerError else UnknownError)

    /** Each edit of the number with the field's verdict on it; Continue follows the verdict. */
    fun onPhoneNumberChanged(isValid: Boolean, phoneNumber: String) {
        // Each edit starts its own intent that reduces the number into state. The field's verdict
        // is passed as checkPhoneNumber's second argument.
        stateFlow.orbit { checkPhoneNumber(phoneNumber, isValid) }
    }
}
