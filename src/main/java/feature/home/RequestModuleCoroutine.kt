package feature.home

import ru.zalsavel.feature_home.presentation.requesters.HomeModuleRequester.Action

/**
 * Находит загрузчик модуля и запускает его.
 *
 * @param repository состояние загрузки модулей главной.
 * @param module загружаемый модуль.
 * @param action причина запроса.
 * @param onUpdate обратный вызов при ошибке загрузки.
 * @param onComplete обратный вызов публикации списка модулей.
 */
internal suspend fun requestModule(
    repository: HomeModuleRepository,
    module: HomeModuleLoadInfo,
    action: Action,
    onUpdate: suspend () -> Unit,
    onComplete: suspend (List<HomeModuleLoadInfo>) -> Unit,
) {
    // Takes the first loader that accepts the type; with none, the module is skipped without
    // calling either callback.
    val requester =
        repository.moduleRequesters.find { requester ->
            requester.canLoad(module.moduleType)
        } ?: return
    repository.updateModule(requester, module, action, onUpdate, onComplete)
}
