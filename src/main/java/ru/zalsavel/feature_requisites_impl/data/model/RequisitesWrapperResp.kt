/*
 * Wraps a requisites response. The item and allowed-type lists may be null or absent, while both
 * abilities and pciDss are required. Each ability pairs a status flag with a message whose title
 * and text are both non-null.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequisitesWrapperResp(
    val items: List<RequisiteResp>?,
    @Json(name = "allow_types")
    val allowedTypes: List<RequisiteTypeResp>?,
    @Json(name = "can_create")
    val creationAbility: AbilityResp,
    @Json(name = "can_edit")
    val editingAbility: AbilityResp,
    @Json(name = "pci_dss")
    val pciDss: PciDssResp
) {
    @JsonClass(generateAdapter = true)
    data class AbilityResp(
        val status: Boolean,
        val message: MessageResp
    ) {
        @JsonClass(generateAdapter = true)
        data class MessageResp(
            val title: String,
            val text: String
        )
    }
}
