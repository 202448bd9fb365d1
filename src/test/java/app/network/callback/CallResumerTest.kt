/*
 * Feeds Retrofit responses straight to CallResumer's onResponse, through the Java helper, and
 * checks how the suspended caller is resumed. resume suspends inside runBlocking, passes the
 * continuation and a variant to the resumer, and returns the value or throws what the resumer
 * resumed with. A success gives its body and an error status gives an HttpException with that
 * code. Variant 0 rejects a null body, while variant 1 lets it through as null.
 */
package app.network.callback

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/** A suspending Retrofit call's answer: the body, an HttpException for an error status, a null body only where allowed. */
class CallResumerTest {
    /**
     * The interface exists only so the request can carry an Invocation whose method is named in
     * the null-body message.
     */
    interface WalletService {
        fun profile(): Any
    }

    /**
     * Only request() matters; the other members are stubs, since the test calls onResponse itself
     * and never runs the call.
     */
    private val call = object : Call<Any?> {
        override fun request(): Request = Request.Builder().url("https://wallet-api.example/wallet/profile")
            .tag(Invocation::class.java, Invocation.of(WalletService::class.java.getMethod("profile"), emptyList<Any>()))
            .build()

        override fun enqueue(callback: Callback<Any?>) = Unit
        override fun isExecuted() = true
        override fun execute(): Response<Any?> = throw UnsupportedOperationException()
        override fun cancel() = Unit
        override fun isCanceled() = false
        override fun clone(): Call<Any?> = this
        override fun timeout(): Timeout = Timeout.NONE
    }

    /**
     * runBlocking returns once onResponse resumes the continuation; if it was resumed with an
     * exception, that exception is thrown here.
     */
    private fun resume(variant: Int, response: Response<Any?>): Any? = runBlocking {
        suspendCancellableCoroutine<Any?> { CallResumers.of(it, variant).onResponse(call, response) }
    }

    @Test
    fun `a successful answer gives its body, an error status an HttpException`() {
        assertEquals("profile", resume(0, Response.success("profile")))

        val error = assertThrows(HttpException::class.java) { resume(0, Response.error(404, "{}".toResponseBody())) }
        assertEquals(404, error.code())
    }

    @Test
    fun `a missing body fails a non-null call and is allowed for a nullable one`() {
        // The message comes from the request's Invocation: the declaring interface, with the $ of
        // a nested class, and then the method name.
        val error = assertThrows(KotlinNullPointerException::class.java) { resume(0, Response.success(null)) }
        assertEquals(
            "Response from app.network.callback.CallResumerTest\$WalletService.profile was null but response body type was declared as non-null",
            error.message,
        )
        assertNull(resume(1, Response.success(null)))
    }
}
