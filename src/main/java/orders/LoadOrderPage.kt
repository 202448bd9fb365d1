/*
 * Loads one page of orders in a category. It builds an OrdersByCategoryFetch step from the stored
 * page, page size and category, then runs it on Dispatchers.IO and returns the result untyped.
 */
package orders

import app.coroutine.steps.OrdersByCategoryFetch
import circuitbreaker.AgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.steps.OrdersRepository
import ru.zalsavel.feature_orders_api.domain.model.OrdersCategory

class LoadOrderPage(
    private val client: AgreementRepository,
    private val category: OrdersCategory,
    private val page: Int,
    private val pageSize: Int,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val repository = client.api as OrdersRepository
        return withContext(Dispatchers.IO) {
            // The argument order differs from the constructor's: page and pageSize come before
            // category.
            app.coroutine.steps.OrdersByCategoryFetch(repository, page, pageSize, category)()
        }
    }
}
