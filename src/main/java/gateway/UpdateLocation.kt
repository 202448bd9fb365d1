/*
 * Holds a coordinates model and, when invoked, sends it through GatewayRepository.updateLocation
 * and returns that call's result as Any?. If client.api is not a GatewayRepository, the cast
 * throws ClassCastException.
 */
package gateway

import circuitbreaker.AgreementRepository
import gatewaydata.GatewayRepository
import ru.zalsavel.core.domain.entity.CoordinatesModel

class UpdateLocation(
    private val client: AgreementRepository,
    private val location: CoordinatesModel,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = (client.api as GatewayRepository).updateLocation(location)
}
