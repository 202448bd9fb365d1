/*
 * Checks that the Moshi adapter for RequisitesModuleResp throws JsonDataException on a null "type"
 * instead of returning an object.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Test

class RequisitesModuleRespJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(RequisitesModuleResp::class.java)

    @Test(expected = JsonDataException::class)
    fun nullTypeFailsParsing() {
        adapter.fromJson("""{"is_active":true,"type":null}""")
    }
}
