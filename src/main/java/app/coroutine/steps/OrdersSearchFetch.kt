/*
 * Loads one page from getMyOrders filtered by search. Returns the last page, the total and the
 * mapped orders in a MetaInfoWrapper.
 */
package app.coroutine.steps

import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import domain.error.MetaInfoWrapper

class OrdersSearchFetch(
    private val repository: OrdersRepository,
    private val page: Int,
    private val limit: Int,
    private val search: String,
)  {
    suspend operator fun invoke(): MetaInfoWrapper {
        val data = repository.orderApi.getMyOrders(page, limit, search)
        // Absent items give an empty order list rather than null.
        return MetaInfoWrapper(
            data.meta!!.lastPage!!,
            data.meta!!.total!!,
            data.items?.map (repository.orderMapper::toOrderModel).orEmpty(),
        )
    }
}
