package app.balance.presentation

import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Открывает выбор компании.
 */
class AwaitLambda() : suspend (SimpleSyntax<HomeState, HomeSideEffect>) -> Unit {

    /** The form the Java click reference builds it in (an intent block, ClickActionReference kind 11). */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this()

    override suspend fun invoke(it: SimpleSyntax<HomeState, HomeSideEffect>) {
        // Only posts navigation; the state is never changed here.
        it.postSideEffect(NavigatedToChooseCompany.INSTANCE)
    }
}
