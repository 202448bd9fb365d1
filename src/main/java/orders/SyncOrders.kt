/*
 * Runs a ContractorSettingsFetch step on Dispatchers.IO and completes with Unit, so callers learn
 * only whether it finished or threw.
 */
package orders

import app.coroutine.steps.ContractorSettingsFetch
import circuitbreaker.AgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.steps.OrdersRepository

class SyncOrders(
    private val client: AgreementRepository,
) : suspend () -> Unit {
    override suspend operator fun invoke(): Unit {
        val repository = client.api as OrdersRepository
        return withContext(Dispatchers.IO) {
            app.coroutine.steps.ContractorSettingsFetch(repository)()
        }
    }
}
