/*
 * Starts LoadAllSuspend and LoadSuspend only when the container's content reports LOADED; any
 * other loading state returns at once without loading. If either async job fails, awaitAll
 * rethrows that failure.
 */
package app.loading2

import app.context.ContainerProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.zalsavel.core.presentation.model.LoadingState

suspend fun ContainerProvider.OnLoadedSuspend(viewModel: MainViewModel) {
    // Content that is not a MoreState makes this cast throw.
    if ((content as MoreState).loadingState == LoadingState.LOADED) {
        // Both loads run in parallel; waits for both to finish
        awaitAll(
                CoroutineUtils.scope(viewModel).async { LoadAllSuspend(
                    viewModel,
                    this@OnLoadedSuspend
                ) },
                CoroutineUtils.scope(viewModel).async { LoadSuspend(
                    viewModel,
                    this@OnLoadedSuspend
                ) }
        )
    }
}
