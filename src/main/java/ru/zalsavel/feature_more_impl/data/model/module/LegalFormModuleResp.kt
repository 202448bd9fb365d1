/*
 * Describes a MoreModule entry whose legal_form key must hold a nested object, decoded into
 * ModuleLegalFormResp.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LegalFormModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    @Json(name = "legal_form") val legalForm: ModuleLegalFormResp,
) : MoreModule {

    /**
     * Nested legal_form payload: a required integer value and an optional title.
     */
    @JsonClass(generateAdapter = true)
    internal data class ModuleLegalFormResp(
        val value: Int,
        val title: String?,
    )
}
