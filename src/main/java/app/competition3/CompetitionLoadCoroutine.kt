/*
 * Sets the competition container loading and starts three intents in order: the stage load, the
 * competition subscription and the close-event handling.
 */
package app.competition3

import ru.zalsavel.feature_competition.presentation.container.CompetitionContainerState.LoadingState
import org.orbitmvi.orbit.syntax.simple.intent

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
        // Each intent runs as its own job in the container, so the later subscriptions do not wait
        // for this load to finish.
        viewModel.intent { ResultUnwrapCoroutine(viewModel, state).run(this) }
        viewModel.intent { CompetitionSubscribeCoroutine(viewModel).run(this) }
        viewModel.intent { ContainerLoadCoroutine(viewModel).run(this) }
    }
}
