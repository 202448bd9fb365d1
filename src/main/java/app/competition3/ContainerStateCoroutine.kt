package app.competition3

import app.context.ContainerProvider

/**
 * Применяет редьюсер состояния контейнера соревнования.
 */
class ContainerStateCoroutine {
    /**
     * The reducer comes from ContainerReducers, and the caller supplies the scope.
     */
    suspend fun run(scope: ContainerProvider) {
        com.bumptech.glide.c_2.n0(scope, ContainerReducers.containerStateReducer)
    }
}
