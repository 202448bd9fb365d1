/*
 * Fetches company info once, during the container's onCreate and before the parallel loads, and
 * stores it in state on success. Failures become events through the same mapping as
 * MainViewModel's loads, while EmptyState and InternalError change nothing.
 */
package app.loading2

import app.base.ErrorPresentation
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import companies.BuildCompanyInfoCoroutine
import domain.error.ApiRequestError
import domain.error.CircuitBreakerError as DomainCircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError as DomainUnknownError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import logging.Logger as AppLog
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.core_utils.ofString

class StateLoader(private val viewModel: MainViewModel) {

    suspend fun load(action: SimpleSyntax<RequisitesState, Nothing>) {
        // with(viewModel) gives access to repository, sendEvent and the session and rate-limit
        // handlers.
        with(viewModel) {
            val result = repository.getCompanyInfo()
            AppLog.tree.tag("BaseOrbitViewModel")
            AppLog.tree.debug("unwrap: result $result")
            when (result) {
                is Success -> {
                    val company = result.value as app.base.CompanyInfo
                    // Only the company field changes; modules and loading keep their current
                    // values.
                    action.reduce { state.copy(company = company) }
                }
                is EmptyState -> Unit
                is Failure -> when (val error = result.errorResult) {
                    is ApiRequestError -> {
                        val model = error.error
                        val fields = model.fields
                        val detail = model.detail
                        // Field errors win over title and detail, even when those are set.
                        if (fields != null) {
                            // Takes the first field's first message, else detail, else an empty
                            // string. Fields [{messages ["Required"]}] give "Required"; empty
                            // fields with detail "Bad" give "Bad".
                            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            sendEvent(ValidationError(fields, ofString(message)))
                        } else {
                            val title = model.title
                            // A non-empty title or detail is enough, with the missing one sent as
                            // an empty string; when both are null or empty, the fallback is
                            // UnknownError.
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                sendEvent(SomeError(ErrorPresentation(title ?: "", detail ?: "")))
                            } else {
                                sendEvent(UnknownError)
                            }
                        }
                    }
                    is ConnectionError -> sendEvent(ConnectionFailed)
                    is ServerError -> when (error.type) {
                        is SessionExpired -> onSessionExpired()
                        is TooManyRequests -> onTooManyRequests()
                        is DomainUnknownError -> onUnknown()
                    }
                    is InternalError -> Unit
                    is DomainCircuitBreakerError -> sendEvent(CircuitBreakerError)
                }
            }
        }
    }

}
