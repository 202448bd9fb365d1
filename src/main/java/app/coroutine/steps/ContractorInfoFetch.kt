/*
 * Loads contractor info from the order API and maps it to ContractorInfoModel, with defaults for
 * missing fields: zero orders, no professions, no dates.
 */
package app.coroutine.steps

import contractor.model.ContractorInfoModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ContractorInfoFetch(
    private val repository: OrdersRepository,
) {
    suspend operator fun invoke(): ContractorInfoModel {
        val result = repository.orderApi.getContractorInfo().data
        // Schedule dates are parsed as ISO local dates, so a malformed string throws.
        return ContractorInfoModel(
            result.ordersCount ?: 0,
            result.professions.orEmpty(),
            result.scheduleDates
                ?.map { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }
                ?: listOf<LocalDate>(),
        )
    }
}
