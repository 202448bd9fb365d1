package app.competition3

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Отправляет побочный эффект [NavigatedBack] из скоупа контейнера соревнования.
 *
 * @property scope скоуп контейнера, в который отправляется эффект
 */
class ContainerScopeCoroutine(
    private val scope: ContainerProvider,
) {
    /**
     * ContainerLoadCoroutine creates a new instance and calls this once per close event.
     */
    suspend fun run() {
        scope.postSideEffect(NavigatedBack.INSTANCE)
    }
}
