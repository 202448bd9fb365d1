package withdrawal2

import domain.error.InternalError
import domain.result.Failure
import domain.result.RequestError

/**
 * The withdrawal view model's answer to a server error of one kind: too many requests (8, 12, 20), unknown (9, 13, 21),
 * session expired (10, 14, 22).
 */
internal class NorlaRoViewModel(private val viewModel: WithdrawalViewModel, private val kind: Int) {
    operator fun invoke() = when (kind) {
        8, 12, 20 -> viewModel.limitExpired()
        9, 13, 21 -> viewModel.unknownError()
        else -> viewModel.authExpired()
    }
}

/** The server-error answers under the name the picked requisite's load ([collectResultState]) gives them. */
internal typealias WithdrawalAction = NorlaRoViewModel

internal val Failure.error: RequestError get() = errorResult

internal val InternalError.message: String? get() = throwable?.message
