/*
 * Two response shapes for a JSON error body keyed by "error": one holds a structured ApiErrorResp
 * and the other holds a plain string.
 */
package ru.zalsavel.core.data.api.error

import apierror.ApiErrorBody
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class ApiErrorWrapperResp {
    @JsonClass(generateAdapter = true)
    data class QualifiedApiErrorResp(
            @Json(name = "error") val error: ApiErrorResp
    ) : ApiErrorBody

    @JsonClass(generateAdapter = true)
    data class SimpleApiErrorResp(
            @Json(name = "error") val error: String
    ) : ApiErrorBody
}
