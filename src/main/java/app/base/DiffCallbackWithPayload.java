package app.base;

import app.ui.diff.DiffItem;

/**
 * Item and content checks are delegated to DiffItem.
 */
public final class DiffCallbackWithPayload extends androidx.recyclerview.widget.v_2 {

    public static final DiffCallbackWithPayload INSTANCE = new DiffCallbackWithPayload();

    @Override
    public final boolean a(Object diffItem, Object diffItem2) {
        return ((DiffItem) diffItem).isContentSame((DiffItem) diffItem2);
    }

    @Override
    public final boolean b(Object diffItem, Object diffItem2) {
        return ((DiffItem) diffItem).isItemSame((DiffItem) diffItem2);
    }

    @Override
    public final Object c(Object diffItem, Object diffItem2) {
        // Every call returns a new, empty Object, so no two results are equal and none carries
        // data.
        return new Object();
    }
}
