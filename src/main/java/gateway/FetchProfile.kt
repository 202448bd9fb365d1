/*
 * Packages a fetchProfile call for the stored key as a no-argument suspend function, and casts
 * client.api to GatewayRepository each time it is invoked.
 */
package gateway

import circuitbreaker.AgreementRepository
import gatewaydata.GatewayRepository

class FetchProfile(private val client: AgreementRepository, private val key: String) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = (client.api as GatewayRepository).fetchProfile(key)
}
