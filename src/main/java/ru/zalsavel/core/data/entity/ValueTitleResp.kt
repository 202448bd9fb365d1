/*
 * Holds a value string paired with its title; JSON reading requires both.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueTitleResp(
    val value: String,
    val title: String
)
