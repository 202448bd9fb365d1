/*
 * Holds the JSON modules list, each element typed only as TypedEntity.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.TypedEntity

@JsonClass(generateAdapter = true)
data class ValbeLioResp(val modules: List<TypedEntity>)
