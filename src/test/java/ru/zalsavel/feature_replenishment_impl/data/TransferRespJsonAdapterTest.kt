/*
 * Checks TransferRespJsonAdapter built on a plain Moshi. Reading drops unknown keys such as id,
 * writing emits only message, and a missing or null message makes fromJson throw
 * JsonDataException.
 */
package ru.zalsavel.feature_replenishment_impl.data

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class TransferRespJsonAdapterTest {

    private val adapter = TransferRespJsonAdapter(Moshi.Builder().build())

    @Test
    fun `reads the transfer message and skips unknown keys`() {
        val resp = adapter.fromJson("""{"id":7,"message":"Done"}""")
        assertEquals(TransferResp(message = "Done"), resp)
        // The round trip writes back only the message key; the skipped id does not reappear.
        assertEquals("""{"message":"Done"}""", adapter.toJson(resp))
    }

    @Test(expected = JsonDataException::class)
    fun `an answer without a message is refused`() {
        adapter.fromJson("""{"id":7}""")
    }

    @Test(expected = JsonDataException::class)
    fun `a null message is refused`() {
        adapter.fromJson("""{"message":null}""")
    }
}
