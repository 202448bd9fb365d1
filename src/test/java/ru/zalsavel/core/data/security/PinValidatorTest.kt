/*
 * Exercises PinValidator through PinStorage: creating, checking, changing and removing a
 * four-digit PIN, the file it writes, and importing a raw SHA-256 digest. The first test uses the
 * one-argument constructor and reads the pinkman file directly; each other test passes a name of
 * its own as second argument.
 */
package ru.zalsavel.core.data.security

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.security.GeneralSecurityException
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinValidatorTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun createdPinIsAcceptedAndOthersAreNot() {
        val storage: PinStorage = PinValidator(context)
        assertFalse(storage.isPinSet())
        // Before any PIN is created, no PIN is valid.
        assertFalse(storage.isValidPin("1234"))

        storage.createPin("1234", true)

        assertTrue(storage.isPinSet())
        assertTrue(storage.isValidPin("1234"))
        assertFalse(storage.isValidPin("4321"))
        // The PIN itself is not what lands on disk.
        val file = File(context.filesDir, "pinkman")
        // ISO-8859-1 maps every byte to one char, so the check fails if the bytes of 1234 appear
        // anywhere in the file.
        assertFalse(String(file.readBytes(), Charsets.ISO_8859_1).contains("1234"))
        // A second instance reads the same file.
        assertTrue(PinValidator(context).isValidPin("1234"))

        // removePin returns true here, after which the PIN is neither set nor valid.
        assertTrue(storage.removePin())
        assertFalse(storage.isPinSet())
        assertFalse(storage.isValidPin("1234"))
    }

    @Test
    fun validationRejectsAnythingButFourDigits() {
        val storage = PinValidator(context, "pin_rules")
        // Too short, too long and a non-digit must each throw IllegalArgumentException; any other
        // exception propagates and fails the test.
        for (bad in listOf("123", "12345", "12a4")) {
            try {
                storage.createPin(bad, true)
                fail("$bad was accepted")
            } catch (expected: IllegalArgumentException) {
            }
        }
        // Refused PINs must leave nothing stored.
        assertFalse(storage.isPinSet())
    }

    @Test
    fun changeNeedsTheSameConfirmation() {
        val storage = PinValidator(context, "pin_change")
        storage.createPin("1111", true)
        try {
            // A new PIN with a different confirmation throws GeneralSecurityException and leaves
            // 1111 in place.
            storage.changePin("2222", "2223")
            fail("a different confirmation was accepted")
        } catch (expected: GeneralSecurityException) {
        }
        assertTrue(storage.isValidPin("1111"))

        // With a matching confirmation 2222 replaces 1111.
        storage.changePin("2222", "2222")
        assertTrue(storage.isValidPin("2222"))
        assertFalse(storage.isValidPin("1111"))
    }

    @Test
    fun importedHashOfTheOldFileStillUnlocks() {
        val storage = PinValidator(context, "pin_imported")
        // getPinHash gives null while nothing is stored.
        assertNull(storage.getPinHash())
        val legacy = MessageDigest.getInstance("SHA-256").digest("5678".toByteArray())

        // Raw digest bytes are imported; 5678 must then unlock, 5679 not, and getPinHash returns
        // that digest as lowercase hex.
        storage.savePinHash(legacy)

        assertTrue(storage.isValidPin("5678"))
        assertFalse(storage.isValidPin("5679"))
        assertEquals(legacy.joinToString("") { "%02x".format(it) }, storage.getPinHash())
    }
}
