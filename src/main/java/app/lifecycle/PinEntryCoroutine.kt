/*
 * Handles each edit of the PIN. The text is written into the screen state, and once it is four
 * characters long it is checked through the view model's auth interactor. A true result goes on to
 * the view model's confirmLogout and a false one to cancelLogout. A failure becomes a one-off
 * event chosen by the kind of error. The function runs inside the orbit intent started by
 * onPinValueChange, so scope is that intent's container, and vm supplies the interactor, the
 * logout flag and the event and error helpers.
 */
package app.lifecycle

import app.context.ContainerProvider
import app.base.ErrorPresentation
import app.events.CircuitBreakerOpened
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.events.UnknownErrorOccurred
import app.errors.ValidationError
import app.logging.AppLogger
import app.util.CollectionUtils
import domain.result.Failure
import domain.result.Success
import domain.error.ApiError
import domain.error.ConnectionError
import domain.error.CircuitBreakerError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import ru.zalsavel.core_utils.ofString
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun pinEntry(scope: ContainerProvider, pin: String, vm: PinInputViewModel) {

    // The state is rewritten on every call, before any check, so the field always shows the
    // current text. The fourth argument is true only for an empty PIN in the logout flow: "" with
    // isLogoutFlow gives true, and "12" gives false.
    scope.reduce<PinInputState> { PinInputState.copy(state, pin, pin.isNotEmpty(), pin.isEmpty() && vm.isLogoutFlow, false, 17) }

    // Shorter or longer input is only stored, so "123" ends here while "1234" is verified. Only
    // the length in characters is tested, not whether the characters are digits.
    if (pin.length == 4) {
        val result = vm.authInteractor.verifyPin(pin)
        AppLogger.debug(CollectionUtils.tagged(AppLogger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // The success value is cast to Boolean, so a value of any other type would throw
                // here.
                if (result.value as Boolean) {
                    vm.confirmLogout(scope)
                } else {
                    vm.cancelLogout(scope)
                }
            }
            is Failure -> {
                when(val failure = result.errorResult) {
                    is ApiError -> {

                        val apiError = failure.error
                        // API errors are not shown while the logout flow is active
                        if (vm.isLogoutFlow) return@pinEntry
                        // Field errors come first. The message is the first message of the first
                        // field, or the API detail if there is none, or else an empty string.
                        val fields = apiError.fields
                        if (fields != null) {

                            val field = fields.firstOrNull()
                            val text = field?.messages?.firstOrNull()
                            vm.sendEvent(ValidationError(fields, (text ?: apiError.detail ?: "").ofString()))
                            return@pinEntry
                        }

                        val title = apiError.title
                        val detail = apiError.detail

                        // Without fields, a non-empty title or a non-empty detail is shown as a
                        // general error, with any missing part given as an empty string. With
                        // neither, UnknownErrorOccurred is sent.
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            vm.sendEvent(SomeError(ErrorPresentation(title = title ?: "", message = detail ?: "")))
                            return@pinEntry
                        }

                        vm.sendEvent(UnknownErrorOccurred)
                        return@pinEntry
                    }
                    is ConnectionError -> {
                        vm.sendEvent(ConnectionFailed)
                    }
                    is ServerError -> {

                        // Server errors go to the view model's own handlers by their type. The
                        // when has no else branch, so any other type does nothing.
                        when (failure.type) {
                            is SessionExpired -> {
                                vm.authExpired()
                            }
                            is TooManyRequests -> {
                                vm.limitExpired()
                            }
                            is UnknownError -> {
                                vm.unknownError()
                            }
                        }

                        return@pinEntry
                    }

                    is InternalError -> {
                        // Internal errors end the call without sending any event.
                        return@pinEntry
                    }
                    is CircuitBreakerError -> {
                        vm.sendEvent(CircuitBreakerOpened)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
