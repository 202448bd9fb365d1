/*
 * Checks PinMigrator against a real PinValidator in Robolectric's files directory: a raw SHA-256
 * digest in unsafe_pinkman is moved into the validator as a lowercase hex hash and the file
 * removed, after which shouldMigrate is false, and without that file it is false from the start.
 */
package ru.zalsavel.core.data.security

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinMigratorTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun plainHashFileMovesIntoThePinStorageAndIsDeleted() {
        val storage = PinValidator(context)
        // The file holds the 32 raw digest bytes, not hex text.
        val legacy = MessageDigest.getInstance("SHA-256").digest("1234".toByteArray())
        val plain = File(context.filesDir, "unsafe_pinkman")
        plain.writeBytes(legacy)
        val migrator = PinMigrator(context, storage)
        assertTrue(migrator.shouldMigrate())

        migrator.migrate()

        assertFalse(plain.exists())
        assertFalse(migrator.shouldMigrate())
        // %02x turns each byte into two lowercase hex digits with a leading zero, so the expected
        // hash has 64 characters.
        assertEquals(legacy.joinToString("") { "%02x".format(it) }, storage.getPinHash())
    }

    @Test
    fun nothingToMigrateWithoutThePlainFile() {
        assertFalse(PinMigrator(context, PinValidator(context)).shouldMigrate())
    }
}
