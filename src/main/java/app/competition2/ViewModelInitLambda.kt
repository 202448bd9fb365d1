package app.competition2

import app.context.ContainerProvider

class ViewModelInitLambda(
    private val viewModel: BaseOrbitViewModel
) {
    suspend operator fun invoke(provider: ContainerProvider) {
        // Each call builds a new ResultHandlingLambda bound to this view model.
        com.bumptech.glide.c_2.O(this.viewModel, ResultHandlingLambda(this.viewModel)::invoke)
    }
}
