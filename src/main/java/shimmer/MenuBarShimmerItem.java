/*
 * Stateless placeholder item for the diffing adapter, kept as one shared instance. Any two are
 * equal by type with a fixed hash. isItemSame matches any other MenuBarShimmerItem, and content
 * sameness is delegated to c_2.c.
 */
package shimmer;

import app.ui.diff.DiffItem;

import com.bumptech.glide.c_2;

public final class MenuBarShimmerItem implements DiffItem {
    public static final MenuBarShimmerItem INSTANCE = new MenuBarShimmerItem();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuBarShimmerItem)) {
            return false;
        }
        MenuBarShimmerItem menuBarShimmerItem = (MenuBarShimmerItem) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -364253706;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return c_2.c(this, diffItem);
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        // A type check is enough, since the class has no fields.
        return diffItem instanceof MenuBarShimmerItem;
    }

    @Override
    public final String toString() {
        return "MenuBarShimmerItem";
    }
}
