/*
 * Runs a ContractorInfoFetch step on Dispatchers.IO and returns its whole ContractorInfoModel.
 * CountOrders runs the same step but keeps only ordersCount.
 */
package orders

import app.coroutine.steps.ContractorInfoFetch
import circuitbreaker.AgreementRepository
import contractor.model.ContractorInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.steps.OrdersRepository

class RefreshOrders(
    private val client: AgreementRepository,
) : suspend () -> ContractorInfoModel {
    override suspend operator fun invoke(): ContractorInfoModel {
        val repository = client.api as OrdersRepository
        // The caller suspends until the fetch completes, and an exception thrown by the step
        // propagates out of withContext.
        return withContext(Dispatchers.IO) {
            app.coroutine.steps.ContractorInfoFetch(repository)()
        }
    }
}
