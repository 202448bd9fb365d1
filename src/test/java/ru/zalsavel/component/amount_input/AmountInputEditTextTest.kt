/*
 * Checks how AmountInputEditText formats typed text and reports values, each test building a fresh
 * field through input(). The field gets the ruble sign as its currency and a listener that appends
 * every reported Amount to values, so tests read the last value and count the reports.
 */
package ru.zalsavel.component.amount_input

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.component.amount_input.model.Amount
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmountInputEditTextTest {

    /**
     * JUnit builds a new test instance per test, so the list starts empty in each.
     */
    private val values = mutableListOf<Amount>()

    private fun input(): AmountInputEditText {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        return AmountInputEditText(context, null).apply {
            setCurrency("₽")
            setOnValueChangeListener { values += it }
        }
    }

    @Test
    fun typedDigitsAreGroupedWithTheCurrencyAndReported() {
        val input = input()
        input.setText("1234")

        // "1234" becomes "1 234 ₽", with a non-breaking space both between the digit groups and
        // before the currency.
        assertEquals("1\u00A0234\u00A0₽", input.text.toString())
        // compareTo ignores scale, unlike BigDecimal equals.
        assertEquals(0, BigDecimal("1234").compareTo(values.last().value))
        assertEquals(1, values.size)
    }

    @Test
    fun aTypedSeparatorAndFractionAreKept() {
        val input = input()
        input.setText("12,")
        assertEquals("12,\u00A0₽", input.text.toString())

        input.setText("12,507")
        // "12,507" keeps two fraction digits, "12,50", and reports 12.50.
        assertEquals("12,50\u00A0₽", input.text.toString())
        assertEquals(0, BigDecimal("12.50").compareTo(values.last().value))
    }

    @Test
    fun digitsTypedAtTheCaretStayInTheirOrder() {
        val input = input()
        "12".forEach { input.text!!.insert(input.selectionEnd, it.toString()) }

        assertEquals("12\u00A0₽", input.text.toString())
    }

    @Test
    fun clearedTextGivesEmptyTextAndZero() {
        val input = input()
        input.setText("5")
        input.setText("")

        assertEquals("", input.text.toString())
        assertEquals(0, BigDecimal.ZERO.compareTo(values.last().value))
    }
}
