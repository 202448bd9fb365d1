package feature.home

import balancedata.BalanceRepository
import circuitbreaker.AgreementRepository
import push.tokens.PushTokenApi
import result.RequestResult
import result.toRequestResult
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import ru.zalsavel.feature_home.domain.model.HomeModuleType
import valbelio.HomeModuleTypesLoader

/**
 * The types of the modules the home page shows, in the server's order, through the home sources that [source] holds.
 */
internal suspend fun loadModuleTypes(source: AgreementRepository): RequestResult<List<HomeModuleType>> =
    source.request { HomeModuleTypesLoader(source.api as PushTokenApi).load() }.toRequestResult()

/**
 * The data of one home module, mapped to its model; a module the server left out is empty.
 */
internal suspend fun loadModuleData(source: AgreementRepository, moduleType: HomeModuleType): RequestResult<Any> =
    source.request { valbelio.HomeModuleLoader(source.api as PushTokenApi, moduleType).load() }.toRequestResult()

/**
 * The driver's balances alone, for a refresh of a balance list that was loaded before.
 */
internal suspend fun refreshBalances(source: AgreementRepository): RequestResult<List<BalanceModel>> =
    source.request { (source.api as BalanceRepository).getBalances() }.toRequestResult()
