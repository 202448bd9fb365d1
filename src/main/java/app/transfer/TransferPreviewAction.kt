/*
 * Previews a transfer of amount from sourceId to targetId through the wrapper's TransferApi and
 * returns the amount from the reply's data.
 */
package app.transfer

import java.math.BigDecimal

import replenishment.api.TransferApi

class TransferPreviewAction(
    private val service: ServiceWrapper,
    private val sourceId: Long,
    private val targetId: Long,
    private val amount: BigDecimal
) {
    /**
     * The cast throws ClassCastException unless service was built over a TransferApi.
     */
    suspend operator fun invoke() = (service.delegate as TransferApi)
        .previewTransfer(sourceId, targetId, amount)
        .data
        .amount
}
