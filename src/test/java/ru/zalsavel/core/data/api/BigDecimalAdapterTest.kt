/*
 * Checks that a Moshi built with BigDecimalAdapter reads a CostRes amount from a JSON string into
 * an exact BigDecimal and writes it back unchanged, trailing zero included.
 */
package ru.zalsavel.core.data.api

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.zalsavel.core.data.entity.CostRes
import java.math.BigDecimal

class BigDecimalAdapterTest {

    private val adapter = Moshi.Builder().add(BigDecimalAdapter).build().adapter(CostRes::class.java)

    @Test
    fun amountsReadAndWriteAsExactDecimalStrings() {
        val cost = adapter.fromJson("""{"value":"1234.50","currency":{"code":"RUB","symbol":"₽"}}""")!!

        assertEquals(BigDecimal("1234.50"), cost.value)
        // Keeps the text between the first brace and the first comma, so value must be the first
        // key written.
        assertEquals(""""value":"1234.50"""", adapter.toJson(cost).substringAfter("{").substringBefore(","))
    }
}
