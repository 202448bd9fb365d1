/*
 * Loads the profile when the e-mail screen opens. Progress starts first. A success fills the form
 * through FormStateReducer, a failure goes to the view model's failure reporting, and progress
 * stops either way.
 */
package email.editing

import app.context.ContainerProvider
import app.model.profile.ProfileModel
import domain.result.Failure
import domain.result.Success
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce
import profile.reportFailure

/** Opening the screen: the progress shows while the profile loads, then its e-mail fills the field. */
class LoadEmailSuspend(
    private val viewModel: EmailEditingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.reduce(EmailEditingReducer.loadingStart)
        // A successful result with a null profile leaves the form unchanged.
        when (val result = viewModel.repository.getProfile()) {
            is Success -> (result.value as ProfileModel?)?.let { syntax.reduce(FormStateReducer(it, 0)) }
            is Failure -> viewModel.reportFailure(result.errorResult)
        }
        // Runs after either branch, so progress clears on success and on failure alike.
        syntax.reduce(EmailEditingReducer.loadingStop)
    }
}
