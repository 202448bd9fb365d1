/*
 * Converts CircuitBreakerConfigResp to and from a JSON object with Moshi. fromJson reads the
 * object key by key and matches each name against a fixed option list. Each value goes into a
 * nullable local. Unknown keys are skipped, an explicit null fails at once, and a key that never
 * appeared fails after the object closes. toJson writes all six keys in a fixed order through the
 * same boolean and int adapters.
 */
package ru.zalsavel.core_circuit_breaker_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CircuitBreakerConfigRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CircuitBreakerConfigResp>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on that
     * order: 0 is is_circuit_breaker_enabled and 5 is
     * permitted_number_of_calls_in_half_open_state. Adding or reordering keys means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_circuit_breaker_enabled", "failure_rate_threshold", "wait_duration_in_open_state",
        "sliding_window_interval", "minimum_number_of_calls",
        "permitted_number_of_calls_in_half_open_state"
    )

    /**
     * Looked up with the primitive Boolean class and used only for isCircuitBreakerEnabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "isCircuitBreakerEnabled"
    )

    /**
     * All five int fields share this one adapter, even though the lookup passes only the name
     * failureRateThreshold.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(), "failureRateThreshold"
    )

    override fun fromJson(reader: JsonReader): CircuitBreakerConfigResp {
        // Every local starts as null, so a null left after the loop means the key never appeared
        // in the object.
        var isCircuitBreakerEnabled: Boolean? = null
        var failureRateThreshold: Int? = null
        var waitDurationInOpenState: Int? = null
        var slidingWindowInterval: Int? = null
        var minimumNumberOfCalls: Int? = null
        var permittedNumberOfCallsInHalfOpenState: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options gives -1, which sends it to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    isCircuitBreakerEnabled = booleanAdapter.fromJson(reader)
                    // An explicit JSON null throws unexpectedNull here, before any later key is
                    // read, so that case never reaches the missing-property checks.
                    if (null == isCircuitBreakerEnabled) {
                        throw Util.unexpectedNull("isCircuitBreakerEnabled", "is_circuit_breaker_enabled", reader)
                    }
                }
                1 -> {
                    failureRateThreshold = intAdapter.fromJson(reader)
                    if (null == failureRateThreshold) {
                        throw Util.unexpectedNull("failureRateThreshold", "failure_rate_threshold", reader)
                    }
                }
                2 -> {
                    waitDurationInOpenState = intAdapter.fromJson(reader)
                    if (null == waitDurationInOpenState) {
                        throw Util.unexpectedNull("waitDurationInOpenState", "wait_duration_in_open_state", reader)
                    }
                }
                3 -> {
                    slidingWindowInterval = intAdapter.fromJson(reader)
                    if (null == slidingWindowInterval) {
                        throw Util.unexpectedNull("slidingWindowInterval", "sliding_window_interval", reader)
                    }
                }
                4 -> {
                    minimumNumberOfCalls = intAdapter.fromJson(reader)
                    if (null == minimumNumberOfCalls) {
                        throw Util.unexpectedNull("minimumNumberOfCalls", "minimum_number_of_calls", reader)
                    }
                }
                5 -> {
                    permittedNumberOfCallsInHalfOpenState = intAdapter.fromJson(reader)
                    if (null == permittedNumberOfCallsInHalfOpenState) {
                        throw Util.unexpectedNull(
                            "permittedNumberOfCallsInHalfOpenState",
                            "permitted_number_of_calls_in_half_open_state",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Both the name and its value are consumed, so
                    // {"extra":1,"failure_rate_threshold":50} still sets failureRateThreshold to
                    // 50. Nested values are skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each local is checked in constructor order, and the first absent key throws
        // missingProperty with both the property name and the JSON key. With duplicate keys, the
        // last value wins because each branch overwrites its local.
        return CircuitBreakerConfigResp(
            isCircuitBreakerEnabled
                ?: throw Util.missingProperty(
                    "isCircuitBreakerEnabled",
                    "is_circuit_breaker_enabled",
                    reader
                ),
            failureRateThreshold
                ?: throw Util.missingProperty(
                    "failureRateThreshold",
                    "failure_rate_threshold",
                    reader
                ),
            waitDurationInOpenState
                ?: throw Util.missingProperty(
                    "waitDurationInOpenState",
                    "wait_duration_in_open_state",
                    reader
                ),
            slidingWindowInterval
                ?: throw Util.missingProperty(
                    "slidingWindowInterval",
                    "sliding_window_interval",
                    reader
                ),
            minimumNumberOfCalls
                ?: throw Util.missingProperty(
                    "minimumNumberOfCalls",
                    "minimum_number_of_calls",
                    reader
                ),
            permittedNumberOfCallsInHalfOpenState
                ?: throw Util.missingProperty(
                    "permittedNumberOfCallsInHalfOpenState",
                    "permitted_number_of_calls_in_half_open_state",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: CircuitBreakerConfigResp?) {
        // This adapter writes no JSON null for the whole object. A caller that needs one must wrap
        // the adapter with nullSafe().
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written, in the same order as options. Any value written here is
        // non-null, so fromJson can read the result back.
        writer.beginObject()
        writer.name("is_circuit_breaker_enabled")
        booleanAdapter.toJson(writer, value.isCircuitBreakerEnabled)

        writer.name("failure_rate_threshold")
        intAdapter.toJson(writer, value.failureRateThreshold)

        writer.name("wait_duration_in_open_state")
        intAdapter.toJson(writer, value.waitDurationInOpenState)

        writer.name("sliding_window_interval")
        intAdapter.toJson(writer, value.slidingWindowInterval)

        writer.name("minimum_number_of_calls")
        intAdapter.toJson(writer, value.minimumNumberOfCalls)

        writer.name("permitted_number_of_calls_in_half_open_state")
        intAdapter.toJson(writer, value.permittedNumberOfCallsInHalfOpenState)

        writer.endObject()
    }

    /**
     * This label appears when the adapter is printed, for example while debugging adapter lookup.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CircuitBreakerConfigResp)"
    }
}
