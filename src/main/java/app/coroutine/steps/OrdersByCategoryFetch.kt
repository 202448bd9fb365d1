/*
 * Loads one page of orders for a category, using category.value as the filter. Wraps the last page
 * number, the total count and the mapped orders in a MetaInfoWrapper.
 */
package app.coroutine.steps

import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_api.domain.model.OrdersCategory
import domain.error.MetaInfoWrapper

class OrdersByCategoryFetch(
    private val repository: OrdersRepository,
    private val page: Int,
    private val limit: Int,
    private val category: OrdersCategory,
)  {
    suspend operator fun invoke(): MetaInfoWrapper {
        val data = repository.orderApi.getOrders(page, limit, category.value)
        // If items is missing, the order list is empty.
        return MetaInfoWrapper(
            data.meta!!.lastPage!!,
            data.meta!!.total!!,
            data.items?.map (repository.orderMapper::toOrderModel).orEmpty(),
        )
    }
}
