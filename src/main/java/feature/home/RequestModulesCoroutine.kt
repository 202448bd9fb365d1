/*
 * Starts one async child per module in the receiver scope, each finding its loader and loading it,
 * then suspends until all finish.
 */
package feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.zalsavel.feature_home.presentation.requesters.HomeModuleRequester.Action

/**
 * Параллельно загружает все модули и ждёт завершения загрузки.
 */
internal suspend fun CoroutineScope.requestModules(
    modules: List<HomeModuleLoadInfo>,
    repository: HomeModuleRepository,
    action: Action,
    onUpdate: suspend () -> Unit,
    onComplete: suspend (List<HomeModuleLoadInfo>) -> Unit,
) {
    val jobs =
        modules.map { module ->
            async {
                requestModule(repository, module, action, onUpdate, onComplete)
            }
        }
    // If any child fails, awaitAll rethrows it and the failure cancels the remaining children of
    // the scope.
    jobs.awaitAll()
}
