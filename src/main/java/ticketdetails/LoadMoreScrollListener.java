/*
 * Requests older messages when the list is scrolled near its start. On every scroll callback it
 * reads the first visible adapter position from the layout manager it holds. When that position is
 * within the threshold of position 0, it dispatches a LoadMoreCheck intent to the fragment's view
 * model.
 */
package ticketdetails;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import c7.f6_2;

import app.sync3.LoadMoreCheck;
import app.sync3.TicketDetailsViewModel;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class LoadMoreScrollListener extends OnScrollListener {
    public final TicketDetailsFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Fixed at 10 items from the start of the list.
     */
    public final int threshold;

    public LoadMoreScrollListener(LinearLayoutManager linearLayoutManager, TicketDetailsFragment ticketDetailsFragment) {
        this.fragment = ticketDetailsFragment;
        this.layoutManager = linearLayoutManager;
        this.threshold = 10;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisible;
        f6_2.n("view", recyclerView);
        RecyclerView.LayoutManager manager = this.layoutManager;
        int itemCount = manager.getItemCount();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            // Holds the first visible position of each span; the loop keeps the largest, so spans
            // at 4 and 6 give 6.
            int[] lastPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
            lastVisible = 0;
            for (int i5 = 0; i5 < staggeredGridLayoutManager.getSpanCount(); i5++) {
                if (i5 == 0) {
                    lastVisible = lastPositions[i5];
                } else {
                    int position = lastPositions[i5];
                    if (position > lastVisible) {
                        lastVisible = position;
                    }
                }
            }
        } else {
            // Fallback for other manager types: the item count stands in, so loading triggers only
            // when fewer than 10 items exist, for example 8 - 10 = -2.
            lastVisible = itemCount;
            if (manager instanceof GridLayoutManager) {
                lastVisible = ((GridLayoutManager) manager).findFirstVisibleItemPosition();
            } else if (manager instanceof LinearLayoutManager) {
                lastVisible = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            }
        }
        // Loads more once the scroll position comes within the threshold of the list start
        if (lastVisible - this.threshold < 0) {
            // First visible 7 gives 7 - 10 = -3 and dispatches; 10 gives 0 and does not. Each
            // scroll callback in that range dispatches again.
            TicketDetailsViewModel viewModel = this.fragment.getViewModel();
            SimpleSyntaxExtensionsKt.intent(viewModel, new LoadMoreCheck(viewModel, null));
        }
    }
}
