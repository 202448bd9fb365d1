package contractor.mapper

import contractor.model.ContractorInfoModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.zalsavel.feature_orders_impl.orders.data.model.ContractorInfoResp

/**
 * Maps the contractor info answer (orders/v1/contractor) to the model: a missing count is 0, missing
 * lists are empty, and schedule dates are read as yyyy-MM-dd.
 */
class InfoMapper {
    fun map(resp: ContractorInfoResp): ContractorInfoModel =
        ContractorInfoModel(
            resp.ordersCount ?: 0,
            resp.professions.orEmpty(),
            resp.scheduleDates.orEmpty().map { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) },
        )
}
