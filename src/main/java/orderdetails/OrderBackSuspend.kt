package orderdetails

import app.context.ContainerProvider
import app.orderdetails.NavigatedBack
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Back on the order details screen (ClickActionReference kind 15): the screen closes. */
class OrderBackSuspend(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        scope.postSideEffect(NavigatedBack.INSTANCE)
    }
}
