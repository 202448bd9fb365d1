/*
 * Checks that RequestFailureReporter turns one RequestFailure into a single analytics Event named
 * requests.failed. The AnalyticsParts sink is a lambda that collects each event into sent. The
 * parameters carry the host, path, execution time, connection type and VPN flag, the fixed project
 * and version values, and only those of status, error response and failure reason that the
 * failure's last argument lets through. CELLULAR maps to cellular and UNKNOWN to undefined.
 */
package network

import analytics.AnalyticsParts
import analytics2.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import reports.RequestFailure
import ru.zalsavel.core.data.entity.NetworkConnectionType

class RequestFailureReporterTest {

    private val sent = mutableListOf<Event>()
    /**
     * Every event given to the sink is cast to Event, so any other type fails the test.
     */
    private val reporter = RequestFailureReporter(AnalyticsParts({ event: Any? -> sent.add(event as Event) }, Unit))

    @Test
    fun `an http failure goes out once as requests_failed with its status and connection`() {
        // 512 leaves failureReason out, as the interceptor does for an HTTP error answer.
        reporter.reportFailure(
            RequestFailure("wallet-api.example", "/wallet/profile", 120, "Not found", "profile", NetworkConnectionType.CELLULAR, true, 404, "ApiError", "ignored", 512)
        )

        // single() fails unless exactly one event was sent.
        val event = sent.single()
        assertEquals("requests.failed", event.name)
        val params = event.params
        assertEquals("zalsavel.network.requests", params["__project"])
        assertEquals("wallet-api.example", params["host"])
        assertEquals("/wallet/profile", params["path"])
        assertEquals(120, params["executionTime"])
        assertEquals(404, params["httpStatusCode"])
        assertEquals("ApiError", params["errorResponse"])
        // The reason passed in, ignored, does not appear.
        assertNull(params["failureReason"])
        assertEquals("cellular", params["connectionType"])
        assertEquals(true, params["connectionThroughVPN"])
        assertEquals(2, params["__version"])
    }

    @Test
    fun `a failure without an answer keeps its reason and an unknown network is undefined`() {
        // 384 leaves status and error response out, as for an exception before any answer.
        reporter.reportFailure(
            RequestFailure("wallet-api.example", "/wallet/balances", 30, "", "balances", NetworkConnectionType.UNKNOWN, false, 500, "x", "timeout", 384)
        )

        val params = sent.single().params
        // The status 500 and the error response x that were passed in are not reported.
        assertNull(params["httpStatusCode"])
        assertNull(params["errorResponse"])
        assertEquals("timeout", params["failureReason"])
        assertEquals("undefined", params["connectionType"])
    }
}
