/*
 * Stateless placeholder item for the diffing adapter, kept as one shared instance. Any two are
 * equal by type with a fixed hash. isItemSame matches any other TaxiSystemBannerShimmerItem, and
 * content sameness is delegated to c_2.c.
 */
package shimmer;

import app.ui.diff.DiffItem;

import com.bumptech.glide.c_2;

public final class TaxiSystemBannerShimmerItem implements DiffItem {
    public static final TaxiSystemBannerShimmerItem INSTANCE = new TaxiSystemBannerShimmerItem();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiSystemBannerShimmerItem)) {
            return false;
        }
        TaxiSystemBannerShimmerItem taxiSystemBannerShimmerItem = (TaxiSystemBannerShimmerItem) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -496842203;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return c_2.c(this, diffItem);
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        // A type check is enough, since the class has no fields to compare.
        return diffItem instanceof TaxiSystemBannerShimmerItem;
    }

    @Override
    public final String toString() {
        return "TaxiSystemBannerShimmerItem";
    }
}
