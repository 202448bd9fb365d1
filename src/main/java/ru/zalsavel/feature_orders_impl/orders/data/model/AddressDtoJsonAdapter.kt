/*
 * Converts AddressDto to and from a JSON object. Reading matches each key against a fixed option
 * table by index, keeps the value in a local, and builds the DTO once the object ends. Writing
 * emits all eight keys in table order. The string fields share one string adapter, while
 * coordinates go to the adapter Moshi supplies for CoordinatesDto.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDto>() {
  /**
   * The index order here must match the when branches in fromJson. The table lists JSON names, not
   * Kotlin names, so street_with_type maps to index 7.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("city", "comment", "coordinates", "flat", "houseType", "house",
      "street", "street_with_type")

  /**
   * One adapter instance serves all seven string fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  private val coordinatesDtoAdapter: JsonAdapter<AddressDto.CoordinatesDto?> =
      moshi.adapter(AddressDto.CoordinatesDto::class.java, emptySet(), "coordinates")

  override fun toString(): String = "GeneratedJsonAdapter(AddressDto)"

  override fun fromJson(reader: JsonReader): AddressDto {
    var _city: String?  = null
    var _comment: String?  = null
    var _coordinates: AddressDto.CoordinatesDto?  = null
    var _flat: String?  = null
    var _houseType: String?  = null
    var _house: String?  = null
    var _street: String?  = null
    var _street_with_type: String?  = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the JSON leaves its local null, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> _city = stringAdapter.fromJson(reader)
        1 -> _comment = stringAdapter.fromJson(reader)
        2 -> _coordinates = coordinatesDtoAdapter.fromJson(reader)
        3 -> _flat = stringAdapter.fromJson(reader)
        4 -> _houseType = stringAdapter.fromJson(reader)
        5 -> _house = stringAdapter.fromJson(reader)
        6 -> _street = stringAdapter.fromJson(reader)
        7 -> _street_with_type = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so building the DTO here never fails for missing keys.
    return AddressDto(
        city = _city,
        comment = _comment,
        coordinates = _coordinates,
        flat = _flat,
        houseType = _houseType,
        house = _house,
        street = _street,
        streetWithType = _street_with_type
    )
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AddressDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.name("coordinates")
    coordinatesDtoAdapter.toJson(writer, value_.coordinates)
    writer.name("flat")
    stringAdapter.toJson(writer, value_.flat)
    writer.name("houseType")
    stringAdapter.toJson(writer, value_.houseType)
    writer.name("house")
    stringAdapter.toJson(writer, value_.house)
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("street_with_type")
    stringAdapter.toJson(writer, value_.streetWithType)
    writer.endObject()
  }
}
