/*
 * Orbit reduce step for the ticket filters screen that replaces the edited filters with a default
 * FiltersModel.
 */
package app.media;

import kotlin.jvm.functions.Function1;

import c7.f6_2;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

/**
 * Shared instance that swaps the edited filters for new FiltersModel() and keeps initialFilters
 * as it was.
 */
public final class ResetFiltersReducer extends Lambda implements Function1 {
    public static final ResetFiltersReducer instance = new ResetFiltersReducer(1);

    public ResetFiltersReducer(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        f6_2.n("$this$reduce", simpleContext);
        // Going through withFilters recomputes items and isFilterAvailable from the default model,
        // so the rows follow the reset.
        return TicketFiltersState.withFilters((TicketFiltersState) simpleContext.getState(), new FiltersModel());
    }
}
