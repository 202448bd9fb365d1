/*
 * Checks that reset on ListViewModel clears every section: primary goes to null and secondary to
 * an empty list. Keyed entries in newSection stay the same objects, with their values cleared.
 */
package app.list

import kotlin.collections.emptyList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import ui.companies.NullSupplier

class ListViewModelTest {
    @Test
    fun oneResetClearsEverySectionAndKeepsTheKeyedEntries() {
        val model = ListViewModel()
        model.primarySection.setValue("primary")
        model.secondarySection.setValue(listOf("a", "b"))
        val entry = model.newSection.getOrCreate(7L, NullSupplier.primary)
        entry.setValue("new")

        model.reset()

        assertNull(model.primarySection.getValue())
        assertEquals(emptyList<Any>(), model.secondarySection.getValue())
        // The same key returns the same entry after reset, rather than a new one.
        assertSame(entry, model.newSection.getOrCreate(7L, NullSupplier.primary))
        assertNull(entry.getValue())
    }
}
