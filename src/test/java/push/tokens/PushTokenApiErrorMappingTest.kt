/*
 * Checks how PushTokenApi maps failures to domain errors: mapNetworkError takes an exception, and
 * mapHttpError takes a status, a body and a message. HTTP errors are built with Retrofit's
 * Response.error, whose status message is "Response.error()", which is why that text appears in
 * the unknown-error case. The mapper is given an error-body parser, a network-capabilities
 * provider that returns null, and Moshi.
 */
package push.tokens

import app.model.ApiErrorModel
import com.squareup.moshi.Moshi
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import errors.CircuitOpenException
import nk.NetworkCapabilitiesProvider
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import parser.ApiErrorParser
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * The network error mapper (PushTokenApi's error-mapper form, which NetworkRequestInterceptor reports through):
 * which failure a request's answer or exception becomes.
 */
class PushTokenApiErrorMappingTest {
    private val moshi = Moshi.Builder().build()
    private val noNetworkInfo = object : NetworkCapabilitiesProvider {
        override fun getNetworkCapabilities() = null
    }
    private val mapper = PushTokenApi(ApiErrorParser(moshi), noNetworkInfo, moshi)

    /**
     * Wraps a status and a raw body in a Retrofit HttpException, as a failed call would throw it.
     */
    private fun httpError(code: Int, body: String = "") = HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun `401 and 429 are session and rate errors, other client errors carry the server's error body`() {
        val expired = httpError(401)
        val tooMany = httpError(429)
        val invalid = httpError(422, """{"error":{"code":7,"title":"Wrong amount","detail":"Too small"}}""")

        // 401 and 429 keep the status and the original exception alongside a fixed error kind,
        // instead of parsing the body.
        assertEquals(ServerError(401, SessionExpired.INSTANCE, expired), mapper.mapNetworkError(expired))
        assertEquals(ServerError(429, TooManyRequests.INSTANCE, tooMany), mapper.mapNetworkError(tooMany))
        // A 422 body with an error object becomes an ApiErrorModel with code 7 and the given title
        // and detail.
        assertEquals(ApiError(ApiErrorModel(7, "Wrong amount", "Too small", null)), mapper.mapNetworkError(invalid))
        // a plain-string error body, and an unreadable one (an empty error)
        assertEquals(ApiError(ApiErrorModel(0, null, "Blocked", null)), mapper.mapNetworkError(httpError(403, """{"error":"Blocked"}""")))
        assertEquals(ApiError(ApiErrorModel(0, null, null, null)), mapper.mapNetworkError(httpError(404, "<html>")))
    }

    @Test
    fun `statuses outside 400 to 503 are unknown server errors with the status message`() {
        val gateway = httpError(504)

        // 504 is above 503, so it becomes an unknown server error carrying the status message.
        assertEquals(ServerError(504, UnknownError("Response.error()"), gateway), mapper.mapNetworkError(gateway))
        // Status 302 with no exception yields an UnknownError with the given message and a null
        // exception.
        assertEquals(ServerError(302, UnknownError("Found"), null), mapper.mapHttpError(302, null, "Found"))
        // 503 is inside the range, so without a body it becomes an empty ApiError rather than a
        // server error.
        assertEquals(ApiError(ApiErrorModel(0, null, null, null)), mapper.mapHttpError(503, null, "Unavailable"))
    }

    @Test
    fun `network faults, an open breaker, cancellation and anything else`() {
        val offline = UnknownHostException("wallet-api.example")
        val bug = IllegalStateException("bug")

        assertEquals(ConnectionError(offline), mapper.mapNetworkError(offline))
        assertEquals(CircuitBreakerError.INSTANCE, mapper.mapNetworkError(CircuitOpenException()))
        // Cancellation maps to null, so a cancelled request yields no error.
        assertNull(mapper.mapNetworkError(CancellationException()))
        // Any other exception is wrapped as an InternalError.
        assertEquals(InternalError(bug), mapper.mapNetworkError(bug))
    }
}
