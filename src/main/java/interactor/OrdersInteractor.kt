package interactor

/** The orders list's requests under the name its view model takes them (see executor.CircuitBreakerExecutor). */
typealias OrdersInteractor = circuitbreaker.AgreementRepository
