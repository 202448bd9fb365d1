package withdrawal2

import domain.error.InternalError
import domain.result.Failure
import domain.result.RequestError

/** The withdrawal view model's answer to a server error of one kind: too many requests (12, 20), unknown (13, 21), session expired (14, 22). */
internal class NorlaRoViewModel(private val viewModel: WithdrawalViewModel, private val kind: Int) {
    operator fun invoke() = when (kind) {
        12, 20 -> viewModel.limitExpired()
        13, 21 -> viewModel.unknownError()
        else -> viewModel.authExpired()
    }
}

internal val Failure.error: RequestError get() = errorResult

internal val InternalError.message: String? get() = throwable?.message
