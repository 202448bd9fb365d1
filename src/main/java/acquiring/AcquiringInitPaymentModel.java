/*
 * Immutable value holding one payment URL string. It is compared, hashed and printed by that
 * string alone, so two instances with the same URL are interchangeable.
 */
package acquiring;

import a9.v1_2;

import c7.f6_2;

public final class AcquiringInitPaymentModel {
    public final String paymentUrl;

    public AcquiringInitPaymentModel(String paymentUrl) {
        f6_2.n("paymentUrl", paymentUrl);
        this.paymentUrl = paymentUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquiringInitPaymentModel)) {
            return false;
        }
        AcquiringInitPaymentModel other = (AcquiringInitPaymentModel) obj;
        if (!f6_2.c(this.paymentUrl, other.paymentUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the string directly with no null branch, so a null paymentUrl would throw
        // NullPointerException here.
        return this.paymentUrl.hashCode();
    }

    public final String toString() {
        return v1_2.m(new StringBuilder("AcquiringInitPaymentModel(paymentUrl="), this.paymentUrl, ")");
    }
}
