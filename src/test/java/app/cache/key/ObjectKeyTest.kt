/*
 * Checks that ObjectKey is equal only for equal text and feeds exactly that text's UTF-8 bytes
 * into a SHA-256 digest, and that EmptySignature.EMPTY adds nothing to it.
 */
package app.cache.key

import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ObjectKeyTest {

    /**
     * Runs the writer against a fresh SHA-256 instance, so two calls differ only by what each
     * writer fed in.
     */
    private fun digest(update: (MessageDigest) -> Unit): ByteArray =
        MessageDigest.getInstance("SHA-256").also(update).digest()

    @Test
    fun keysOfEqualObjectsAreEqualAndDigestTheirText() {
        assertEquals(ObjectKey("avatar-7"), ObjectKey("avatar-7"))
        assertNotEquals(ObjectKey("avatar-7"), ObjectKey("avatar-8"))
        assertArrayEquals(
            digest { it.update("avatar-7".toByteArray(Charsets.UTF_8)) },
            digest { ObjectKey("avatar-7").updateDiskCacheKey(it) },
        )
        assertArrayEquals(digest { }, digest { EmptySignature.EMPTY.updateDiskCacheKey(it) })
    }
}
