/*
 * Packages a fetchRoute call with two stored keys as a no-argument suspend function. The cast of
 * client.api to GatewayRepository happens at each invocation, not at construction.
 */
package gateway

import circuitbreaker.AgreementRepository
import gatewaydata.GatewayRepository

class FetchRoute(
    private val client: AgreementRepository,
    private val key: String,
    private val subKey: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = (client.api as GatewayRepository).fetchRoute(key, subKey)
}
