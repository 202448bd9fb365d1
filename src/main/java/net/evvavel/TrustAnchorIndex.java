/*
 * Indexes CA certificates by subject name so a certificate's issuer can be resolved to the CA that
 * signed it. The constructor groups the certificates into insertion-ordered sets keyed by subject
 * principal. findByIssuerAndSignature looks up the set for the certificate's issuer and returns
 * the first candidate whose public key verifies the signature, or null. Equality and hash code
 * depend only on that map.
 */
package net.evvavel;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class TrustAnchorIndex implements TrustRootIndex {
   /**
    * Maps each X500Principal subject to a LinkedHashSet of X509Certificate, in the order the
    * certificates were passed in.
    */
   public final LinkedHashMap certsBySubject;

   /**
    * With no certificates the index is empty, and findByIssuerAndSignature always returns null.
    */
   public TrustAnchorIndex(X509Certificate... caCerts) {
      LinkedHashMap index = new LinkedHashMap();
      int count = caCerts.length;

      for(int i = 0; i < count; ++i) {
         X509Certificate caCert = caCerts[i];
         X500Principal subject = caCert.getSubjectX500Principal();
         Object subjectCerts = index.get(subject);
         if (subjectCerts == null) {
            subjectCerts = new LinkedHashSet();
            // Several CAs can share a subject, so each subject gets a set. A certificate passed
            // twice is kept once, because X509Certificate equality compares encoded forms.
            index.put(subject, subjectCerts);
         }

         ((Set)subjectCerts).add(caCert);
      }

      this.certsBySubject = index;
   }

   // Returns the first CA certificate whose subject matches the issuer and whose key verifies the signature.
   @Override
   public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
      X500Principal issuer = cert.getIssuerX500Principal();
      Iterable candidates = (Set)this.certsBySubject.get(issuer);
      // An issuer with no indexed CA returns null without attempting any signature check.
      if (candidates == null) {
         return null;
      }

      for (Object candidate : candidates) {
         X509Certificate caCert = (X509Certificate)candidate;
         try {
            // verify throws when the key does not match. Any exception, not only a signature
            // failure, moves on to the next candidate.
            cert.verify(caCert.getPublicKey());
            return caCert;
         } catch (Exception e) {
            // Not signed by this candidate; try the next one.
         }
      }

      return null;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Two indexes are equal when they are the same object or hold equal subject maps.
      if (other != this && (!(other instanceof TrustAnchorIndex) || !Objects.equals(((TrustAnchorIndex)other).certsBySubject, this.certsBySubject))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.certsBySubject.hashCode();
   }
}
