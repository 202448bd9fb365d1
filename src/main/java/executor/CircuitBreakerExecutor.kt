package executor

/**
 * The orders list's requests: the finance repository (the generic circuitbreaker.AgreementRepository over
 * the orders repository) that the DI hands the list's view model.
 */
typealias CircuitBreakerExecutor = circuitbreaker.AgreementRepository
