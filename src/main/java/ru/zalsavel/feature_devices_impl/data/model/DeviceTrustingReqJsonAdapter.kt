/*
 * Reads and writes DeviceTrustingReq as a JSON object with keys device_id and confidence, passing
 * each value to Moshi's Long and Boolean adapters. fromJson gathers fields in any order into
 * nullable locals, skips unknown keys, and builds the object only after the closing brace, so a
 * null or missing field throws. toJson rejects a null value and writes both keys in a fixed order.
 */
package ru.zalsavel.feature_devices_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// THIS CODE IS GENERATED. EDIT AT YOUR OWN RISK.

@Suppress("DEPRECATION", "unused", "UNCHECKED_CAST")
internal class DeviceTrustingReqJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceTrustingReq>() {
  /**
   * selectName returns an index into this list, 0 for device_id and 1 for confidence, and the when
   * branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id", "confidence")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "deviceId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "confidence")

  override fun toString(): String = "GeneratedJsonAdapter(${"DeviceTrustingReq"})"

  override fun fromJson(reader: JsonReader): DeviceTrustingReq {
    var _reader = reader
    var deviceId: Long? = null
    var confidence: Boolean? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> deviceId = longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", _reader)
        1 -> confidence = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("confidence",
            "confidence", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // Both the name and the value are skipped so the reader lands on the next key; an extra
          // "os":"x" pair is ignored.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // With a duplicate key, the value read last is the one kept.
    return DeviceTrustingReq(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", _reader),
        confidence = confidence ?: throw Util.missingProperty("confidence", "confidence", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceTrustingReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    longAdapter.toJson(writer, value.deviceId)
    writer.name("confidence")
    booleanAdapter.toJson(writer, value.confidence)
    writer.endObject()
  }
}
