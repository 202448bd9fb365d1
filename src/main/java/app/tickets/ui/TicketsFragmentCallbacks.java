/*
 * Listener object for the tickets screen that handles refresh swipes, fragment results and toolbar
 * menu clicks. Every handler ends by submitting a coroutine as an Orbit intent on the fragment's
 * TicketsViewModel. Refresh and menu clicks act the same for any index. For fragment results,
 * index alone picks the bundle key and the coroutine, and the request key passed in is never read.
 * Each registered result listener must therefore get an instance with the index for the result it
 * expects.
 */
package app.tickets.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.reflect.KProperty;

import tickets.presentation.ApplyFiltersCoroutine;
import tickets.presentation.ApplyTicketUpdateCoroutine;
import tickets.presentation.CreateTicketCoroutine;
import tickets.presentation.OpenFiltersCoroutine;
import tickets.presentation.RefreshTicketsCoroutine;
import tickets.presentation.TicketsViewModel;
import tickets.presentation.UpdateTicketCoroutine;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TicketsFragmentCallbacks implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
    /**
     * Picks the onFragmentResult branch: 0 filters, 1 ticket update, 2 applied ticket update, any
     * other value ticket creation.
     */
    public final int index;
    public final TicketsFragment fragment;

    public TicketsFragmentCallbacks(TicketsFragment ticketsFragment, int i) {
        this.index = i;
        this.fragment = ticketsFragment;
    }

    @Override public final void onRefresh() {
        KProperty[] properties = TicketsFragment.delegatedProperties;
        TicketsFragment ticketsFragment = fragment;
        TicketsViewModel ticketsViewModel = ticketsFragment.getViewModel();
        // Refresh reloads through the view model whatever index this instance carries.
        SimpleSyntaxExtensionsKt.intent(ticketsViewModel, new RefreshTicketsCoroutine(ticketsViewModel, null));
    }

    @Override public final void onFragmentResult(String str, Bundle bundle) {
        TicketsFragment ticketsFragment = fragment;
        switch (index) {
            case 0: {
                KProperty[] properties = TicketsFragment.delegatedProperties;
                // A missing or null filters entry is ignored silently, and the filters stay as
                // they were.
                FiltersModel filtersModel = (FiltersModel) bundle.getParcelable("FILTERS_RESULT_KEY");
                if (filtersModel != null) {
                    TicketsViewModel ticketsViewModel = ticketsFragment.getViewModel();
                    SimpleSyntaxExtensionsKt.intent(ticketsViewModel, new ApplyFiltersCoroutine(ticketsViewModel, filtersModel, null));
                }
                return;
            }
            case 1: {
                KProperty[] properties = TicketsFragment.delegatedProperties;
                // Branches 1 and 2 read the same key and both skip a null ticket. They differ only
                // in the coroutine they submit: UpdateTicketCoroutine here,
                // ApplyTicketUpdateCoroutine below.
                TicketModel ticketModel = (TicketModel) bundle.getParcelable("TICKET_UPDATE_RESULT_KEY");
                if (ticketModel != null) {
                    TicketsViewModel ticketsViewModel = ticketsFragment.getViewModel();
                    SimpleSyntaxExtensionsKt.intent(ticketsViewModel, new UpdateTicketCoroutine(ticketsViewModel, ticketModel, null));
                }
                return;
            }
            case 2: {
                KProperty[] properties = TicketsFragment.delegatedProperties;
                TicketModel ticketModel = (TicketModel) bundle.getParcelable("TICKET_UPDATE_RESULT_KEY");
                if (ticketModel != null) {
                    TicketsViewModel ticketsViewModel = ticketsFragment.getViewModel();
                    SimpleSyntaxExtensionsKt.intent(ticketsViewModel, new ApplyTicketUpdateCoroutine(ticketsViewModel, ticketModel, null));
                }
                return;
            }
            default: {
                KProperty[] properties = TicketsFragment.delegatedProperties;
                TicketsViewModel ticketsViewModel = ticketsFragment.getViewModel();
                // The view model is fetched before the bundle is checked, but nothing is submitted
                // until the ticket is known to be present.
                TicketModel ticketModel = (TicketModel) bundle.getParcelable("TICKET_CREATION_RESULT_KEY");
                // Unlike the other branches, a creation result without a ticket is an error and
                // throws IllegalStateException rather than being skipped.
                if (ticketModel == null) {
                    throw new IllegalStateException("Created ticket must be sent".toString());
                }
                SimpleSyntaxExtensionsKt.intent(ticketsViewModel, new CreateTicketCoroutine(ticketsViewModel, ticketModel, null));
                return;
            }
        }
    }

    @Override public final boolean onMenuItemClick(MenuItem menuItem) {
        KProperty[] properties = TicketsFragment.delegatedProperties;
        TicketsFragment ticketsFragment = fragment;
        // Every menu item opens the filters, since the clicked item is not inspected. Returning
        // true marks the click as consumed.
        SimpleSyntaxExtensionsKt.intent(ticketsFragment.getViewModel(), new OpenFiltersCoroutine(2, null));
        return true;
    }
}
