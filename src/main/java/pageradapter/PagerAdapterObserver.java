/*
 * An adapter observer that reacts to each of the change callbacks it overrides by calling
 * populateTabs on the mediator it was given, discarding the positions and counts.
 */
package pageradapter;

import androidx.recyclerview.widget.RecyclerView;

import tabmediator.TabLayoutMediator;

/** Any change of the pager's pages builds the mediator's tabs again. */
public final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
    private final TabLayoutMediator mediator;

    public PagerAdapterObserver(TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    /**
     * Covers a change of the whole data set.
     */
    @Override
    public void onChanged() {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    /**
     * Overridden as well as the two-argument form, so a change with a payload also rebuilds the
     * tabs here directly.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populateTabs();
    }
}
