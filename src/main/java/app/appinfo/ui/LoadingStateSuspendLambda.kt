package app.appinfo.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import ru.zalsavel.core.presentation.model.LoadingState

internal class LoadingStateSuspendLambda(
    private val viewModel: AppInfoViewModel,
    private val loadingState: LoadingState
) : suspend (ContainerProvider) -> Unit {

    /** The compiled suspend-lambda form LoadAppInfoCoroutine builds (its completion is given at the call). */
    constructor(viewModel: AppInfoViewModel, loadingState: LoadingState, completion: Continuation<Unit>?) :
        this(viewModel, loadingState)

    override suspend operator fun invoke(container: ContainerProvider) {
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
