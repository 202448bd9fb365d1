/*
 * Wraps one required StatusRes read from the status key.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageRes(
    val status: StatusRes
)
