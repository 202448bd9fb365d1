/*
 * Fetches dictionaries through the push API held by the network provider and returns the options
 * of the one named cancel_receipt_reasons, or an empty list.
 */
package app.orders.cancel

import app.sync4.RequisitesSource
import data.Network
import dictionary.DictionaryModel
import network.PushApi
import dictionary.DictionaryOptionModel

class CancelReasonsFetch(
    val cacheRepository: RequisitesSource
) {
    suspend fun fetch(): List<*> {
        val tokenApi = (cacheRepository.provider as Network).credentials as PushApi
        // Only the reasons and banks dictionaries are kept, with null ones dropped, and each is
        // copied into a DictionaryModel.
        val result = tokenApi.fetchDictionaries().item.let { listOfNotNull(it.reasons, it.banks) }.map { dictionary ->
            DictionaryModel(dictionary.name, dictionary.title, dictionary.options.mapTo(ArrayList()) { DictionaryOptionModel(it.value, it.title) })
        }
        return (result as Iterable<DictionaryModel>).firstOrNull { it.name == "cancel_receipt_reasons" }?.options
            ?: emptyList<Any?>()
    }
}
