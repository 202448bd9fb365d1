/*
 * Moshi adapter that turns a block's raw JSON map into a typed EJBlock. The type field selects
 * either a built-in block, whose data object is decoded with a Moshi adapter for its data class,
 * or a custom block registered in SharedItemList, whose data class comes from the registered
 * entry. When neither path produces a block, the result is null.
 */
package work.upstarts.moshiparser

import app.collections.SharedItemList
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJBlockType
import work.upstarts.editorjskit.models.EJCustomBlock
import work.upstarts.editorjskit.models.EJDelimiterBlock
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.editorjskit.models.EJImageBlock
import work.upstarts.editorjskit.models.EJListBlock
import work.upstarts.editorjskit.models.EJParagraphBlock
import work.upstarts.editorjskit.models.EJRawHtmlBlock
import work.upstarts.editorjskit.models.EJTableBlock
import work.upstarts.editorjskit.models.data.EJDelimiterData
import work.upstarts.editorjskit.models.data.EJHeaderData
import work.upstarts.editorjskit.models.data.EJImageData
import work.upstarts.editorjskit.models.data.EJListData
import work.upstarts.editorjskit.models.data.EJParagraphData
import work.upstarts.editorjskit.models.data.EJRawHtmlData
import work.upstarts.editorjskit.models.data.EJTableData

internal class EJBlockAdapter(private val moshi: Moshi) {

    @FromJson
    fun fromJson(jsonData: Map<String, Any>): EJBlock? {
        // A missing type key becomes the string "null" rather than failing here, since toString is
        // called on a nullable value.
        val typeName = jsonData["type"].toString()
        val dataJson = jsonData["data"]
        // Throws IllegalStateException before the try, so a missing data entry is not caught and
        // reaches the Moshi caller.
        checkNotNull(dataJson) { "Data cannot be null" }
        try {
            // Any IllegalArgumentException thrown inside the try, including one from a data
            // adapter, sends control to the custom-block lookup.
            val type = EJBlockType.fromString(typeName)
            // With no else branch, the compiler requires a case for each EJBlockType value.
            return when (type) {
                // A null decode fails with error(), an IllegalStateException that the catch does
                // not intercept, so it propagates instead of giving null.
                EJBlockType.HEADER ->
                    EJHeaderBlock(
                        type,
                        moshi.adapter(EJHeaderData::class.java).fromJsonValue(dataJson)
                            ?: error("Cannot deserialize ${EJHeaderData::class.java.name}")
                    )
                EJBlockType.PARAGRAPH ->
                    EJParagraphBlock(
                        type,
                        moshi.adapter(EJParagraphData::class.java).fromJsonValue(dataJson)
                            ?: error("Cannot deserialize ${EJParagraphData::class.java.name}")
                    )
                EJBlockType.LIST ->
                    EJListBlock(
                        type,
                        moshi.adapter(EJListData::class.java).fromJsonValue(dataJson)
                            ?: error("Cannot deserialize ${EJListData::class.java.name}")
                    )
                // The delimiter's data map is ignored and an empty EJDelimiterData is used, though
                // the data entry must still be present.
                EJBlockType.DELIMITER ->
                    EJDelimiterBlock(
                        type,
                        EJDelimiterData()
                    )
                EJBlockType.IMAGE ->
                    EJImageBlock(
                        type,
                        moshi.adapter(EJImageData::class.java).fromJsonValue(dataJson)
                            ?: error("Cannot deserialize ${EJImageData::class.java.name}")
                    )
                EJBlockType.TABLE ->
                    EJTableBlock(
                        type,
                        moshi.adapter(EJTableData::class.java).fromJsonValue(dataJson)
                            ?: error("Cannot deserialize ${EJTableData::class.java.name}")
                    )
                EJBlockType.RAW_HTML ->
                    EJRawHtmlBlock(
                        type,
                        moshi.adapter(EJRawHtmlData::class.java).fromJsonValue(dataJson)
                            ?: error("Cannot deserialize ${EJRawHtmlData::class.java.name}")
                    )
            }
        } catch (e: IllegalArgumentException) {
            // Not a built-in type: look it up among the registered custom blocks
            val block = SharedItemList.items.filterIsInstance<work.upstarts.editorjskit.models.EJAbstractCustomBlock>().find { it.type.jsonName == typeName }
            // The first registered custom block whose type jsonName equals the raw type string
            // wins, and its data class drives the decode.
            if (block != null) {
                return EJCustomBlock(
                    block.type,
                    moshi.adapter(block.data).fromJsonValue(dataJson)
                        ?: error("Cannot deserialize ${block.data.name}")
                )
            }
            // No custom match: the trace is printed and control falls through to return null.
            e.printStackTrace()
        }
        return null
    }

    @ToJson
    fun toJson(block: EJBlock): String {
        TODO("Not implemented")
    }
}
