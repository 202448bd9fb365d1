/*
 * Replaces the container state with the result of the shared container state reducer.
 */
package app.competition3

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Применяет редьюсер состояния контейнера соревнования.
 */
class ContainerStateCoroutine {
    suspend fun run(scope: ContainerProvider) {
        scope.reduce(ContainerReducers.containerStateReducer)
    }
}
