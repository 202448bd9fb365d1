/*
 * Same shape as the estimate path, but builds and invokes a TransferAction with the repository,
 * time, place and price limit on the IO dispatcher.
 */
package app.fare

import app.interactor.TripInteractor
import app.transfer.TransferAction
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TripInteractor.LoadFareQuote(
    dateTime: Long,
    placeId: Long,
    priceLimit: BigDecimal,
) = with(repository) {
    withContext(Dispatchers.IO) {
        TransferAction(this@with, dateTime, placeId, priceLimit)()
    }
}
