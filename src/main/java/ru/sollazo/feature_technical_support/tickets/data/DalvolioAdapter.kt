/*
 * Moshi @FromJson hooks that read a paged object into ItemsWrapperResp for four item types. Each
 * hook passes the item adapter that Moshi supplies to readPagedResult, which holds the shared
 * parsing.
 */
package ru.sollazo.feature_technical_support.tickets.data

import android.text.TextUtils
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import dalvolio.ItemsWrapperResp
import ru.sollazo.feature_technical_support.tickets.data.model.CustomFieldResp
import ru.sollazo.feature_technical_support.tickets.data.model.DalvolioUserResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp

class DalvolioAdapter {

    @FromJson
    fun parseCustomFieldResp(jsonReader: JsonReader, delegate: JsonAdapter<CustomFieldResp>):
            ItemsWrapperResp<CustomFieldResp> {
        return readPagedResult(jsonReader, delegate)
    }

    @FromJson
    fun parseDalvolioUserResp(jsonReader: JsonReader, delegate: JsonAdapter<DalvolioUserResp>):
            ItemsWrapperResp<DalvolioUserResp> {
        return readPagedResult(jsonReader, delegate)
    }

    @FromJson
    fun parseTicketMessageResp(jsonReader: JsonReader,
							   delegate: JsonAdapter<TicketMessageWrapperResp.TicketMessageResp>):
            ItemsWrapperResp<TicketMessageWrapperResp.TicketMessageResp> {
        return readPagedResult(jsonReader, delegate)
    }

    @FromJson
    fun parseTicketRespJson(jsonReader: JsonReader, delegate: JsonAdapter<TicketWrapperResp.TicketResp>):
            ItemsWrapperResp<TicketWrapperResp.TicketResp> {
        return readPagedResult(jsonReader, delegate)
    }

    companion object {
        /**
         * Expects an object whose digit-only keys each hold a one-field wrapper object around an
         * item, plus an optional total_count. For example,
         * {"0":{"x":{...}},"1":{"x":{...}},"total_count":2} gives two items and totalCount 2.
         */
        internal fun <T> readPagedResult(reader: JsonReader,
										 delegate: JsonAdapter<T>):
                ItemsWrapperResp<T> {
            val items = ArrayList<T>()
            // Stays 0 when total_count is absent.
            var totalCount: Long = 0

            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()

                // Items are appended in the order their keys appear in the stream, not sorted by
                // the key's numeric value.
                if (TextUtils.isDigitsOnly(name)) {
                    reader.beginObject()
                    // The inner key name is skipped unchecked, and only its value goes to the
                    // delegate. A wrapper with a second field would leave endObject short of the
                    // object's end.
                    reader.nextName()
                    // If the delegate returns null, that entry is dropped without error.
                    delegate.fromJson(reader)?.run { items.add(this) }
                    reader.endObject()
                } else {
                    // Every non-digit key other than total_count is skipped along with its value.
                    if ("total_count" == name) {
                        totalCount = reader.nextLong()
                    } else {
                        // The name is already consumed, only its value is left to skip.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            return ItemsWrapperResp(items, totalCount)
        }
    }

}
