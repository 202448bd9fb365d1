package app.media;

import app.base.BaseViewModel;

import settings.b_2;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

import app.flow3.m_2;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TicketFiltersViewModel extends BaseViewModel implements b_2<TicketFiltersState, NavigationEvent> {

    public final m_2 state;

    public TicketFiltersViewModel(FiltersModel filters) {
        // initialFilters and filters both start as the model passed in, so the state begins
        // unchanged.
        this.state = ViewModelExtensionsKt.container(this, new TicketFiltersState(filters, filters), null);
    }

    @Override
    public final m_2<TicketFiltersState, NavigationEvent> a() {
        return this.state;
    }

    /** Opens the date range picker on the current range. */
    public final void onDateRangeClick() {
        SimpleSyntaxExtensionsKt.intent(this, new MediaLoadContinuation());
    }

    /** The range chosen in the picker (UTC milliseconds of its first and last day). */
    public final void onDateRangeSelected(long start, long end) {
        TicketFiltersIntents.setDateRange(this, start, end);
    }

    public final void onClosedTicketsHiddenChanged(boolean isHidden) {
        TicketFiltersIntents.setClosedTicketsHidden(this, isHidden);
    }

    /** Goes back to the list with the edited filters. */
    public final void onApplyClick() {
        SimpleSyntaxExtensionsKt.intent(this, new MediaPlayContinuation());
    }

    /** Clears the edited filters; the screen stays open. */
    public final void onResetClick() {
        SimpleSyntaxExtensionsKt.intent(this, new MediaRefreshContinuation());
    }
}
