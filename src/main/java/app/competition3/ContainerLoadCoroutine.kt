package app.competition3

import app.context.ContainerProvider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Корутина обработки событий закрытия контейнера соревнования.
 *
 * Подписывается на поток событий закрытия и на каждое событие
 * отправляет эффект через [ContainerScopeCoroutine].
 *
 * @property viewModel VM контейнера соревнования
 */
class ContainerLoadCoroutine(
    private val viewModel: CompetitionContainerViewModel
) {
    suspend fun run(scope: ContainerProvider) {
        // collect suspends until the events flow completes, so this handler stays active for as
        // long as close events can arrive.
        viewModel.closeNavigationEventReceiver.events
            .onEach { ContainerScopeCoroutine(scope).run() }
            .collect()
    }
}
