/*
 * Describes a requisite type: a required integer id plus an optional slug and title.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequisiteTypeResp(
    val id: Int,
    val slug: String?,
    val title: String?
)
