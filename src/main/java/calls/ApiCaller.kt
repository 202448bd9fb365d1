package calls

import app.settings.StateMapper

/**
 * The circuit breaker's caller step (SwitchingProvider binding 16 hands it to the breaker's holder): it keeps the
 * mapper that the breaker's calls are timed with.
 */
class ApiCaller(@JvmField val timeProvider: StateMapper)
