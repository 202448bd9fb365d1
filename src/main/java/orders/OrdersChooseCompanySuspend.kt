package orders

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import orders2.NavigatedToChooseCompany

/** The company selector in the orders list's toolbar (ClickActionReference kind 18): the choice of company opens. */
class OrdersChooseCompanySuspend(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        scope.emit(NavigatedToChooseCompany.INSTANCE)
    }
}
