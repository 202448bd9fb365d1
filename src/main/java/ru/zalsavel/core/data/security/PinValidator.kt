/*
 * The stored file starts with one version byte, which decides how isValidPin and getPinHash read
 * the rest. A salted record is byte 1, then 16 salt bytes, then the 32-byte derived key (256
 * bits). An imported record is byte 0, then the hash bytes exactly as given to savePinHash.
 * createPin and changePin write salted records, and savePinHash writes imported ones. All of them
 * share the lazily resolved storageFile.
 */
package ru.zalsavel.core.data.security

import android.content.Context
import java.io.File
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Keeps the PIN as a salted PBKDF2 hash in a private file under filesDir; the PIN itself is never
 * stored. A hash imported by PinMigrator (the plain SHA-256 of the PIN from the old file) is kept
 * as it is and checked the old way until the PIN is created again.
 */
class PinValidator @JvmOverloads constructor(
    context: Context,
    storageName: String = PIN_FILE_NAME,
) : CryptoManager {

    @JvmField
    val applicationContext: Context = context.applicationContext ?: context

    private val storageFile: File by lazy { PinStorageFileProvider(this, storageName).invoke() as File }

    /**
     * A file that exists but is empty counts as no PIN, so the readers below never index into an
     * empty array.
     */
    override fun isPinSet(): Boolean = storageFile.isFile && storageFile.length() > 0

    /**
     * Returns true when there was no file to remove; otherwise returns the result of the delete.
     */
    override fun removePin(): Boolean = !storageFile.exists() || storageFile.delete()

    override fun createPin(pin: String, pinValidationEnabled: Boolean) {
        if (pinValidationEnabled) {
            // The format is checked only on request; with validation off, any string, even an
            // empty one, is hashed and stored.
            require(pin.length == PIN_LENGTH && pin.all { it.isDigit() }) { "PIN must be $PIN_LENGTH digits" }
        }
        // A new salt is made on every write, so storing the same PIN twice gives two different
        // records.
        val salt = ByteArray(SALT_SIZE).also { SecureRandom().nextBytes(it) }
        storageFile.writeBytes(byteArrayOf(VERSION_SALTED) + salt + derive(pin, salt))
    }

    override fun isValidPin(pin: String): Boolean {
        if (!isPinSet()) return false
        val stored = storageFile.readBytes()
        return when (stored[0]) {
            VERSION_SALTED -> {
                val salt = stored.copyOfRange(1, 1 + SALT_SIZE)
                val hash = stored.copyOfRange(1 + SALT_SIZE, stored.size)
                MessageDigest.isEqual(hash, derive(pin, salt))
            }
            // An imported record is compared with the plain SHA-256 of the PIN's bytes in the
            // platform's default charset.
            VERSION_IMPORTED -> MessageDigest.isEqual(stored.copyOfRange(1, stored.size), sha256(pin))
            else -> false
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun changePin(newPin: String, confirmPin: String) {
        if (newPin != confirmPin) throw GeneralSecurityException("PIN confirmation does not match")
        // Validation is always on here, so a changed PIN must be exactly four digits, or require
        // throws IllegalArgumentException.
        createPin(newPin, true)
    }

    override fun doesKeyStoreFileExist(): Boolean = storageFile.exists()

    /** The stored hash in hex, or null while no PIN is set. */
    override fun getPinHash(): String? {
        if (!isPinSet()) return null
        val stored = storageFile.readBytes()
        // For a salted record, the version and salt bytes are dropped; for any other version byte,
        // only the first byte is dropped. Each byte then becomes two lowercase hex digits.
        val hash = if (stored[0] == VERSION_SALTED) stored.copyOfRange(1 + SALT_SIZE, stored.size) else stored.copyOfRange(1, stored.size)
        return hash.joinToString("") { "%02x".format(it) }
    }

    override fun savePinHash(pinHash: ByteArray) {
        storageFile.writeBytes(byteArrayOf(VERSION_IMPORTED) + pinHash)
    }

    private fun derive(pin: String, salt: ByteArray): ByteArray {
        val spec = PBEKeySpec(pin.toCharArray(), salt, ITERATIONS, KEY_BITS)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    }

    private fun sha256(pin: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(pin.toByteArray())

    private companion object {
        const val PIN_FILE_NAME = "pinkman"
        const val PIN_LENGTH = 4
        const val SALT_SIZE = 16
        const val ITERATIONS = 10_000
        const val KEY_BITS = 256
        const val VERSION_IMPORTED: Byte = 0
        const val VERSION_SALTED: Byte = 1
    }
}
