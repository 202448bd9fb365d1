package applicationsdata

import app.orders.cancel.CancelReasonsFetch
import app.sync4.RequisitesSource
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

    /**
     * Over the interactor the DI hands the details view model (AppComponent.newSettingsRepository): its repository
     * is the receipts repository (binding 51), and the reasons are read through it as CancelReasonsFetch takes it.
     */
    constructor(source: RequisitesSource) : this(source.repository as WalletReceiptRepository, CancelReasonsFetch(source))

    /** The annul reasons, in the dictionary's order; empty when the dictionary has none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun annulReasons(): List<DictionaryOptionModel> = reasons.fetch() as List<DictionaryOptionModel>

    /** Annuls the receipt of operation [applicationId]; a failure (an HTTP error, no connection) is the result's. */
    suspend fun annulReceipt(applicationId: Long, reasonCode: String): Result<Unit> =
        runCatching { receipts.annulReceipt(applicationId, reasonCode) }
}
