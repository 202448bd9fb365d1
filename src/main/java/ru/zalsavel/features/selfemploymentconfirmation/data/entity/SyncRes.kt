/*
 * Holds the required in_process boolean of a JSON response.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncRes(

	@Json(name = "in_process")
	val inProcess: Boolean
)
