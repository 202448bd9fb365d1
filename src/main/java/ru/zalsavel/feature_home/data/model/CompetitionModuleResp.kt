/*
 * Moshi model for a competition module: a typed entity with a title, an active flag, a type, an
 * icon and a button holding text and a deep link. Every field is required.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.TypedEntity

@JsonClass(generateAdapter = true)
data class CompetitionModuleResp(
    override val title: String,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    val icon: String,
    val button: ButtonResp
) : TypedEntity {

    @JsonClass(generateAdapter = true)
    data class ButtonResp(
        val text: String,
        @Json(name = "deep_link")
        val deepLink: String
    )
}
