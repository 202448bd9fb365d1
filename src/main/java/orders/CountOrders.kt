/*
 * Runs a ContractorInfoFetch step on the IO dispatcher and returns only the ordersCount of its
 * result.
 */
package orders

import app.coroutine.steps.ContractorInfoFetch
import circuitbreaker.AgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.steps.OrdersRepository

class CountOrders(
    private val client: AgreementRepository,
) : suspend () -> Int {
    override suspend operator fun invoke(): Int {
        val repository = client.api as OrdersRepository
        // withContext suspends the caller until the step finishes on Dispatchers.IO. ordersCount
        // is read after control returns to the caller's context.
        return withContext(Dispatchers.IO) {
            app.coroutine.steps.ContractorInfoFetch(repository)()
        }.ordersCount
    }
}
