/*
 * Marks the owner as processing, runs a repository call that enables an agreement flag, and turns
 * its outcome into side effects or error events. A Success carries a Boolean that decides whether
 * replenishment is allowed, but only when the owner holds fewer than two balances; with more,
 * navigation happens anyway. A Failure goes through handleFailure, which maps each error type to
 * an owner event or a staged BalanceEffect. The processing flag is set and pushed to state before
 * the call and cleared and pushed after it, so the UI can show the work in progress.
 */
package app.balance

import app.base.ErrorPresentation
import billing.SetFlagJob
import domain.result.RequestError as AppError
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import app.errors.AppErrors as ErrorEvent
import logging.Logger as AppLog
import app.model.ValidationErrorFieldModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import taxi.protaxi.R

internal class ProcessBalanceResultJob(
    private val owner: BalanceViewModel
) {

    suspend fun run(request: SimpleSyntax<BalanceState, BalanceSideEffect>) {
        // Set before updateState so the pushed state shows processing while the repository call
        // runs.
        owner.isProcessing = true
        owner.updateState(request)
        // The SetFlagJob's invoke is passed as a function reference for the repository to execute,
        // and the wrapper it returns is checked below as Success, EmptyState or Failure.
        val wrapper = owner.agreementRepository.execute(
            SetFlagJob(
                holder = owner.agreementRepository,
                enabled = true
            )::invoke
        )
        AppLog.tree.tag("BaseOrbitViewModel").debug("unwrap: result $wrapper")
        when {
            wrapper is Success -> {
                // The Success value is cast to Boolean, so a non-Boolean value throws
                // ClassCastException.
                val allowed: Boolean = wrapper.value as Boolean
                // owner.balance must already be set, because a null throws IllegalStateException
                // with this message.
                val balance: BalanceModel = checkNotNull(owner.balance) { "balance can not be null" }

                when {
                    // With zero or one balance, allowed decides the outcome: true navigates and
                    // false shows the min-balances message. With two or more balances, the code
                    // navigates without reading allowed.
                    owner.balances.size < 2 -> {
                        when {
                            allowed -> {
                                request.postSideEffect(NavigatedToReplenishment(balance))
                            }

                            else -> {
                                request.postSideEffect(
                                    MessageGiven(
                                        StringResource.IntResource(R.string.balance_details_replenishment_min_balances_error_title),
                                        StringResource.IntResource(R.string.balance_details_replenishment_min_balances_error_description)
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        request.postSideEffect(NavigatedToReplenishment(balance))
                    }
                }
            }

            // An empty result posts nothing, and the flag is still reset below.
            wrapper is EmptyState -> Unit
            wrapper is Failure -> {
                handleFailure(wrapper.errorResult)
            }
        }
        // Reached after the Success, EmptyState and Failure branches alike, so the flag is cleared
        // and pushed again in each of them.
        owner.isProcessing = false
        owner.updateState(request)
    }

    /**
     * Maps a request error to at most one owner event or staged effect. An InternalError produces
     * nothing.
     */
    private suspend fun handleFailure(error: AppError) {
        when (error) {
            is ApiError -> {
                val innerError = error.error
                val detailText: String? = innerError.detail
                // Keeps only ValidationErrorFieldModel entries. This is null when the API sent no
                // fields, but an empty list still takes the validation branch.
                val errorFields: List<ValidationErrorFieldModel>? = innerError.fields?.filterIsInstance<ValidationErrorFieldModel>()
                when {
                    errorFields != null -> {
                        // The description falls back in order: the first message of the first
                        // field, then the detail, then an empty string. For example, an empty
                        // fields list with detail "X" gives "X".
                        val description: String = errorFields
                            .firstOrNull()
                            ?.messages
                            ?.firstOrNull() as String?
                            ?: detailText
                            ?: ""
                        owner.sendEvent(
                            ErrorEvent.ValidationError(
                                fields = errorFields,
                                description = description.ofString()
                            )
                        )
                    }

                    // Reached only when there are no fields. Either a title or a detail is enough,
                    // and a missing one becomes an empty string.
                    !innerError.title.isNullOrEmpty() || !detailText.isNullOrEmpty() -> {
                        owner.sendEvent(
                            ErrorEvent.SomeError(
                                ErrorPresentation(
                                    title = innerError.title ?: "",
                                    message = detailText ?: ""
                                )
                            )
                        )
                    }

                    else -> {
                        owner.sendEvent(ErrorEvent.UnknownError)
                    }
                }
            }

            is ConnectionError -> {
                owner.sendEvent(ErrorEvent.ConnectionFailed)
            }

            is ServerError -> {
                // Session expiry, rate limiting and unknown server errors each stage their own
                // BalanceEffect instead of sending an owner event.
                when (error.type) {
                    is SessionExpired -> {
                        StageEffectAction(
                            owner,
                            BalanceEffect.OAuthError
                        ).emit()
                    }

                    is TooManyRequests -> {
                        StageEffectAction(
                            owner,
                            BalanceEffect.TooManyRequests
                        ).emit()
                    }

                    is UnknownError -> {
                        StageEffectAction(owner, BalanceEffect.UnknownError).emit()
                    }
                }
            }

            is InternalError -> Unit

            is CircuitBreakerError -> {
                owner.sendEvent(ErrorEvent.CircuitBreakerError)
            }
        }
    }
}
