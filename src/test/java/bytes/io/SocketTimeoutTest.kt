/*
 * Checks that SocketTimeout closes its socket when timedOut is called and builds a
 * SocketTimeoutException that keeps the given cause.
 */
package bytes.io

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SocketTimeoutTest {

    @Test
    fun timingOutClosesTheSocketAndTheErrorCarriesItsCause() {
        // An unconnected socket is enough, since it can be closed without a peer.
        val socket = Socket()
        val timeout = SocketTimeout(socket)
        assertFalse(socket.isClosed)

        timeout.timedOut()

        assertTrue(socket.isClosed)
        val cause = IOException("read")
        val error = timeout.newTimeoutException(cause)
        assertTrue(error is SocketTimeoutException)
        assertSame(cause, error.cause)
    }
}
