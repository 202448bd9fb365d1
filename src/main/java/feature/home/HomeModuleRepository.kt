package feature.home

import app.balance.presentation.ShowLoadFailureLambda
import app.balance.presentation.StoreModulesLambda
import circuitbreaker.AgreementRepository
import java.util.Collections
import kotlinx.coroutines.coroutineScope
import result.RequestSuccess
import ru.zalsavel.feature_home.presentation.requesters.HomeModuleRequester.Action

/**
 * Внутреннее состояние загрузки модулей главной.
 */
class HomeModuleRepository(
    private val dataSource: AgreementRepository,
    val moduleRequesters: Set<HomeModuleLoader>,
) {
    /**
     * Synchronized because concurrent updateModule calls mutate it.
     */
    private val modules = Collections.synchronizedList(mutableListOf<HomeModuleLoadInfo>())

    /**
     * Обновляет список модулей, публикует его и запускает загрузку модулей.
     */
    suspend fun refreshModules(
        store: StoreModulesLambda,
        showFailure: ShowLoadFailureLambda,
        action: Action,
    ) {
        val result = loadModuleTypes(dataSource)
        // On failure the previous module list stays untouched.
        if (result !is RequestSuccess) {
            showFailure()
            return
        }
        val moduleTypes = result.data
        // Existing entries are reused to keep earlier results; new types start with null, and
        // types no longer returned are dropped.
        val updates =
            moduleTypes.map { moduleType ->
                modules.find { module -> module.moduleType == moduleType }
                    ?: HomeModuleLoadInfo(moduleType, null)
            }
        modules.clear()
        modules.addAll(updates)
        // Published before loading so every module shows before its data arrives.
        store(updates)
        // Returns only after all module loads finish.
        coroutineScope {
            requestModules(updates, this@HomeModuleRepository, action, showFailure, store)
        }
    }

    /** Takes [module] out of the list, so the deliveries of the modules still loading don't bring it back. */
    fun remove(module: HomeModuleLoadInfo) {
        modules.remove(module)
    }

    /**
     * Загружает один модуль и публикует обновлённый список модулей.
     */
    internal suspend fun updateModule(
        requester: HomeModuleLoader,
        module: HomeModuleLoadInfo,
        action: Action,
        onUpdate: suspend () -> Unit,
        onComplete: suspend (List<HomeModuleLoadInfo>) -> Unit,
    ) {
        val state = requester.loadModule(module, action)

        // A failed module is still re-published with its previous state.
        if (state is Failure) {
            onUpdate()
        }

        val snapshot =
            synchronized(modules) {
                // Skips a module removed by a newer refresh meanwhile.
                val moduleIndex = modules.find { searchModule -> searchModule.moduleType == module.moduleType } ?: return
                // The entry is replaced in place, so the list keeps its order.
                val updatedModuleLoadInfo =
                    if (state is Success) {
                        HomeModuleLoadInfo(moduleIndex.moduleType, state)
                    } else {
                        moduleIndex
                    }
                modules[modules.indexOf(moduleIndex)] = updatedModuleLoadInfo
                modules.toList()
            }
        onComplete(snapshot)
    }
}
