/*
 * Loads one page of tax details through the API held as the lock's primary object. Each response
 * item and its agents are mapped into domain models, which are returned with the paging metadata.
 */
package taxes

import app.crossprocess.CrossProcessLock
import domain.error.MetaInfoWrapper
import ru.zalsavel.core_domain.model.Agent
import ru.zalsavel.feature_taxes.domain.model.TaxModel
import taxes.network.TaxesApi

suspend fun TaxesApiLoader(
    taxesApi: CrossProcessLock,
    pageNumber: Int
): MetaInfoWrapper {
    val request = (taxesApi.primary as TaxesApi).getTaxDetails(pageNumber)
    // A null items list gives an empty list instead of failing. Agents are mapped without a null
    // check, and a null agent name becomes an empty string.
    val modifiedListForMapping = request.items?.map { taxResp ->
        TaxModel(
            taxResp.period.run {
                TaxModel.PeriodModel(
                    value,
                    title
                )
            },
            taxResp.preAmount,
            taxResp.realAmount,
            taxResp.payedAmount,
            taxResp.refund,
            taxResp.agents.map { agentResp ->
                TaxModel.AgentsModel(
                    Agent(
                        agentResp.agent.id,
                        agentResp.agent.name.orEmpty()
                    ),
                    agentResp.preAmount,
                    agentResp.realAmount,
                    agentResp.payedAmount,
                    agentResp.refund
                )
            }
        )
    } ?: listOf()
    // meta, lastPage and total are all asserted non-null, so a response missing any of them throws
    // NullPointerException.
    val meta = request.meta!!
    return MetaInfoWrapper(
        meta.lastPage!!,
        meta.total!!,
        modifiedListForMapping
    )
}
