/*
 * Converts AddressSuggestionsReq to and from JSON, mapping from_bound and to_bound onto fromBound
 * and toBound. fromJson gathers the four fields in locals and records in a bit mask whether
 * locations appeared, because that parameter has a default. If it appeared, the data class
 * constructor is called directly. If not, a constructor that takes the mask is looked up once by
 * reflection, cached and invoked, so the default applies.
 */
package ru.zalsavel.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AddressSuggestionsReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressSuggestionsReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "from_bound", "to_bound",
      "locations")

  private val queryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "query")

  /**
   * One BoundReq adapter serves both from_bound and to_bound.
   */
  private val boundReqAdapter: JsonAdapter<AddressSuggestionsReq.BoundReq?> =
      moshi.adapter(AddressSuggestionsReq.BoundReq::class.java, emptySet(), "fromBound")

  private val locationsAdapter: JsonAdapter<List<AddressSuggestionsReq.LocationReq>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressSuggestionsReq.LocationReq::class.java),
      emptySet(), "locations")

  /**
   * Holds the reflected constructor after first use. Two threads racing here at most repeat the
   * lookup, and both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AddressSuggestionsReq>? = null

  public override fun fromJson(reader: JsonReader): AddressSuggestionsReq {
    var query: String? = null
    var fromBound: AddressSuggestionsReq.BoundReq? = null
    var toBound: AddressSuggestionsReq.BoundReq? = null
    var locations: List<AddressSuggestionsReq.LocationReq>? = null
    // All bits start set. Bit 3 (value 8) stands for locations, the fourth parameter, and is
    // cleared only when that field is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = queryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        // Unlike query, a bound is stored without any null check, since both bounds are nullable
        // and have no default.
        1 -> fromBound = boundReqAdapter.fromJson(reader)
        2 -> toBound = boundReqAdapter.fromJson(reader)
        3 -> {
          locations = locationsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked example: with locations present, mask0 is -1 with bit 3 cleared, which is 0xfffffff7,
    // so this branch runs. Without locations, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddressSuggestionsReq(
          query = query ?: throw Util.missingProperty("query", "query", reader),
          fromBound = fromBound,
          toBound = toBound,
          locations = locations
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<AddressSuggestionsReq> =
          this.constructorRef ?:
          AddressSuggestionsReq::class.java.getDeclaredConstructor(String::class.java,
          AddressSuggestionsReq.BoundReq::class.java, AddressSuggestionsReq.BoundReq::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Bit 3 still set in the mask tells the constructor to use the default of null for
      // locations; the trailing null fills the marker parameter. A missing query throws on either
      // branch.
      return localConstructor.newInstance(
          query ?: throw Util.missingProperty("query", "query", reader),
          fromBound,
          toBound,
          locations,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: AddressSuggestionsReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    queryAdapter.toJson(writer, value.query)
    writer.name("from_bound")
    boundReqAdapter.toJson(writer, value.fromBound)
    writer.name("to_bound")
    boundReqAdapter.toJson(writer, value.toBound)
    writer.name("locations")
    locationsAdapter.toJson(writer, value.locations)
    writer.endObject()
  }

  /**
   * The capacity 43 equals the finished string's length: 21 for the prefix, 21 for the class name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddressSuggestionsReq").append(')') }
}
