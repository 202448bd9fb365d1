/*
 * Holds circuit breaker settings read from JSON. Every field is non-null, so the adapter rejects a
 * payload in which any of the six keys is missing or null. The code does not give units or ranges
 * for the int values.
 */
package ru.zalsavel.core_circuit_breaker_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CircuitBreakerConfigResp(
    @Json(name = "is_circuit_breaker_enabled")
    val isCircuitBreakerEnabled: Boolean,
    @Json(name = "failure_rate_threshold")
    val failureRateThreshold: Int,
    @Json(name = "wait_duration_in_open_state")
    val waitDurationInOpenState: Int,
    @Json(name = "sliding_window_interval")
    val slidingWindowInterval: Int,
    @Json(name = "minimum_number_of_calls")
    val minimumNumberOfCalls: Int,
    @Json(name = "permitted_number_of_calls_in_half_open_state")
    val permittedNumberOfCallsInHalfOpenState: Int
)
