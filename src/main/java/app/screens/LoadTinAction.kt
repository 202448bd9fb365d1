package app.screens

import app.model.profile.ProfileModel
import domain.result.Success
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.core.presentation.model.LoadingState

/**
 * The TIN editor's start intent: shows loading, reads the driver's profile through the view model's
 * profile interactor and fills the field with its TIN (empty when the profile has none). A failed
 * request (or one that gave nothing) keeps the field as it is in the ERROR state.
 */
class LoadTinAction(
    private val owner: TinEditingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<SimpleSyntax<TinEditingState, Any>, Continuation<Unit>, Any?> {

    private val load: suspend SimpleSyntax<TinEditingState, Any>.() -> Unit = {
        reduce { TinEditingState(LoadingState.LOADING, state.tin) }
        val result = owner.store.getProfile()
        if (result is Success) {
            val tin = (result.value as ProfileModel?)?.tin.orEmpty()
            reduce { TinEditingState(LoadingState.LOADED, tin) }
        } else {
            reduce { TinEditingState(LoadingState.ERROR, state.tin) }
        }
    }

    override fun invoke(syntax: SimpleSyntax<TinEditingState, Any>, completion: Continuation<Unit>): Any? =
        load.startCoroutineUninterceptedOrReturn(syntax, completion)
}
