/*
 * Puts NetworkRequestInterceptor into an OkHttp client in front of a MockWebServer and records
 * each analytics Event it reports. The failure reporter gets a lambda that appends to events, so
 * each test reads the reports after one blocking call. A success gives a started event and a
 * succeeded event with the path and host. An error status gives a failed event with the status,
 * the error text from the body and, for paths under the one registered in the path map, the rest
 * of the path as urlParams.
 */
package app.network.analytics

import analytics.AnalyticsParts
import analytics2.Event
import android.app.Application
import androidx.lifecycle.l0_2
import app.settings.StateMapper
import com.squareup.moshi.Moshi
import connectivity.ConnectivityInfo
import immutable.PathMap
import network.RequestFailureReporter
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parser.ApiErrorParser
import push.tokens.PushTokenApi
import responsecheck.ResponseCheck

/** The request analytics of the main API client, wired as SwitchingProvider case 6 wires them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRequestInterceptorTest {
    /**
     * Each test instance starts its own server when it is built; tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Events are appended on the calling thread because execute() runs the interceptor
     * synchronously.
     */
    private val events = mutableListOf<Event>()

    private val client: OkHttpClient = run {
        val context = RuntimeEnvironment.getApplication()
        val moshi = Moshi.Builder().build()
        // The map's one entry holds the autoregistration path; a request below it, as in the
        // second test, reports its trailing segment, such as 42, as urlParams.
        val namer = l0_2().apply { a = PathMap.create<String, Any>(1, arrayOf("/wallet/auth/autoregistration", ResponseCheck()), null) }
        val interceptor = NetworkRequestInterceptor(
            RequestFailureReporter(AnalyticsParts({ event: Any? -> events += event as Event }, null)),
            ConnectivityInfo(context),
            StateMapper(),
            PushTokenApi(ApiErrorParser(moshi), ConnectivityInfo(context), moshi),
            namer,
        )
        OkHttpClient.Builder().addInterceptor(interceptor).build()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * execute() blocks until the response arrives, so events is complete when it returns.
     */
    private fun get(path: String) = client.newCall(Request.Builder().url(server.url(path)).build()).execute()

    @Test
    fun aSuccessfulRequestIsReportedStartedAndSucceeded() {
        server.enqueue(MockResponse().setBody("{}"))

        get("/wallet/balances").close()

        // One successful call gives exactly these two events, in this order.
        assertEquals(listOf("requests.started", "requests.succeeded"), events.map { it.name })
        assertEquals("/wallet/balances", events[1].params["path"])
        assertEquals(server.hostName, events[1].params["host"])
    }

    @Test
    fun aFailedAnswerIsReportedWithItsDetailAndPathParametersAndStaysReadable() {
        val body = """{"error":{"code":7,"title":"Company","detail":"No such company"}}"""
        server.enqueue(MockResponse().setResponseCode(404).setBody(body))

        val response = get("/wallet/auth/autoregistration/42")

        val failed = events.last()
        assertEquals("requests.failed", failed.name)
        assertEquals(404, failed.params["httpStatusCode"])
        // The reported error is the detail field of the nested error object, not its title or
        // code.
        assertEquals("No such company", failed.params["error"])
        assertEquals("42", failed.params["urlParams"])
        // The report reads a copy: the caller still gets the whole error body.
        assertEquals(body, response.body!!.string())
    }

    @Test
    fun otherPathsHaveNoUrlParameters() {
        // Here error is a plain string instead of an object, and it is reported as it is.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"error":"Blocked"}"""))

        get("/wallet/withdrawal").close()

        assertEquals("Blocked", events.last().params["error"])
        // This path matches no entry in the map, so no urlParams value is set.
        assertNull(events.last().params["urlParams"])
    }
}
