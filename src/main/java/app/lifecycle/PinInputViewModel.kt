/*
 * Drives the PIN entry screen as an Orbit MVI container. PinInputState holds the screen state, and
 * one-off navigation and error signals go out as PinInputEffect side effects or through sendEvent.
 * A typed PIN goes from onPinValueChange to pinEntry, and a true check result reaches
 * confirmLogout, which wraps routeAfterPinEntry in loading reducers. routeAfterPinEntry reads the
 * company selection state and then navigates, logs out or calls resolveCompany. resolveCompany
 * checks whether the terms are accepted and, if not, loads the company for its terms screen. Each
 * step maps failures the same way: API field errors first, then a title or detail, then an
 * unknown-error event.
 */
package app.lifecycle

import app.context.ContainerProvider
import app.auth.events.AuthEventLogger
import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.events.CircuitBreakerOpened
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.events.UnknownErrorOccurred
import app.errors.ValidationError
import app.install.ContextHolder
import app.logging.AppLogger
import app.pin3.PinContract
import app.profile.ProfileRepository
import app.util.CollectionUtils
import companies.CompaniesInteractor
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import domain.result.Failure
import domain.result.Success
import model.EmptyState
import model.SelectedState
import model.UnselectedState
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import settings.ArgsProvider
import taxi.protaxi.R
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

