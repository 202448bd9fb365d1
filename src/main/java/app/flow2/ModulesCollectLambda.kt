/*
 * Wraps the repository's module fetch in ApiError.withRetry with the repository's
 * localSource.store and the retry flag, as a suspend function.
 */
package app.flow2

import network.ApiError
import kotlinx.coroutines.CoroutineScope

class ModulesCollectLambda(val repository: MoreModulesRepository,
						   val retry: Boolean) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return ApiError.withRetry(repository.localSource.store, retry) {
            repository.fetchModules()
        }
    }
}
