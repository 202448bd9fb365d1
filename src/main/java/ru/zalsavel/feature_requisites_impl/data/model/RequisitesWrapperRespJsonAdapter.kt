/*
 * Converts a requisites response between JSON and RequisitesWrapperResp. It reads snake_case keys
 * into local variables and builds the object only after the whole JSON object has been consumed.
 * The two list fields may be absent or null, but can_create, can_edit and pci_dss must be present
 * and non-null. Nested values go to adapters taken from the Moshi instance at construction, and
 * one ability adapter serves both permission keys. toJson writes the same five keys in a fixed
 * order.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequisitesWrapperRespJsonAdapter(moshi: Moshi) : JsonAdapter<RequisitesWrapperResp>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are numbered
     * by it: "pci_dss" maps to 4. Reordering these names means renumbering those branches.
     */
    private val options: Options = Options.of(
        "items",
        "allow_types",
        "can_create",
        "can_edit",
        "pci_dss"
    )

    private val itemsAdapter: JsonAdapter<List<RequisiteResp>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, RequisiteResp::class.java), emptySet(), "items")

    private val allowTypesAdapter: JsonAdapter<List<RequisiteTypeResp>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, RequisiteTypeResp::class.java), emptySet(), "allowedTypes")

    /**
     * One adapter is shared by can_create and can_edit because both hold the same AbilityResp
     * shape.
     */
    private val abilityAdapter: JsonAdapter<RequisitesWrapperResp.AbilityResp> =
        moshi.adapter(RequisitesWrapperResp.AbilityResp::class.java, emptySet(), "creationAbility")

    private val pciDssAdapter: JsonAdapter<PciDssResp> = moshi.adapter(PciDssResp::class.java, emptySet(), "pciDss")

    /**
     * Keys may come in any order, and a repeated key overwrites its earlier value. For
     * {"can_create":{..},"can_edit":{..},"pci_dss":{..},"x":1}, selectName yields 2, 3, 4 and -1,
     * so "x" is skipped and both lists stay null.
     */
    override fun fromJson(reader: JsonReader): RequisitesWrapperResp {
        var items: List<RequisiteResp>? = null
        var allowedTypes: List<RequisiteTypeResp>? = null
        var creationAbility: RequisitesWrapperResp.AbilityResp? = null
        var editingAbility: RequisitesWrapperResp.AbilityResp? = null
        var pciDss: PciDssResp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader)
                1 -> allowedTypes = allowTypesAdapter.fromJson(reader)
                // A JSON null here fails at once, unlike items and allow_types, which simply keep
                // a null.
                2 -> creationAbility = abilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationAbility", "can_create", reader)
                3 -> editingAbility = abilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editingAbility", "can_edit", reader)
                4 -> pciDss = pciDssAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pciDss", "pci_dss", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are caught only here, after endObject, so the error names a missing
        // property rather than an unexpected null.
        return RequisitesWrapperResp(
            items = items,
            allowedTypes = allowedTypes,
            creationAbility = creationAbility ?: throw Util.missingProperty("creationAbility", "can_create", reader),
            editingAbility = editingAbility ?: throw Util.missingProperty("editingAbility", "can_edit", reader),
            pciDss = pciDss ?: throw Util.missingProperty("pciDss", "pci_dss", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequisitesWrapperResp?) {
        // A null root value is refused, so callers that need nulls wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("allow_types")
        allowTypesAdapter.toJson(writer, value.allowedTypes)
        writer.name("can_create")
        abilityAdapter.toJson(writer, value.creationAbility)
        writer.name("can_edit")
        abilityAdapter.toJson(writer, value.editingAbility)
        writer.name("pci_dss")
        pciDssAdapter.toJson(writer, value.pciDss)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequisitesWrapperResp)"
    }
}
