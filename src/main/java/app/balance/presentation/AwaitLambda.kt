package app.balance.presentation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Открывает выбор компании.
 */
class AwaitLambda {
    suspend fun invoke(it: SimpleSyntax<HomeState, HomeSideEffect>) {
        // Only posts navigation; the state is never changed here.
        it.postSideEffect(NavigatedToChooseCompany.INSTANCE)
    }
}
