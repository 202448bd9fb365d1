package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json

/**
 * Request states read from JSON. Each constant has its own exact name, so "error" and "FAIL" are
 * separate states, and a case mismatch such as "Verified" is rejected.
 */
enum class RequestStatus {
    @Json(name = "processing") PROCESSING,
    @Json(name = "waiting_permissions") WAITING_PERMISSIONS,
    @Json(name = "verified") VERIFIED,
    @Json(name = "error") ERROR,
    @Json(name = "none") NONE,
    @Json(name = "IN_PROGRESS") IN_PROGRESS,
    @Json(name = "FAIL") FAIL,
    @Json(name = "ACCEPTED") ACCEPTED,
}
