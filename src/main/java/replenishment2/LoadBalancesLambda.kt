/*
 * Runs as an orbit intent of the sources screen. invoke marks the state loading, then fetches the
 * balances through the view model's repository and refills viewModel.items. It then reduces the
 * rows from those items and marks the state loaded. report turns each kind of request error into
 * the event the screen shows.
 */
package replenishment2

import app.base.ErrorPresentation
import app.context.ContainerProvider
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.model.ValidationErrorFieldModel
import app.requisites.ScreenEventSender
import balancedata.BalanceRepository
import domain.error.ApiError
import domain.error.ConnectionError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.result.Failure
import domain.result.RequestError
import domain.result.Success
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel

/**
 * The sources list's start: loads the driver's balances (the progress shows meanwhile), keeps every one but the
 * balance being topped up, and shows them after the bank card. A failed load leaves only the card (when card
 * top-up is available) and reports the error.
 */
class LoadBalancesLambda(
    private val viewModel: ReplenishmentSourcesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<ReplenishmentSourcesState, Any>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ReplenishmentSourcesState, Any>) {
        syntax.reduce { ReplenishmentSourcesState.copy(state, null, LoadingState.LOADING, 1) }
        val repository = viewModel.repository
        val result = repository.request { (repository.api as BalanceRepository).getBalances() }
        if (result is Success) {
            // The balance being topped up is left out. For example, with balances 5, 7 and 9 and
            // exclusiveBalanceId 7, items become 5 and 9.
            @Suppress("UNCHECKED_CAST")
            val balances = (result.value as List<BalanceModel>).filter { it.id != viewModel.exclusiveBalanceId }
            // items are cleared before adding, so a repeated load replaces the list instead of
            // appending to it. On a failure, items keep their earlier contents.
            viewModel.items.clear()
            viewModel.items.addAll(balances)
        } else if (result is Failure) {
            report(result.errorResult)
        }
        (syntax as ContainerProvider).reduce(BalanceItemsReducer(viewModel))
        // Reached after either branch: the rows were just rebuilt from whatever items now hold,
        // and only then is loading marked done.
        syntax.reduce { ReplenishmentSourcesState.copy(state, null, LoadingState.LOADED, 1) }
    }

    /** The view models' error rules: field errors, a server message, lost connection, server and breaker failures. */
    private fun report(error: RequestError) {
        // A server error goes out as screen event 10 when the session expired and 11 otherwise.
        // Error kinds that no branch matches send nothing.
        when (error) {
            is ApiError -> {
                val model = error.error
                // fields is null only when the model has no fields list. A non-null list is sent
                // as a validation error even when it is empty.
                val fields = model.fields?.filterIsInstance<ValidationErrorFieldModel>()
                when {
                    // The message is the first field's first message, else the detail, else an
                    // empty string.
                    fields != null -> viewModel.sendEvent(
                        ValidationError(fields, ofString(fields.firstOrNull()?.messages?.firstOrNull() as String? ?: model.detail ?: ""))
                    )
                    !model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty() ->
                        viewModel.sendEvent(SomeError(ErrorPresentation(model.title ?: "", model.detail ?: "")))
                    else -> viewModel.sendEvent(UnknownError)
                }
            }
            is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
            is ServerError -> ScreenEventSender(viewModel, if (error.type is SessionExpired) 10 else 11).invoke()
            is domain.error.CircuitBreakerError -> viewModel.sendEvent(CircuitBreakerError)
            else -> Unit
        }
    }
}
