/*
 * Expects Moshi's adapter for HomeMenuBarModuleResp to throw JsonDataException when the items
 * field is absent from the JSON.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Test

class HomeMenuBarModuleRespJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(HomeMenuBarModuleResp::class.java)

    @Test(expected = JsonDataException::class)
    fun missingItemsFailParsing() {
        adapter.fromJson("""{"is_active":true,"type":"home_menu_bar"}""")
    }
}
