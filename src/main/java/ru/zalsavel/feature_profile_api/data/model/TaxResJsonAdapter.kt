/*
 * Maps TaxRes to and from a JSON object with three boolean keys. Reading accepts the keys in any
 * order, stores them in local variables and enforces the one required flag after the object
 * closes. Writing emits the three keys in declaration order.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TaxResJsonAdapter(moshi: Moshi) : JsonAdapter<TaxRes>() {
    /**
     * Index 0 is has_warning, and 1 and 2 are the permission flags; the when branches rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "has_warning",
        "has_company_agrees_pay_taxes",
        "has_granted_permission_pay_taxes",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasWarning")

    /**
     * The boxed Boolean adapter is shared by both optional flags, so either one can stay null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasCompanyAgreesPayTaxes")

    override fun fromJson(reader: JsonReader): TaxRes {
        var hasWarning: Boolean? = null
        var hasCompanyAgreesPayTaxes: Boolean? = null
        var hasGrantedPermissionPayTaxes: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for has_warning fails immediately, while a missing has_warning fails
                // only when TaxRes is constructed below.
                0 -> hasWarning = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasWarning", "has_warning", reader)
                1 -> hasCompanyAgreesPayTaxes = nullableBooleanAdapter.fromJson(reader)
                2 -> hasGrantedPermissionPayTaxes = nullableBooleanAdapter.fromJson(reader)
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"has_warning":false} gives hasWarning false and both flags null, while {}
        // throws missingProperty for has_warning.
        return TaxRes(
            hasWarning = hasWarning ?: throw Util.missingProperty("hasWarning", "has_warning",
                reader),
            hasCompanyAgreesPayTaxes = hasCompanyAgreesPayTaxes,
            hasGrantedPermissionPayTaxes = hasGrantedPermissionPayTaxes,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_warning")
        booleanAdapter.toJson(writer, value_.hasWarning)
        writer.name("has_company_agrees_pay_taxes")
        nullableBooleanAdapter.toJson(writer, value_.hasCompanyAgreesPayTaxes)
        writer.name("has_granted_permission_pay_taxes")
        nullableBooleanAdapter.toJson(writer, value_.hasGrantedPermissionPayTaxes)
        writer.endObject()
    }

    /**
     * The label is built from the class's simple name at runtime instead of a fixed string.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${TaxRes::class.java.simpleName})"
}
