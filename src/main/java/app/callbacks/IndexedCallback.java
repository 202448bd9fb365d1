package app.callbacks;

import java.util.List;

import app.search.SearchFragment;

/**
 * Runs once the search screen's list has taken new results (the commit callback of the adapter's
 * setItems, SearchStateHandler index 0): a non-empty result list scrolls back to its first row, so a
 * new query starts at the top. Kind 26 is the search screen's, the one kind its callers hand in.
 */
public final class IndexedCallback implements Runnable {
    public final List<?> items;
    public final int kind;
    public final SearchFragment fragment;

    public IndexedCallback(List<?> items, int kind, SearchFragment fragment) {
        this.items = items;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Nothing is done for an empty list.
        if (!items.isEmpty()) {
            fragment.getBinding().rvSearchResults.scrollToPosition(0);
        }
    }
}
