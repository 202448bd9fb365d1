/*
 * Drives the phone OTP confirmation screen through an Orbit container whose state is a
 * BaseOtpConfirmationState; creating the container starts the resend countdown. confirmCode sends
 * the entered code with the current verificationId, then either posts a navigation side effect or
 * shows the error. resendCode asks for a new code for the same phone, replaces verificationId and
 * restarts the countdown, so a confirmation made after a resend is checked against the newly
 * issued id. Other failures go through pushError as ConnectionFailed, UnknownError,
 * ValidationError or SomeError, and unmatched error types are ignored.
 */
package app.auth3

import app.errors.ConnectionFailed
import app.base.ErrorPresentation
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.auth.events.AuthEventLogger
import androidx.lifecycle.viewModelScope
import app.pin3.PinSecurityRepository
import app.confirmation.BaseOtpConfirmationState
import app.confirmation.BaseOtpConfirmationViewModel
import app.confirmation.DefaultInputCodeFieldState
import app.confirmation.EnabledResendCodeButtonState
import app.confirmation.ErrorInputCodeFieldState
import app.confirmation.startResendCountdown
import app.context.ContainerProvider
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError as DomainUnknownError
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import app.model.ValidationErrorFieldModel
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.toStringResource
import taxi.protaxi.R
import timber.log.Timber
import util.formatPhone

/**
 * verificationId is mutable because a successful resendCode overwrites it, and confirmCode always
 * reads the latest value.
 */
class OtpConfirmationViewModel(
    private val phone: String,
    private var verificationId: String,
    private val authInteractor: PinSecurityRepository,
    private val authAnalytics: AuthEventLogger,
) : BaseOtpConfirmationViewModel() {
    private val bridge: Container<BaseOtpConfirmationState, PinState> = container(
        initialState = BaseOtpConfirmationState(
            "",
            4,
            DefaultInputCodeFieldState.instance,
            false,
            StringResource.IntResource(R.string.otp_confirmation_title),
            EnabledResendCodeButtonState(
                resendText,
            ),
            StringResource.IntResource(
                listOf(formatPhone(phone)),
                R.string.otp_confirmation_phone,
            ),
        ),
    ) {
        // This trailing block is the container's onCreate handler, so the first countdown runs
        // without any resend request.
        startResendCountdown()
    }

    /**
     * Hands the base class the single container built above, so state and side effects from both
     * sides go through one instance.
     */
    override val container: Container<BaseOtpConfirmationState, PinState>
        get() = bridge

    override suspend fun confirmCode(
        code: String,
        container: ContainerProvider,
    ) {
        val result = authInteractor.confirmCode(verificationId, code)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success -> {
                // Analytics records true here and false only in the ApiError branch, so
                // connection, server and other failures log no analytics event.
                authAnalytics.logPhoneOtpCodeEntered(
                    true,
                )
                container.postSideEffect(NavigatedToCreatePin.instance)
            }

            is EmptyState -> Unit

            is Failure -> when (val errorResult = result.errorResult) {
                is ApiError -> {
                    val model = errorResult.error

                    authAnalytics.logPhoneOtpCodeEntered(
                        false,
                    )

                    // Takes the first message of the validation field named "code". If any step is
                    // missing, the result is null and the field still switches to its error state
                    // with StringResource.Empty as its text.
                    val text = model.fields?.filterIsInstance<ValidationErrorFieldModel>()?.find { it.name == "code" }?.messages?.firstOrNull() as String?
                    container.reduce {
                        // The reducer builds a new state from the current one with an
                        // ErrorInputCodeFieldState in place of the input field state; the other
                        // arguments go to the generated copy helper as they stand.
                        BaseOtpConfirmationState.`copy$default`(state as BaseOtpConfirmationState, null, ErrorInputCodeFieldState(text?.toStringResource() ?: StringResource.Empty), false, null, 123)
                    }
                }

                is ConnectionError -> {
                    // Server error types other than SessionExpired, TooManyRequests and the domain
                    // UnknownError fall to else and show nothing.
                    pushError(ConnectionFailed)
                }

                is ServerError -> when (errorResult.type) {
                    is SessionExpired -> pushError(UnknownError)
                    is TooManyRequests -> pushError(UnknownError)
                    is DomainUnknownError -> pushError(UnknownError)
                    else -> Unit
                }

                is CircuitBreakerError -> pushError(UnknownError)

                is ServerError -> {
                    pushError(UnknownError)
                }

                else -> Unit
            }
        }
    }

    override suspend fun resendCode() {
        val result = authInteractor.requestCode(phone)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success -> {
                // Storing the new id means the next confirmCode call checks the code against the
                // latest request.
                verificationId = result.value as String
                // The old countdown is cancelled before the new one starts, so that only one
                // countdown job updates the resend button at a time.
                resendCountdownJob?.cancel()
                resendCountdownJob = viewModelScope.launch { startResendCountdown() }
            }

            is EmptyState -> Unit

            is Failure -> when (val errorResult = result.errorResult) {
                is ApiError -> {
                    val model = errorResult.error
                    val fields = model.fields

                    if (fields != null) {
                        // Uses the first field's first message whatever the field's name, then
                        // falls back to model.detail and then to an empty string. For example,
                        // fields [phone: ["invalid"]] gives "invalid".
                        val text = (fields.firstOrNull() as ValidationErrorFieldModel?)?.messages?.firstOrNull() as String?
                            ?: model.detail
                            ?: ""
                        pushError(ValidationError(fields, text.toStringResource()))
                    } else {
                        val title = model.title
                        val message = model.detail

                        // Shows SomeError when either text is non-empty and replaces the missing
                        // part with "". For example, a null title with the detail "Try later"
                        // becomes ErrorPresentation("", "Try later").
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            pushError(
                                SomeError(
                                    ErrorPresentation(title ?: "", message ?: ""),
                                ),
                            )
                        } else {
                            pushError(UnknownError)
                        }
                    }
                }

                is ConnectionError -> {
                    // Connection and server errors map the same way as in confirmCode.
                    pushError(ConnectionFailed)
                }

                is ServerError -> when (errorResult.type) {
                    is SessionExpired -> pushError(UnknownError)
                    is TooManyRequests -> pushError(UnknownError)
                    is DomainUnknownError -> pushError(UnknownError)
                    else -> Unit
                }

                is CircuitBreakerError -> pushError(UnknownError)

                is ServerError -> {
                    pushError(UnknownError)
                }

                else -> Unit
            }
        }
    }
}
