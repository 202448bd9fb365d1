package app.orders.cancel

import app.sync4.RequisitesSource
import db.runQuery
import dictionary.DictionaryModel
import push.tokens.PushTokenApi
import storage.CacheStorage

class CancelReasonsFetch(
    val cacheRepository: RequisitesSource
) {
    suspend fun fetch(): List<*> {
        val tokenApi = cacheRepository.provider as PushTokenApi
        val result = runQuery((tokenApi.storage as CacheStorage).provider, false) {
            tokenApi.fetchDictionaries()
        }
        // Yields the options of the cancel_receipt_reasons dictionary, or an empty list when it is
        // absent or has none.
        return (result as Iterable<DictionaryModel>).firstOrNull { it.name == "cancel_receipt_reasons" }?.options
            ?: emptyList<Any?>()
    }
}
