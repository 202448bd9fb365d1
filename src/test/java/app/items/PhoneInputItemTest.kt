/*
 * Checks PhoneInputItem's diffing rules: rows are the same by their code, content differs with the
 * typed value, and equal fields give equal hash codes.
 */
package app.items

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalsavel.core_utils.StringResourceKt

class PhoneInputItemTest {

    private val title = StringResourceKt.ofString("Phone")

    @Test
    fun aFieldIsTheSameRowByItsCodeAndChangesContentWithItsValue() {
        val typed = PhoneInputItem("phone", "+7 900", title, true)
        val edited = PhoneInputItem("phone", "+7 901", title, true)

        assertTrue(typed.isItemSame(edited))
        assertFalse(typed.isContentSame(edited))
        // A different code is a different row even when the value is the same.
        assertFalse(typed.isItemSame(PhoneInputItem("work_phone", "+7 900", title, true)))
        assertTrue(typed.isContentSame(PhoneInputItem("phone", "+7 900", title, true)))
        assertTrue(typed.hashCode() == PhoneInputItem("phone", "+7 900", title, true).hashCode())
    }
}
