/*
 * Runs one contacts load inside the container. It reduces a loading state, requests contacts
 * through the repository and logs the raw result. It then either stores the data on the view model
 * or turns the failure into a screen error. A SharedRef is created on each call and passed both to
 * the HandledCheck and to the final ResultReducer, so the check and that last reduction share the
 * same reference. The loading reduction runs first and the result reduction last on every path
 * that completes, including in-progress and cancelled results.
 */
package contacts

import actions.AuthErrorAction
import app.base.ErrorPresentation
import checks.HandledCheck
import org.orbitmvi.orbit.syntax.simple.reduce
import data.ContactsRepositoryImpl
import app.errors.ConnectionFailed as ConnectionError
import errors.FieldsError
import errors.GenericError
import errors.MessageError
import errors.ScreenError
import app.errors.ServerError
import failures.ApiFailure
import failures.AuthFailure
import failures.CancelledFailure
import failures.ConnectionFailure
import failures.Forbidden
import failures.ServerFailure
import domain.error.SessionExpired
import failures.Unauthorized
import loading.LoadingStateReducer
import logging.AppLog
import model.ContactsData
import app.context.ContainerProvider
import reducers.ResultReducer
import refs.SharedRef
import repository.LoadContactsBlock
import result.LoadFailure
import result.LoadInProgress
import result.LoadResult
import result.LoadSuccess
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.UiText
import text.LogText
import kotlin.coroutines.Continuation

class ResultHandlingCoroutine(
    val viewModel: ContactsViewModel,
    val loadingState: LoadingState,
) : suspend (ContainerProvider) -> Unit {

    /** The form the Java load start (ContactsSetLoadingAction) builds; [continuation] is unused (always null). */
    constructor(viewModel: ContactsViewModel, loadingState: LoadingState, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(viewModel, loadingState)

    override suspend fun invoke(container: ContainerProvider) {
        container.reduce(LoadingStateReducer(loadingState, 1))

        val handled = SharedRef()
        // The cast throws ClassCastException if the view model holds any other repository
        // implementation.
        val repository = viewModel.repository as ContactsRepositoryImpl
        // If the result is not a LoadResult, the cast throws before anything is logged, and the
        // final ResultReducer is never reached.
        val result = repository.request(LoadContactsBlock(repository, null)) as LoadResult

        // Built before the result is inspected, because the same instance is invoked on several of
        // the failure branches below.
        val isHandled = HandledCheck(24, handled)
        val log = AppLog.writer
        log.write(LogText.format(log, "BaseOrbitViewModel", "unwrap: result ", result))
        // LoadInProgress leaves the view model untouched but still falls through to the final
        // reduction.
        when (result) {
            is LoadSuccess -> viewModel.contacts = result.data as ContactsData
            is LoadInProgress -> Unit
            is LoadFailure -> {
                val failure = result.failure
                if (failure is ApiFailure) {
                    val body = failure.body
                    // For API failures the check's result decides whether any error is shown: when
                    // it returns true, nothing is shown.
                    if (!isHandled()) {
                        val fields = body.fields
                        val message = body.message
                        if (fields != null) {
                            // The first field message wins, then the general message.
                            val text = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            viewModel.showError(FieldsError(fields, UiText.of(text)))
                        } else {
                            val title = body.title
                            // Example: a null title with an empty message gives GenericError,
                            // while title "Oops" with a null message gives a MessageError whose
                            // message is empty.
                            val error: ScreenError = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                MessageError(ErrorPresentation(title = title ?: "", message = message ?: ""))
                            } else {
                                GenericError
                            }
                            viewModel.showError(error)
                        }
                    }
                } else if (failure is ConnectionFailure) {
                    isHandled()
                    viewModel.showError(ConnectionError)
                } else if (failure is AuthFailure) {
                    // All three actions are built up front, but only the one matching the error
                    // type is invoked; the when covers just these three types.
                    val onUnauthorized = AuthErrorAction(viewModel, 12)
                    val onForbidden = AuthErrorAction(viewModel, 13)
                    val onSessionExpired = AuthErrorAction(viewModel, 14)
                    when (failure.errorType) {
                        is SessionExpired -> onSessionExpired()
                        is Unauthorized -> onUnauthorized()
                        is Forbidden -> onForbidden()
                    }
                    // Invoked after the auth action runs, and its result is ignored.
                    isHandled()
                } else if (failure is CancelledFailure) {
                    // Not reported.
                } else if (failure !is ServerFailure) {
                    isHandled()
                } else {
                    isHandled()
                    viewModel.showError(ServerError)
                }
            }
        }

        // Runs after every branch, so the handled reference it receives reflects whichever check
        // calls happened above.
        container.reduce(ResultReducer(viewModel, 29, handled))
    }
}
