/*
 * Checks the ApiErrorResp adapter of a plain Moshi: a full error body maps field for field, with
 * its field messages as ApiErrorFieldResp values, an absent event reads as null, and a field entry
 * without messages throws JsonDataException.
 */
package ru.zalsavel.core.data.api.error

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ApiErrorRespJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(ApiErrorResp::class.java)

    @Test
    fun readsAnErrorBodyWithItsFieldMessages() {
        val body = """{"title":"Bad card","detail":"Check the number","code":422,
            "fields":[{"field":"card","messages":["too short","not a card"]}]}"""

        val error = adapter.fromJson(body)!!

        assertEquals("Bad card", error.title)
        assertEquals(422, error.code)
        // Each field entry keeps its messages in the order of the body.
        assertEquals(listOf(ApiErrorFieldResp("card", listOf("too short", "not a card"))), error.fields)
        assertNull(error.event)
    }

    @Test(expected = JsonDataException::class)
    fun fieldWithoutMessagesIsRejected() {
        // The entry has field but no messages, which must make reading throw.
        adapter.fromJson("""{"fields":[{"field":"card"}]}""")
    }
}
