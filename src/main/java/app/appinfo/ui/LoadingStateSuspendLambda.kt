package app.appinfo.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.context.ContainerProvider
import ru.zalsavel.core.presentation.model.LoadingState

internal class LoadingStateSuspendLambda(
    private val viewModel: AppInfoViewModel,
    private val loadingState: LoadingState
) {

    suspend operator fun invoke(container: ContainerProvider) {
        // The given state is shown before either request starts.
        viewModel.updateLoadingState(container, loadingState)
        // Both requests run in parallel; the state turns LOADED once both are done
        awaitAll(
            viewModel.viewModelScope.async { LoadFirstSuspendLambda(viewModel)(this) },
            viewModel.viewModelScope.async { LoadSecondSuspendLambda(viewModel)(this) }
        )
        // Reached only if neither load throws; awaitAll rethrows the first failure.
        viewModel.updateLoadingState(container, LoadingState.LOADED)
    }
}
