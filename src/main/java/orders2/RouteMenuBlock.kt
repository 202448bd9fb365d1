package orders2

import app.context.ContainerProvider
import kotlin.coroutines.Continuation

/**
 * The orders list's map button (ClickActionReference kind 19) as the Java click reference runs it: the
 * map, or a message where the map service is missing (routeMenu).
 */
class RouteMenuCoroutine(
    private val viewModel: OrdersViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) = viewModel.routeMenu(scope)
}
