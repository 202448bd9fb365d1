/*
 * Loads every home module except the balance list through one repository, turning a success into
 * Success, an empty result into Success(null) and anything else into Failure.instance; the action
 * is ignored.
 */
package feature.home

import circuitbreaker.AgreementRepository
import result.RequestEmpty
import result.RequestSuccess
import ru.zalsavel.feature_home.domain.model.HomeModuleType
import ru.zalsavel.feature_home.presentation.requesters.HomeModuleRequester.Action

/**
 * Загрузчик остальных модулей главной.
 */
internal class DefaultModuleRequester(
    private val moduleSource: AgreementRepository,
) : HomeModuleLoader {
    override suspend fun loadModule(
        info: HomeModuleLoadInfo,
        action: Action,
    ): HomeModuleState {
        return when (val result = loadModuleData(moduleSource, info.moduleType)) {
            is RequestSuccess -> Success(result.data)
            is RequestEmpty -> Success(null)
            else -> Failure.instance
        }
    }

    override fun canLoad(
        moduleType: HomeModuleType,
    ): Boolean {
        // The inverse of BalanceListRequester's check, so each type matches one of the two.
        return moduleType != HomeModuleType.BALANCE_LIST
    }
}
