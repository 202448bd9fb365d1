/*
 * Runs an OrdersSearchFetch step with the stored offset, limit and query on Dispatchers.IO, and
 * returns its result as Any?.
 */
package orders

import app.coroutine.steps.OrdersSearchFetch
import circuitbreaker.AgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.steps.OrdersRepository

class SearchOrders(
    private val client: AgreementRepository,
    private val offset: Int,
    private val limit: Int,
    private val query: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val repository = client.api as OrdersRepository
        return withContext(Dispatchers.IO) {
            // The arguments go in constructor order. Each invocation repeats the search with the
            // same offset, limit and query.
            app.coroutine.steps.OrdersSearchFetch(repository, offset, limit, query)()
        }
    }
}
