package app.fare

import app.interactor.TripInteractor
import app.transfer.ServiceWrapper
import circuitbreaker.AgreementRepository
import java.math.BigDecimal

/**
 * The transfer of [amount] from the balance [sourceId] to [targetId], as the call that [repository]'s execute runs
 * (ReplenishResultLambda): [TripInteractor.LoadFareQuote] over the repository's TransferApi wrapper. The answer is
 * the server's message about the transfer.
 */
fun LoadFareQuote(repository: AgreementRepository, sourceId: Long, targetId: Long, amount: BigDecimal): suspend () -> String =
    { TripInteractor(repository.api as ServiceWrapper).LoadFareQuote(sourceId, targetId, amount) }
