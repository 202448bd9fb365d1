package applicationsdata

import app.orders.cancel.CancelReasonsFetch
import dictionary.DictionaryOptionModel
import receipts.WalletReceiptRepository

/**
 * The operations' data the details dialog acts on: the reasons a receipt can be annulled for (the
 * cancel_receipt_reasons dictionary) and annulling an operation's receipt for one of them, through the receipts
 * repository (DELETE wallet/receipts/{id}).
 */
class ApplicationsRepository(
    private val receipts: WalletReceiptRepository,
    private val reasons: CancelReasonsFetch,
) {

    /** The annul reasons, in the dictionary's order; empty when the dictionary has none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun annulReasons(): List<DictionaryOptionModel> = reasons.fetch() as List<DictionaryOptionModel>

    /** Annuls the receipt of operation [applicationId]; a failure (an HTTP error, no connection) is the result's. */
    suspend fun annulReceipt(applicationId: Long, reasonCode: String): Result<Unit> =
        runCatching { receipts.annulReceipt(applicationId, reasonCode) }
}
