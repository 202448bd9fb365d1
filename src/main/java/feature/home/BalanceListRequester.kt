/*
 * Loads the home balance list module: a first load or any non-refresh action reads the module
 * through one repository, and a refresh of an already loaded module asks a second one for fresh
 * balances; only RequestSuccess becomes Success.
 */
package feature.home

import app.home.model.BalanceListModuleModel
import circuitbreaker.AgreementRepository
import result.RequestSuccess
import ru.zalsavel.feature_home.domain.model.HomeModuleType
import ru.zalsavel.feature_home.presentation.requesters.HomeModuleRequester.Action

/**
 * Загрузчик модуля списка балансов.
 */
internal class BalanceListRequester(
    private val balanceSource: AgreementRepository,
    private val refreshSource: AgreementRepository,
) : HomeModuleLoader {
    override suspend fun loadModule(
        info: HomeModuleLoadInfo,
        action: Action,
    ): HomeModuleState {
        // A REFRESH with no earlier loadResult still takes this first branch.
        return if (info.loadResult == null || action != Action.REFRESH) {
            val result = loadModuleData(balanceSource, info.moduleType)
            if (result is RequestSuccess) {
                // Only this path unwraps the model to its balances; the refresh path publishes
                // result.data unchanged.
                val balances = result.data as BalanceListModuleModel
                Success(balances.balances)
            } else {
                Failure.instance
            }
        } else {
            val result = refreshBalances(refreshSource)
            if (result is RequestSuccess) {
                Success(result.data)
            } else {
                Failure.instance
            }
        }
    }

    override fun canLoad(
        moduleType: HomeModuleType,
    ): Boolean {
        return moduleType == HomeModuleType.BALANCE_LIST
    }
}
