/*
 * Holds a response's error code, message and status as mutable nullable fields, mapped to
 * "error_code", "message" and "status".
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json

open class DataWithErrorCode(
        @property:Json(name = "error_code") var errorCode: String? = null,
        @property:Json(name = "message") var message: String? = null,
        @property:Json(name = "status") var status: RequestStatus? = null
) {
    override fun toString(): String {
        return "DataWithErrorCode(errorCode=$errorCode, message=$message, status=$status)"
    }
}
