package app.competition3

import ru.zalsavel.feature_competition.presentation.container.CompetitionContainerState.LoadingState

/**
 * Корутина загрузки стадии соревнования и подписок контейнера.
 *
 * @property viewModel VM контейнера соревнования
 */
class CompetitionLoadCoroutine(
    private val viewModel: CompetitionContainerViewModel
) {
    suspend fun run() {
        val state = LoadingState.LOADING
        // Three separate coroutines are started. Only the unwrap step gets the LOADING state;
        // subscriptions and close handling get just the view model.
        com.bumptech.glide.c_2.O(viewModel) { ResultUnwrapCoroutine(viewModel, state).run(this) }
        com.bumptech.glide.c_2.O(viewModel) { CompetitionSubscribeCoroutine(viewModel).run(this) }
        com.bumptech.glide.c_2.O(viewModel) { ContainerLoadCoroutine(viewModel).run(this) }
    }
}
