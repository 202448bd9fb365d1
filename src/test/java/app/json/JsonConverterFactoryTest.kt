/*
 * Runs JsonConverterFactory under Retrofit against MockWebServer. A request body must go out as
 * UTF-8 JSON with that content type. A response with extra bytes before the JSON must still parse.
 * Content after the first JSON value must fail the call with an IOException.
 */
package app.json

import java.io.IOException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class JsonConverterFactoryTest {

    interface EchoApi {
        @POST("echo")
        suspend fun echo(@Body body: Map<String, String>): Map<String, String>
    }

    private val server = MockWebServer()

    /**
     * JsonConverterFactory is the only converter, so both the request body and the answer go
     * through it.
     */
    private val api: EchoApi = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(JsonConverterFactory(Moshi.Builder().build()))
        .build()
        .create(EchoApi::class.java)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun bodyGoesOutAsJsonAndAnswerWithByteOrderMarkIsRead() = runBlocking {
        // The hex bytes are written ahead of the JSON, so the expected map can only come back if
        // the converter skips them.
        server.enqueue(MockResponse().setBody(Buffer().write("EFBBBF".decodeHex()).writeUtf8("""{"status":"ok"}""")))

        val answer = api.echo(mapOf("name" to "card"))

        val request = server.takeRequest()
        assertEquals("application/json; charset=UTF-8", request.getHeader("Content-Type"))
        assertEquals("""{"name":"card"}""", request.body.readUtf8())
        assertEquals(mapOf("status" to "ok"), answer)
    }

    @Test
    fun answerWithTrailingContentIsRefused() {
        server.enqueue(MockResponse().setBody("""{"status":"ok"} {"more":"x"}"""))

        // assertThrows takes a plain lambda, so runBlocking wraps the suspend call.
        assertThrows(IOException::class.java) { runBlocking { api.echo(emptyMap()) } }
    }
}
