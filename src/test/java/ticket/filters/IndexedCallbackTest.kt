/*
 * Checks that IndexedCallback, used as a material date picker's positive-button listener, hands
 * the picked selection on unchanged to its lambda.
 */
package ticket.filters

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import org.junit.Assert.assertEquals
import org.junit.Test

class IndexedCallbackTest {

    @Test
    fun `the date picker's OK hands the picked date to the callback`() {
        val picked = mutableListOf<Any?>()
        val listener: MaterialPickerOnPositiveButtonClickListener<Any?> =
            IndexedCallback(1) { selection -> picked.add(selection) }

        // The selection arrives as a boxed Long and must reach the lambda as the same value, once.
        listener.onPositiveButtonClick(1_700_000_000_000L)

        assertEquals(listOf<Any?>(1_700_000_000_000L), picked)
    }
}
