package app.media;

import ae.l_2;

import c7.f6_2;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

import zd.b_2;

/**
 * Shared instance that swaps the edited filters for new FiltersModel(0) and keeps initialFilters
 * as it was.
 */
public final class ResetFiltersReducer extends l_2 implements b_2 {
    public static final ResetFiltersReducer instance = new ResetFiltersReducer(1);

    public ResetFiltersReducer(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj) {
        wh.a_2 simpleContext = (wh.a_2) obj;
        f6_2.n("$this$reduce", simpleContext);
        return TicketFiltersState.withFilters((TicketFiltersState) simpleContext.a, new FiltersModel(0));
    }
}
