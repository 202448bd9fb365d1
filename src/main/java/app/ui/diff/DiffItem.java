package app.ui.diff;

/**
 * isItemSame tells whether two items are the same row. isContentSame tells whether their shown
 * content matches.
 */
public interface DiffItem {
    boolean isContentSame(DiffItem diffItem);

    boolean isItemSame(DiffItem diffItem);
}
