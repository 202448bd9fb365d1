package ru.zalsavel.core_push_impl.data.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The body of POST wallet/push_token, as Moshi finds its generated adapter. */
class PushSendTokenReqTest {

    private val adapter = Moshi.Builder().build().adapter(PushSendTokenReq::class.java)

    @Test
    fun `token request is written as a token field`() {
        assertEquals("""{"token":"device-token-1"}""", adapter.toJson(PushSendTokenReq("device-token-1")))
    }

    @Test
    fun `reading skips unknown fields and refuses a missing or null token`() {
        assertEquals("t2", adapter.fromJson("""{"other":1,"token":"t2"}""")!!.token)
        assertThrows(JsonDataException::class.java) { adapter.fromJson("{}") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"token":null}""") }
    }
}
