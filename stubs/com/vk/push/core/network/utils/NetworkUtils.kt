// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): suspending calls and the backend's error bodies ({"error": {"code": N, "message": "..."}}).
package com.vk.push.core.network.utils

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Runs the call; cancelling the coroutine cancels it. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = cont.resume(response)

        override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
    })
}

data class ErrorResponse(val code: Int, val message: String)

/** True when this text is a JSON object with an "error" object. */
fun String.hasErrorBody(): Boolean =
    runCatching { JSONObject(this).optJSONObject("error") != null }.getOrDefault(false)

fun String.parseErrorResponse(): ErrorResponse {
    val error = JSONObject(this).getJSONObject("error")
    return ErrorResponse(error.optInt("code"), error.optString("message"))
}

fun String.toJsonRequestBody(): RequestBody = toRequestBody("application/json; charset=utf-8".toMediaType())
