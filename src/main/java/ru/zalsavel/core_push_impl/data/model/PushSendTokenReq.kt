package ru.zalsavel.core_push_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Запрос для отправки push-токена на бекенд.
 */
@JsonClass(generateAdapter = true)
class PushSendTokenReq(
    @Json(name = "token") val token: String
)
