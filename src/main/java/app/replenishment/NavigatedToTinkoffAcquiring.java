package app.replenishment;

import c7.f6_2;

/**
 * OrdersObserver value carrying one payment URL string; equality and hash depend on that string
 * alone.
 */
public final class NavigatedToTinkoffAcquiring implements OrdersObserver {
    public final String paymentUrl;

    public NavigatedToTinkoffAcquiring(String paymentUrl) {
        f6_2.n("paymentUrl", paymentUrl);
        this.paymentUrl = paymentUrl;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = obj instanceof NavigatedToTinkoffAcquiring;
        }
        if (z) {
            if (!f6_2.c(this.paymentUrl, ((NavigatedToTinkoffAcquiring) obj).paymentUrl)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashing the URL string directly matches equals, which compares only paymentUrl.
        return this.paymentUrl.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("NavigatedToTinkoffAcquiring(paymentUrl=");
        sb2.append(this.paymentUrl);
        sb2.append(")");
        return sb2.toString();
    }
}
