package app.media;

import app.base.BaseViewModel;

import settings.b_2;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

import app.flow3.m_2;

public final class TicketFiltersViewModel extends BaseViewModel implements b_2 {

    public final m_2 state;

    public TicketFiltersViewModel(FiltersModel filters) {
        // initialFilters and filters both start as the model passed in, so the state begins
        // unchanged.
        this.state = com.google.android.play.core.appupdate.b_2.h(this, new TicketFiltersState(filters, filters), null, 6);
    }

    @Override
    public final m_2 a() {
        return this.state;
    }
}
