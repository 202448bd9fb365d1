package app.fullname

import app.context.ContainerProvider
import app.model.profile.ProfileModel
import domain.result.Failure
import domain.result.Success
import email.editing.FormStateReducer
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce
import profile.reportFailure

/**
 * Opening the full name screen: the progress shows while the profile loads ([force] asks the
 * server rather than the kept copy), then its first, last and middle names fill the fields.
 */
class SetLoadingStateCoroutine(
    private val viewModel: FullNameEditingViewModel,
    private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.reduce(FullNameEditingViewBinder.LOADING_START)
        when (val result = viewModel.scope.getProfile(force)) {
            is Success -> (result.value as ProfileModel?)?.let { syntax.reduce(FormStateReducer(it, 1)) }
            is Failure -> viewModel.reportFailure(result.errorResult)
        }
        syntax.reduce(FullNameEditingViewBinder.LOADED_RESULT)
    }
}
