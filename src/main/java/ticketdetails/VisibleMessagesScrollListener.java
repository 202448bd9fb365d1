/*
 * Reports which text messages are on screen. On every scroll callback it takes the first and last
 * visible positions and slices that range out of the adapter's current item list. It keeps the ids
 * of TextMessageItem rows only and dispatches them in a MarkMessagesSeen intent to the fragment's
 * view model. Status and multipart rows are never reported.
 */
package ticketdetails;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import c7.f6_2;

import chatitems.TextMessageItem;

import ticketviewmodel.MarkMessagesSeen;
import ticketviewmodel.TicketDetailsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import kotlin.collections.CollectionsKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import kotlin.collections.CollectionsKt;

public final class VisibleMessagesScrollListener extends OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final TicketDetailsFragment fragment;

    public VisibleMessagesScrollListener(LinearLayoutManager linearLayoutManager, TicketDetailsFragment ticketDetailsFragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = ticketDetailsFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        f6_2.n("recyclerView", recyclerView);
        // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no item is laid
        // out; that case, and the same for the last position, ends the callback without
        // dispatching.
        Integer firstVisible = Integer.valueOf(this.layoutManager.findFirstVisibleItemPosition());
        if (firstVisible.intValue() == -1) {
            firstVisible = null;
        }
        if (firstVisible != null) {
            int first = firstVisible.intValue();
            Integer lastVisible = Integer.valueOf(this.layoutManager.findLastVisibleItemPosition());
            if (lastVisible.intValue() == -1) {
                lastVisible = null;
            }
            if (lastVisible != null) {
                // end is exclusive for subList: first 3 and last 7 give end 8, so positions 3 to 7
                // are read.
                int end = lastVisible.intValue() + 1;
                List list = this.fragment.messageAdapter.e.f;
                // Skips when the list reached through messageAdapter.e.f is shorter than the
                // visible range, for example size 6 with end 8, so subList cannot go past its end.
                if (list.size() >= end) {
                    Iterable visibleItems = list.subList(first, end);
                    ArrayList textItems = new ArrayList();
                    for (Object obj : visibleItems) {
                        if (obj instanceof TextMessageItem) {
                            textItems.add(obj);
                        }
                    }
                    // Ids of the text messages currently on screen
                    ArrayList messageIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(textItems, 10));
                    Iterator it = textItems.iterator();
                    while (it.hasNext()) {
                        messageIds.add(((TextMessageItem) it.next()).id);
                    }
                    TicketDetailsViewModel viewModel = this.fragment.getViewModel();
                    // Dispatched on every qualifying callback, even when no text message is
                    // visible and the id list is empty.
                    SimpleSyntaxExtensionsKt.intent(viewModel, new MarkMessagesSeen(viewModel, messageIds, null));
                }
            }
        }
    }
}
