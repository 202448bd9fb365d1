/*
 * Holds a tax module read from JSON: the shared TypedEntity fields plus a required decimal value,
 * kept as a BigDecimal rather than a floating-point type.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.zalsavel.core.data.entity.TypedEntity

@JsonClass(generateAdapter = true)
internal data class TaxesModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val value: BigDecimal,
) : TypedEntity
