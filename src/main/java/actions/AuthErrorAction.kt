package actions

import app.base.BaseViewModel

/**
 * A server failure's handling on [viewModel], by [kind]: 14 the session expired (sign-in again), 12 too many
 * requests, 13 any other server failure.
 */
class AuthErrorAction(private val viewModel: BaseViewModel, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            14 -> viewModel.onSessionExpired()
            12 -> viewModel.onTooManyRequests()
            else -> viewModel.onUnknownServerError()
        }
    }
}
