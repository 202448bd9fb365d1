/*
 * Loads the order with orderId from the API and maps its item via orderMapper.
 */
package app.coroutine.steps

class OrderFetch(
    private val repository: OrdersRepository,
    private val orderId: String,
)  {
    suspend operator fun invoke() =
        repository.orderMapper.toOrderModel(
            repository.orderApi.getOrder(orderId).item,
        )
}
