/*
 * Action that carries a receipt URL. Equality compares the URL through f6_2.c and the hash comes
 * from the URL. toString starts from "ShownReceipt(url=" and passes the URL and the closing
 * bracket to FileNameUtils.appendTrailing.
 */
package applicationdetails;

import c7.f6_2;

import fileutil.FileNameUtils;

public final class ShownReceipt implements ApplicationDetailsAction {

    public final String url;

    public ShownReceipt(final String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownReceipt)) {
            return false;
        }
        final ShownReceipt other = (ShownReceipt) obj;
        return f6_2.c(this.url, other.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return FileNameUtils.appendTrailing(new StringBuilder("ShownReceipt(url="), this.url, ")");
    }
}
