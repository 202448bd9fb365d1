package app.loading2

import app.context.ContainerProvider
import kotlin.coroutines.Continuation

/** The company chooser tap as the Java click reference runs it (an intent block, ClickActionReference kind 14). */
class ShowErrorDialogSuspend(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) = scope.ShowErrorDialogSuspend()
}
