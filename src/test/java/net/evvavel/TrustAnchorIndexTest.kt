/*
 * Tests TrustAnchorIndex.findByIssuerAndSignature. It returns the CA whose key verifies the leaf,
 * even when another CA has the same subject and is listed first. It returns null when no given CA
 * verifies the leaf or when no CA is given.
 */
package net.evvavel

import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TrustAnchorIndexTest {

    // ca.pem signed leaf.pem; other.pem is another CA under the same subject name.
    private fun cert(name: String): X509Certificate =
        javaClass.getResourceAsStream(name)!!.use {
            // Each PEM resource is read from the test class's package; a missing one fails at the
            // !!.
            CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate
        }

    private val ca = cert("ca.pem")
    private val leaf = cert("leaf.pem")
    private val other = cert("other.pem")

    @Test
    fun issuerIsTheCaWhoseKeyVerifiesTheSignatureAmongThoseOfTheSameSubject() {
        assertEquals(ca, TrustAnchorIndex(other, ca).findByIssuerAndSignature(leaf))
    }

    @Test
    fun noIssuerWhenNoCaSignedOrNoneIsGiven() {
        assertNull(TrustAnchorIndex(other).findByIssuerAndSignature(leaf))
        assertNull(TrustAnchorIndex().findByIssuerAndSignature(leaf))
    }
}
