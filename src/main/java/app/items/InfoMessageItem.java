/*
 * Base for info banner rows carrying an icon and a color resource id; subclasses supply the
 * message through getMessage.
 */
package app.items;

import app.ui.diff.DiffItem;

import ru.zalsavel.core_utils.StringResource;

public abstract class InfoMessageItem implements DiffItem {
    public final int iconRes;
    public final int colorRes;

    /**
     * The message argument is not stored here; each subclass keeps its own copy.
     */
    public InfoMessageItem(int iconRes, int colorRes, StringResource stringResource) {
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    public abstract StringResource getMessage();

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        // Any two info messages count as the same item, even a success row against a warning row.
        return diffItem instanceof InfoMessageItem;
    }
}
