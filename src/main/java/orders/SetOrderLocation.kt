/*
 * Defers an updateLocation call for the stored key and latitude/longitude pair, and casts
 * client.api to OrdersRepository when invoked. Unlike the step-based classes here, it does not
 * switch dispatcher.
 */
package orders

import circuitbreaker.AgreementRepository
import app.coroutine.steps.OrdersRepository

class SetOrderLocation(
    private val client: AgreementRepository,
    private val key: String,
    private val latitude: Double,
    private val longitude: Double,
) : suspend () -> Unit {
    override suspend operator fun invoke(): Unit =
        (client.api as OrdersRepository).updateLocation(key, latitude, longitude)
}
