/*
 * Top-level response grouping the messages, sync, changes and abilities objects, and all four are
 * required.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalbeNexRes(
    val messages: MessageRes,
    val sync: SyncRes,
    val changes: ChangesRes,
    val abilities: AbilitiesRes
)
