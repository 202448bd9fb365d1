package app.media;

import app.base.BaseViewModel;

import settings.b_2;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

import app.flow3.m_2;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class TicketFiltersViewModel extends BaseViewModel implements b_2 {

    public final m_2 state;

    public TicketFiltersViewModel(FiltersModel filters) {
        // initialFilters and filters both start as the model passed in, so the state begins
        // unchanged.
        this.state = ViewModelExtensionsKt.container(this, new TicketFiltersState(filters, filters), null);
    }

    @Override
    public final m_2 a() {
        return this.state;
    }
}
