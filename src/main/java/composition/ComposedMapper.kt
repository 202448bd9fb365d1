package composition

import circuitbreaker.AgreementRepository
import mapping.ServiceTypeMapper
import p8.ServiceFactory
import replenishment.ReplenishmentMapper

/**
 * A mapper built from two steps that the DI hands in together: the circuit breaker's configuration runner
 * (SwitchingProvider binding 16, which push.tokens.PushTokenApi's service-registry form keeps beside the
 * registry), or a replenishment mapper with its service type mapper (binding 31).
 */
class ComposedMapper private constructor(@JvmField val first: Any, @JvmField val second: ServiceTypeMapper?) : ServiceFactory {
    constructor(runner: AgreementRepository) : this(runner, null)

    constructor(mapper: ReplenishmentMapper, serviceTypeMapper: ServiceTypeMapper) : this(mapper as Any, serviceTypeMapper)
}
