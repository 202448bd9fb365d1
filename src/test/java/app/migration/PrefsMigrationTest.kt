/*
 * Tests the move of the last seen message id from the old DalvolioPrefModel preferences file into
 * DalvolioPreferences, under an empty Application. Each test writes the old file first and then
 * builds the migration over a store. After migrate, shouldMigrate is false whether or not the old
 * file held the id.
 */
package app.migration

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.dalvolio.DalvolioPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.NotificationChannelCreator

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsMigrationTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * The stored value is read through the property's delegate with the first entry of
     * delegatedProperties; it gives null when nothing was copied.
     */
    private fun lastSeen(store: DalvolioPreferences): String? =
        store.lastSeenMessageIdDelegate.getValue(store, DalvolioPreferences.delegatedProperties[0]) as String?

    @Test
    fun lastSeenMessageIdMovesAndTheOldFileGoes() {
        // commit writes synchronously, so the old file exists before the migration checks for it.
        context.getSharedPreferences("DalvolioPrefModel", 0).edit().putString("lastSeenMessageId", "m-7").commit()
        val store = DalvolioPreferences(context)
        val migration = PrefsMigration(context, store, NotificationChannelCreator(context, 22))

        assertTrue(migration.shouldMigrate())
        migration.migrate()

        // A fresh store reads the copied value back from storage, not from the instance that
        // migrate used.
        assertEquals("m-7", lastSeen(DalvolioPreferences(context)))
        assertFalse(migration.shouldMigrate())
    }

    @Test
    fun anOldFileWithoutTheIdIsDeletedAndNothingIsCopied() {
        context.getSharedPreferences("DalvolioPrefModel", 0).edit().putString("other", "x").commit()
        val store = DalvolioPreferences(context)
        val migration = PrefsMigration(context, store, NotificationChannelCreator(context, 22))

        migration.migrate()

        assertNull(lastSeen(store))
        assertFalse(migration.shouldMigrate())
    }
}
