/*
 * Contract a list diff uses to tell same rows from changed rows.
 */
package app.ui.diff;

public interface DiffItem {
    /**
     * Content comparison falls back to equals.
     */
    default boolean isContentSame(DiffItem diffItem) {
        return equals(diffItem);
    }

    boolean isItemSame(DiffItem diffItem);
}
