/*
 * Defers an acceptBid call for the stored key behind a no-argument suspend function, and casts
 * client.api to OrdersRepository when invoked.
 */
package orders

import circuitbreaker.AgreementRepository
import app.coroutine.steps.OrdersRepository

class CancelOrder(
    private val client: AgreementRepository,
    private val key: String,
) : suspend () -> Unit {
    override suspend operator fun invoke(): Unit = (client.api as OrdersRepository).acceptBid(key)
}
