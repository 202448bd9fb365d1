package app.base;

import app.ui.diff.DiffItem;

/**
 * Same item and content checks as DiffCallbackWithPayload, but without the c override.
 */
public final class DiffCallback extends androidx.recyclerview.widget.v_2 {

    public static final DiffCallback INSTANCE = new DiffCallback();

    @Override
    public final boolean a(Object diffItem, Object diffItem2) {
        if (((DiffItem) diffItem).isContentSame((DiffItem) diffItem2)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean b(Object diffItem, Object diffItem2) {
        if (((DiffItem) diffItem).isItemSame((DiffItem) diffItem2)) {
            return true;
        }
        return false;
    }
}
