package receipts

import app.settings.AppPrefs
import app.ticket.cache.CacheRegistry
import app.wallet.api.WalletReceiptApi
import retrofit2.HttpException
import settingsstore.SettingsStore
import ru.zalsavel.features.main.tabs.more.data.entity.AnnulReceiptReasonReq

/**
 * The receipts of the driver's operations: annulling one with the reason the driver picked. The cached data
 * (operations and balances among it) is dropped afterwards, so it loads again with the receipt annulled.
 * [appPrefs] is what the DI hands beside (the company the requests are for goes in the company header). It is binding 51,
 * which AppComponent.newSettingsRepository takes as the SettingsStore of the operation details' interactor.
 */
class WalletReceiptRepository(
    private val api: WalletReceiptApi,
    private val appPrefs: AppPrefs,
    private val cacheRegistry: CacheRegistry,
) : SettingsStore {
    /** Annuls the receipt of operation [applicationId]; an HTTP error (no receipt, already annulled) is thrown. */
    suspend fun annulReceipt(applicationId: Long, reasonCode: String) {
        val response = api.deleteReceipt(applicationId, AnnulReceiptReasonReq(reasonCode))
        if (!response.isSuccessful) throw HttpException(response)
        cacheRegistry.reset()
    }
}