class PinInputViewModel(
    val isLogoutFlow: Boolean,
    val authInteractor: PinContract,
    val companyInteractor: CompaniesInteractor,
    val profileRepository: ProfileRepository,
    val appInfo: ContextHolder,
    val authAnalytics: AuthEventLogger
) : BaseViewModel(), ContainerHost<PinInputState, PinInputEffect> {

    /**
     * The initial state carries the title resource, an empty PIN and the logout flag. The trailing
     * block is the container's creation hook, and it reduces the state once more with a null PIN.
     */
    override val container = container<PinInputState, PinInputEffect>(
        PinInputState(StringResource.IntResource(R.string.pin_input_title), "", false, isLogoutFlow, false)
    ) {

        this.reduce { PinInputState.copy(state, null, false, this@PinInputViewModel.isLogoutFlow, false, 23) }
    }

    /**
     * Reached from pinEntry when the check returns true. It logs the code as accepted, starts
     * loading, waits for routeAfterPinEntry and only then stops loading, so the loading state
     * covers the routing, including resolveCompany.
     */
    suspend fun confirmLogout(scope: ContainerProvider) {

        authAnalytics.logPinInputCodeEntered(true)

        scope.reduce(ReducerLambda.START_LOADING)
        routeAfterPinEntry(scope)
        scope.reduce(ReducerLambda.STOP_LOADING)

    }

    /**
     * Handles the false result. It logs a rejected code, posts ShowPinError for the screen and
     * clears the entered PIN, so the next four characters start fresh.
     */
    suspend fun cancelLogout(scope: ContainerProvider) {
        authAnalytics.logPinInputCodeEntered(false)
        scope.postSideEffect(ShowPinError.INSTANCE)
        scope.reduce(ReducerLambda.CLEAR_PIN)
    }

    /**
     * Called only from routeAfterPinEntry for a SelectedState. If the terms are accepted, the user
     * goes to the main screen. Otherwise the company is fetched and its model is passed to the
     * company terms screen.
     */
    suspend fun resolveCompany(scope: ContainerProvider) {

        val result = profileRepository.areTermsAccepted()
        AppLogger.debug(CollectionUtils.tagged(AppLogger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {

                // The repository's success value is cast to Boolean, and true means the terms are
                // accepted.
                if (result.value as Boolean) {

                    scope.postSideEffect(NavigatedToMain.INSTANCE)

                } else {

                    val company = companyInteractor.execute()
                    AppLogger.debug(CollectionUtils.tagged(AppLogger, "BaseOrbitViewModel", "unwrap: result ", company))

                    when (company) {
                        is Success -> {
                            // The success value is cast to CompanyModel for the terms navigation
                            // effect.
                            scope.postSideEffect(NavigatedToCompanyTerms(company.value as CompanyModel))
                        }
                        is Failure -> {
                            // A failure to load the company is mapped in the same order as the
                            // outer failure branch. Here a connection error returns at once, but
                            // in either case nothing runs after the when.
                            when (val failure = company.errorResult) {
                                is ApiError -> {
                                    val apiError = failure.error
                                    val fields = apiError.fields
                                    // A non-null fields list is used even when it is empty. For an
                                    // empty list, text is null, so the detail is used, or an empty
                                    // string if there is no detail.
                                    if (fields != null) {

                                        val field = fields.firstOrNull()
                                        val text = field?.messages?.firstOrNull()
                                        sendEvent(
                                            ValidationError(
                                                fields,
                                                (text ?: apiError.detail ?: "").ofString()
                                            )
                                        )
                                        return@resolveCompany
                                    }

                                    val title = apiError.title
                                    val detail = apiError.detail

                                    // Either part being non-empty is enough. For a null title and
                                    // a detail of "Closed", the event has title "" and message
                                    // "Closed".
                                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                        sendEvent(
                                            SomeError(
                                                ErrorPresentation(title = title ?: "", message = detail ?: "")
                                            )
                                        )
                                        return@resolveCompany
                                    }

                                    sendEvent(UnknownErrorOccurred)
                                    return@resolveCompany
                                }
                                is ConnectionError -> {
                                    sendEvent(ConnectionFailed)
                                    return@resolveCompany
                                }
                                is ServerError -> {
                                    // There is no else branch, so a server error of any other type
                                    // sends nothing but still returns.
                                    when (failure.type) {
                                        is SessionExpired -> {
                                            authExpired()
                                        }
                                        is TooManyRequests -> {
                                            limitExpired()
                                        }
                                        is UnknownError -> {
                                            unknownError()
                                        }
                                    }

                                    return@resolveCompany
                                }

                                is InternalError -> {
                                    return@resolveCompany
                                }

                                is CircuitBreakerError -> {
                                    sendEvent(CircuitBreakerOpened)
                                }
                            }
                        }
                    }
                }
            }
            is Failure -> {
                // A failure of the terms check itself is mapped the same way as a failure to load
                // the company.
                when(val failure = result.errorResult) {
                    is ApiError -> {
                        val apiError = failure.error
                        val fields = apiError.fields
                        if (fields != null) {

                            val field = fields.firstOrNull()
                            val text = field?.messages?.firstOrNull()
                            sendEvent(ValidationError(fields, (text ?: apiError.detail ?: "").ofString()))
                            return@resolveCompany
                        }

                        val title = apiError.title
                        val detail = apiError.detail

                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            sendEvent(SomeError(ErrorPresentation(title = title ?: "", message = detail ?: "")))
                            return@resolveCompany
                        }

                        sendEvent(UnknownErrorOccurred)
                        return@resolveCompany
                    }
                    is ConnectionError -> {
                        sendEvent(ConnectionFailed)

                    }
                    is ServerError -> {
                        when (failure.type) {
                            is SessionExpired -> {
                                authExpired()
                            }
                            is TooManyRequests -> {
                                limitExpired()
                            }
                            is UnknownError -> {
                                unknownError()
                            }
                        }
                        return@resolveCompany

                    }

                    is InternalError -> {
                        return@resolveCompany

                    }

                    is CircuitBreakerError -> {
                        sendEvent(CircuitBreakerOpened)
                    }
                }
            }
        }
    }

    /**
     * Chooses the next screen from the company selection state. An unselected state goes to the
     * company list, an empty state logs out and returns to authorisation, and a selected state
     * continues to resolveCompany.
     */
    suspend fun routeAfterPinEntry(scope: ContainerProvider) {

        val result = companyInteractor.getSelectionState()
        AppLogger.debug(CollectionUtils.tagged(AppLogger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                when (result.value) {
                    is UnselectedState -> {
                        scope.postSideEffect(NavigatedToCompanies.INSTANCE)
                    }
                    is EmptyState -> {
                        // Unlike the other branches, this one starts a new intent instead of using
                        // scope. The logout and navigation run in that intent, and this method
                        // returns without waiting for them.
                        this.intent {
                            authInteractor.logout()
                            postSideEffect(NavigatedToAuth.INSTANCE)
                        }
                    }
                    is SelectedState -> {
                        resolveCompany(scope)
                    }
                }
            }
            is Failure -> {
                // Failures of the selection lookup are mapped as in resolveCompany. Connection and
                // circuit-breaker errors only send their event, because nothing follows the when.
                when(val failure = result.errorResult) {
                    is ApiError -> {
                        val apiError = failure.error
                        val fields = apiError.fields
                        if (fields != null) {

                            val field = fields.firstOrNull()
                            val text = field?.messages?.firstOrNull()
                            sendEvent(ValidationError(fields, (text ?: apiError.detail ?: "").ofString()))
                            return@routeAfterPinEntry
                        }

                        val title = apiError.title
                        val detail = apiError.detail

                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            sendEvent(SomeError(ErrorPresentation(title = title ?: "", message = detail ?: "")))
                            return@routeAfterPinEntry
                        }

                        sendEvent(UnknownErrorOccurred)
                        return@routeAfterPinEntry
                    }
                    is ConnectionError -> {
                        sendEvent(ConnectionFailed)

                    }
                    is ServerError -> {

                        when (failure.type) {
                            is SessionExpired -> {
                                authExpired()
                            }
                            is TooManyRequests -> {
                                limitExpired()
                            }
                            is UnknownError -> {
                                unknownError()
                            }
                        }
                        return@routeAfterPinEntry

                    }

                    is InternalError -> {

                        return@routeAfterPinEntry

                    }

                    is CircuitBreakerError -> {

                        sendEvent(CircuitBreakerOpened)
                    }
                }
            }
        }
    }

    /** Each change of the entered code: kept in the state, and checked once it has four digits (pinEntry). */
    fun onPinValueChange(pin: String) {
        intent { pinEntry(this, pin, this@PinInputViewModel) }
    }

    /** The logout button: the screen asks for confirmation, whose answer comes to trackLogoutConfirmation. */
    fun logout() {
        // The text resource travels with the navigation effect, and the state does not change.
        intent { postSideEffect(NavigatedToLogout(StringResource.IntResource(R.string.pin_input_logout))) }
    }

    /**
     * Builds and sends one analytics event by hand. The properties function creates a builder
     * under the event name, the serializer adds the project, the answer and two version fields,
     * and the consumer delivers the event. It is logged for both answers before the answer is
     * acted on.
     */
    fun trackLogoutConfirmation(isConfirmed: Boolean) {

        val eventBundle = authAnalytics.eventBundle
        val builder = eventBundle.properties.invoke("pin.input.logout.confirmation.tap", null)
        eventBundle.serializer.invoke(builder, "__project", "acmeapp.feature.authorization")
        eventBundle.serializer.invoke(builder, "isConfirmed", isConfirmed)
        eventBundle.serializer.invoke(builder, "__version", 2)
        eventBundle.serializer.invoke(builder, "__codegen_version", "0.0.1")
        eventBundle.consumer.invoke(builder)

        // Only a confirmed logout calls the interactor's logout and then navigates to
        // authorisation, in that order within one intent. A declined logout leaves the screen as
        // it is.
        if (isConfirmed) {
            this.intent {
                authInteractor.logout()
                postSideEffect(NavigatedToAuth.INSTANCE)
            }
        }
    }

}

