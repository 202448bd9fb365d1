/*
 * Fetches one order by key through an OrderFetch step run on the IO dispatcher, and returns its
 * result as Any?.
 */
package orders

import app.coroutine.steps.OrderFetch
import circuitbreaker.AgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.steps.OrdersRepository

class LoadOrderDetails(
    private val client: AgreementRepository,
    private val key: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // The cast runs before withContext, so a wrong api type fails on the caller's thread
        // before any dispatch.
        val repository = client.api as OrdersRepository
        return withContext(Dispatchers.IO) {
            app.coroutine.steps.OrderFetch(repository, key)()
        }
    }
}
