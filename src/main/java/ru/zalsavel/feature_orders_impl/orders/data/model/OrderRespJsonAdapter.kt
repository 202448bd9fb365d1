/*
 * Converts OrderResp to and from a JSON object with twelve keys, one for each constructor
 * property. Each property type gets one adapter from the Moshi instance, and properties of the
 * same type share it, so two adapters serve all six String properties, split by nullability.
 * fromJson collects values into local nullables while scanning keys in any order, then builds
 * OrderResp after endObject. A non-null property fails with unexpectedNull on an explicit JSON
 * null and with missingProperty when its key is absent, while nullable properties accept both and
 * stay null.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalsavel.core.data.entity.CostRes

class OrderRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderResp>() {

    /**
     * Position in this list is the number matched in fromJson, so inserting a key here means
     * renumbering every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "end_at",
        "start_at",
        "can_confirm_fulfillment_at",
        "address",
        "cost",
        "profession",
        "requirements",
        "status",
        "bid",
        "need_action",
        "is_need_approve_photo"
    )

    /**
     * Serves id, end_at and start_at; fromJson turns a null result from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Serves can_confirm_fulfillment_at, profession and requirements, whose null values are kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "canConfirmFulfillmentAt")
    private val addressAdapter: JsonAdapter<AddressDto> =
        moshi.adapter(AddressDto::class.java, emptySet(), "address")
    private val costAdapter: JsonAdapter<CostRes> =
        moshi.adapter(CostRes::class.java, emptySet(), "cost")
    private val statusAdapter: JsonAdapter<OrderResp.StatusRes> =
        moshi.adapter(OrderResp.StatusRes::class.java, emptySet(), "status")
    /**
     * The bid and need_action adapters are typed nullable to match fromJson, which stores their
     * null results without throwing.
     */
    private val bidAdapter: JsonAdapter<OrderResp.BidRes?> =
        moshi.adapter(OrderResp.BidRes::class.java, emptySet(), "bid")
    private val actionAdapter: JsonAdapter<OrderResp.ActionRes?> =
        moshi.adapter(OrderResp.ActionRes::class.java, emptySet(), "action")
    /**
     * is_need_approve_photo has no nullable counterpart, so either a null value or an absent key
     * throws.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "shouldApprovePhoto")

    override fun toJson(writer: JsonWriter, value_: OrderResp?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same fixed order as the options list, including the nullable
        // properties, which are passed to their adapters even when null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("end_at")
        stringAdapter.toJson(writer, value_.endAt)
        writer.name("start_at")
        stringAdapter.toJson(writer, value_.startAt)
        writer.name("can_confirm_fulfillment_at")
        nullableStringAdapter.toJson(writer, value_.canConfirmFulfillmentAt)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("cost")
        costAdapter.toJson(writer, value_.cost)
        writer.name("profession")
        nullableStringAdapter.toJson(writer, value_.profession)
        writer.name("requirements")
        nullableStringAdapter.toJson(writer, value_.requirements)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("bid")
        bidAdapter.toJson(writer, value_.bid)
        writer.name("need_action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("is_need_approve_photo")
        booleanAdapter.toJson(writer, value_.shouldApprovePhoto)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderResp {
        var id: String? = null
        var endAt: String? = null
        var startAt: String? = null
        var canConfirmFulfillmentAt: String? = null
        var address: AddressDto? = null
        var cost: CostRes? = null
        var profession: String? = null
        var requirements: String? = null
        var status: OrderResp.StatusRes? = null
        var bid: OrderResp.BidRes? = null
        var action: OrderResp.ActionRes? = null
        // Boxed so that null can mean the key has not been seen yet.
        var shouldApprovePhoto: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // With {"id":"1","x":5,...}, id matches index 0, x gives -1 and is skipped, and a
            // second id key would overwrite the first.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> endAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endAt", "end_at", reader)
                2 -> startAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startAt", "start_at", reader)
                // Nullable properties take the adapter result as is, so an explicit null and an
                // absent key both end as null.
                3 -> canConfirmFulfillmentAt = nullableStringAdapter.fromJson(reader)
                4 -> address = addressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                5 -> cost = costAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cost", "cost", reader)
                6 -> profession = nullableStringAdapter.fromJson(reader)
                7 -> requirements = nullableStringAdapter.fromJson(reader)
                8 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                9 -> bid = bidAdapter.fromJson(reader)
                10 -> action = actionAdapter.fromJson(reader)
                11 -> shouldApprovePhoto = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "shouldApprovePhoto",
                        "is_need_approve_photo",
                        reader
                    )
                -1 -> {
                    // The unmatched name has not been consumed, so it is skipped before its value
                    // to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after the object is fully read, in constructor order, so
        // with both end_at and status missing the error names endAt.
        reader.endObject()
        return OrderResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            endAt = endAt ?: throw Util.missingProperty("endAt", "end_at", reader),
            startAt = startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
            canConfirmFulfillmentAt = canConfirmFulfillmentAt,
            address = address ?: throw Util.missingProperty("address", "address", reader),
            cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
            profession = profession,
            requirements = requirements,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            bid = bid,
            action = action,
            shouldApprovePhoto = shouldApprovePhoto ?: throw Util.missingProperty(
                "shouldApprovePhoto",
                "is_need_approve_photo",
                reader
            )
        )
    }

    /**
     * Names the model this adapter handles when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OrderResp)"
}
