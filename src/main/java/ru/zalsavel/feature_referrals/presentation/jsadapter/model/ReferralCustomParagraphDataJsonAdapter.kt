/*
 * Converts ReferralCustomParagraphData to and from JSON by hand with Moshi. fromJson walks the
 * object's keys, matching each against a fixed options table. It skips unknown keys, and if a key
 * repeats, the last value wins. text is mandatory: an explicit null or an absent key both throw.
 * The other two fields stay null when missing. toJson always names all three fields and rejects a
 * null value.
 */
package ru.zalsavel.feature_referrals.presentation.jsadapter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralCustomParagraphDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReferralCustomParagraphData>() {

    /**
     * The positions here (0 text, 1 cornerRadius, 2 backgroundColor) are the indexes the when
     * branches in fromJson match, so reordering this list changes which field a key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "cornerRadius", "backgroundColor")


    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * The boxed Integer type lets the adapter return null for a JSON null.
     */
    private val cornerRadiusAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "cornerRadius")

    private val backgroundColorAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun fromJson(reader: JsonReader): ReferralCustomParagraphData {
        var text: String? = null
        var cornerRadius: Int? = null
        var backgroundColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options. That key's name and value are
            // both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null text fails here with unexpectedNull. A missing text fails
                    // below with missingProperty.
                    text =
                        textAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> cornerRadius =
                    cornerRadiusAdapter.fromJson(reader)
                2 -> backgroundColor =
                    backgroundColorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        return ReferralCustomParagraphData(
            text = text,
            cornerRadius = cornerRadius,
            backgroundColor = backgroundColor
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralCustomParagraphData?) {
        if (value == null) {
            // Writing a nullable instance requires wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("cornerRadius")
        cornerRadiusAdapter.toJson(writer, value.cornerRadius)
        writer.name("backgroundColor")
        backgroundColorAdapter.toJson(writer, value.backgroundColor)
        writer.endObject()
    }

    /**
     * The capacity of 49 equals the appended text's length: "GeneratedJsonAdapter" (20), two
     * parentheses (2) and "ReferralCustomParagraphData" (27).
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ReferralCustomParagraphData")
        append(')')
    }
}
