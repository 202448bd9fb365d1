/*
 * Reads the in_process boolean of a JSON object into a SyncRes and writes it back. fromJson holds
 * the value in a nullable local until the object ends.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class SyncResJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SyncRes>() {

	private val options: Options = Options.of("in_process")

	private val booleanAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.java, emptySet(), "inProcess")

	override fun fromJson(reader: JsonReader): SyncRes {
		var inProcess: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An in_process that is present but null fails here, and an absent one fails
					// after endObject; both throw JsonDataException.
					inProcess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"inProcess", "in_process", reader
					)
				}

				-1 -> {
					// Unknown keys are skipped, so {"in_process":true,"x":1} still gives
					// SyncRes(inProcess = true).
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return SyncRes(
			inProcess = inProcess ?: throw Util.missingProperty("inProcess", "in_process", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: SyncRes?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("in_process")
		booleanAdapter.toJson(writer, value_.inProcess)
		writer.endObject()
	}

	/**
	 * The capacity of 29 is the exact length of the appended string.
	 */
	override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(SyncRes)") }
}
