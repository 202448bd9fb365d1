/*
 * Holds an icon's two optional strings and a required overlay flag.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconResp(
    val normal: String?,
    val url: String?,
    val overlay: Boolean
)
