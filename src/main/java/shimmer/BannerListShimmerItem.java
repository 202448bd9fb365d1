/*
 * Stateless placeholder item for the diffing adapter, kept as one shared instance. Any two are
 * equal by type with a fixed hash. isItemSame matches any other BannerListShimmerItem, and content
 * sameness is delegated to c_2.c.
 */
package shimmer;

import app.ui.diff.DiffItem;

import com.bumptech.glide.c_2;

public final class BannerListShimmerItem implements DiffItem {
    public static final BannerListShimmerItem INSTANCE = new BannerListShimmerItem();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerListShimmerItem)) {
            return false;
        }
        BannerListShimmerItem bannerListShimmerItem = (BannerListShimmerItem) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1296592532;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return c_2.c(this, diffItem);
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        // A type check is enough, since the class has no fields to compare.
        return diffItem instanceof BannerListShimmerItem;
    }

    @Override
    public final String toString() {
        return "BannerListShimmerItem";
    }
}
