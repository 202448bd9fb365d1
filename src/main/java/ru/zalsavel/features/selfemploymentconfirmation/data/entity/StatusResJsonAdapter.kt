/*
 * Reads a JSON object with keys type, short_title and detail into a StatusRes and writes one back.
 * fromJson keeps each value in a local until the object ends and only then builds StatusRes, while
 * toJson writes the three keys in a fixed order.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class StatusResJsonAdapter(
	moshi: Moshi
) : JsonAdapter<StatusRes>() {

	/**
	 * The index order here is what the when branches below rely on: 0 is type, 1 is short_title
	 * and 2 is detail.
	 */
	private val options: Options = Options.of("type", "short_title", "detail")

	private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
	private val detailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "detail")

	override fun fromJson(reader: JsonReader): StatusRes {
		var type: String? = null
		var shotTitle: String? = null
		var detail: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
				}
				1 -> {
					// short_title reuses the non-null type adapter, so an explicit null fails here
					// as well.
					shotTitle = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"shotTitle", "short_title", reader
					)
				}
				2 -> {
					detail = detailAdapter.fromJson(reader)
				}
				-1 -> {
					// selectName gives -1 for an unknown key without consuming it, so both the
					// name and its value must be skipped.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A repeated key keeps its last value. {"type":"a","short_title":"b"} yields a null
		// detail, while an absent type or short_title throws a JsonDataException.
		return StatusRes(
			type = type ?: throw Util.missingProperty("type", "type", reader),
			shotTitle = shotTitle ?: throw Util.missingProperty("shotTitle", "short_title", reader),
			detail = detail,
		)
	}

	override fun toJson(writer: JsonWriter, value_: StatusRes?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("type")
		typeAdapter.toJson(writer, value_.type)
		writer.name("short_title")
		typeAdapter.toJson(writer, value_.shotTitle)
		writer.name("detail")
		detailAdapter.toJson(writer, value_.detail)
		writer.endObject()
	}

	override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(StatusRes)") }
}
