/*
 * Builds a TransferPreviewAction from the interactor's repository and the three arguments, and
 * invokes it on the IO dispatcher, returning its result.
 */
package app.fare

import app.interactor.TripInteractor
import app.transfer.TransferPreviewAction
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TripInteractor.LoadFareEstimate(
    startAt: Long,
    additional: Long,
    desiredFare: BigDecimal,
) = with(repository) {
    withContext(Dispatchers.IO) {
        TransferPreviewAction(this@with, startAt, additional, desiredFare)()
    }
}
