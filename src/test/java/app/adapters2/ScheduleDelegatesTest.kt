/*
 * Checks that TypeMatchPredicate with 0 accepts a single ProfessionItem and rejects the
 * ProfessionListItem row, while 1 does the reverse.
 */
package app.adapters2

import org.junit.Assert.assertEquals
import org.junit.Test
import professions.ProfessionItem
import professions.ProfessionListItem

class ScheduleDelegatesTest {

    @Test
    fun theProfessionDelegatesMatchTheirOwnRowsOnly() {
        val chip = ProfessionItem("driver", "Driver", true)
        val chips = ProfessionListItem(listOf(chip))

        // The predicate gets the item, a list holding it and its position, here 0 in a one-item
        // list.
        assertEquals(true, TypeMatchPredicate(0).invoke(chip, listOf(chip), 0))
        assertEquals(false, TypeMatchPredicate(0).invoke(chips, listOf(chips), 0))
        assertEquals(true, TypeMatchPredicate(1).invoke(chips, listOf(chips), 0))
        assertEquals(false, TypeMatchPredicate(1).invoke(chip, listOf(chip), 0))
    }
}
