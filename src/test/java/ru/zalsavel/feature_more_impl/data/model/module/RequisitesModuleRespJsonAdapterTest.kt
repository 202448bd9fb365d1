package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class RequisitesModuleRespJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(RequisitesModuleResp::class.java)

    @Test
    fun readsTheRequisitesBlockOfTheMoreScreen() {
        assertEquals(RequisitesModuleResp("Requisites", false, "requisites"),
            adapter.fromJson("""{"title":"Requisites","is_active":false,"type":"requisites"}"""))
    }

    @Test(expected = JsonDataException::class)
    fun nullTypeFailsParsing() {
        adapter.fromJson("""{"is_active":true,"type":null}""")
    }
}
