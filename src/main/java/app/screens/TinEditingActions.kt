package app.screens

import app.context.ContainerProvider
import app.model.profile.ProfileModel
import domain.result.Failure
import domain.result.Success
import email.editing.FormStateReducer
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import profile.reportFailure
import tinediting.TinEditingClosed
import tinediting.TinSaved

/** Opening the TIN screen: the progress shows while the profile loads, then its TIN fills the field. */
class LoadTinAction(
    private val viewModel: TinEditingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.reduce(TinEditingReducer.loadingStateReducer)
        when (val result = viewModel.store.getProfile()) {
            is Success -> (result.value as ProfileModel?)?.let { syntax.reduce(FormStateReducer(it, 3)) }
            is Failure -> viewModel.reportFailure(result.errorResult)
        }
        syntax.reduce(TinEditingReducer.loadedStateReducer)
    }
}

/** The typed TIN goes into the state. */
class TinChangedAction(private val tin: String) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.reduce<TinEditingState> { TinEditingState.`copy$default`(state, null, tin, 1) }
    }
}

/**
 * Save on the TIN screen: the typed TIN goes to the profile; once saved the screen closes (TinSaved).
 * A server error about the TIN shows under the field tagged with its name.
 */
class TinEditingCoroutine(
    private val viewModel: TinEditingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(syntax: ContainerProvider) {
        val tin = (syntax.content as TinEditingState).tin
        syntax.reduce(TinEditingReducer.loadingBinder)
        val result = viewModel.store.updateProfile(tin = tin)
        syntax.reduce(TinEditingReducer.loadedBinder)
        when (result) {
            is Success -> syntax.postSideEffect(TinSaved)
            is Failure -> viewModel.reportFailure(result.errorResult)
        }
    }
}

/** Back on the TIN screen: it closes without saving (TinEditingClosed). */
class TinClosedAction : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.postSideEffect(TinEditingClosed)
    }
}
