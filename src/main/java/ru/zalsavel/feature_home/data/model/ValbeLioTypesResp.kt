/*
 * Holds the modules array of a JSON object as plain strings.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValbeLioTypesResp(val modules: List<String>)
