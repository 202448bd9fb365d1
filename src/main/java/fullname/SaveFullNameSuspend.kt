package fullname

import app.context.ContainerProvider
import app.fullname.FullNameEditingState
import app.fullname.FullNameEditingViewBinder
import app.fullname.FullNameEditingViewModel
import domain.result.Failure
import domain.result.Success
import fullnameediting.FullNameSaved
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import profile.reportFailure

/**
 * Save on the full name screen: the typed names go to the profile; once saved the screen closes
 * (FullNameSaved). Server field errors show under the fields tagged with their names.
 */
class SaveFullNameSuspend(
    private val viewModel: FullNameEditingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(syntax: ContainerProvider) {
        val names = syntax.content as FullNameEditingState
        syntax.reduce(FullNameEditingViewBinder.LOADING_RETRY)
        val result = viewModel.scope.updateProfile(
            firstName = names.firstName,
            lastName = names.lastName,
            middleName = names.middleName,
        )
        syntax.reduce(FullNameEditingViewBinder.LOADED_RETRY)
        when (result) {
            is Success -> syntax.postSideEffect(FullNameSaved)
            is Failure -> viewModel.reportFailure(result.errorResult)
        }
    }
}
