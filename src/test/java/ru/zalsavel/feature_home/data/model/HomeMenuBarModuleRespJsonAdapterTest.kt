package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeMenuBarModuleRespJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(HomeMenuBarModuleResp::class.java)

    @Test
    fun readsTheMenuBarOfTheHomeTab() {
        val module = adapter.fromJson(
            """{"is_active":true,"type":"home_menu_bar","extra":1,
                "items":[{"title":"News","badge":3,"icon":null,"link":"zalsavel://news"}]}""")!!

        assertEquals(HomeMenuBarModuleResp(null, true, "home_menu_bar",
            listOf(HomeMenuBarItemResp("News", 3, null, "zalsavel://news"))), module)
    }

    @Test(expected = JsonDataException::class)
    fun missingItemsFailParsing() {
        adapter.fromJson("""{"is_active":true,"type":"home_menu_bar"}""")
    }
}
