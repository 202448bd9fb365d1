/*
 * Holds one contact: an optional icon plus a required title and link, parsed by
 * ContactRespJsonAdapter.
 */
package ru.zalsavel.feature_contacts.data.model

import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.IconResp

@JsonClass(generateAdapter = true)
data class ContactResp(
    val icon: IconResp?,
    val title: String,
    val link: String,
)
