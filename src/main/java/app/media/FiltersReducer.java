/*
 * Orbit reduce step that returns the next screen state with one boolean replaced by enabled. The
 * state it reads is left as it is, since each branch builds a new object.
 */
package app.media;

import kotlin.jvm.functions.Function1;

import app.agreement.signing.NorlaRoState;

import app.balance.presentation.HomeState;

import c7.f6_2;

import kotlin.Pair;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

/**
 * One class serves as three reducers. Kind 0 targets TicketFiltersState, 1 targets
 * NorlaRoState, and any other value targets HomeState.
 */
public final class FiltersReducer extends Lambda implements Function1 {
    public final int kind;
    public final boolean enabled;

    public FiltersReducer(boolean enabled, int kind) {
        super(1);
        this.kind = kind;
        this.enabled = enabled;
    }

    // kind selects the state type whose flag is replaced by enabled
    @Override
    public final Object invoke(Object simpleContext) {

        switch (this.kind) {
            case 0:
                // For tickets, the date range is kept and enabled becomes the second FiltersModel
                // argument. withFilters keeps initialFilters and recomputes items and
                // isFilterAvailable. Example: with enabled true, filters holding range R become
                // new FiltersModel(R, true).
                SimpleContext simpleContext0 = (SimpleContext) simpleContext;
                f6_2.n("$this$reduce", simpleContext0);
                TicketFiltersState recoveryPasswordState = (TicketFiltersState) simpleContext0.getState();
                FiltersModel filters = recoveryPasswordState.filters;
                Pair dateRange = filters.getDateRange();
                filters.getClass();
                return TicketFiltersState.withFilters(recoveryPasswordState, new FiltersModel(dateRange, this.enabled));

            case 1:
                SimpleContext simpleContext1 = (SimpleContext) simpleContext;
                f6_2.n("$this$reduce", simpleContext1);
                // The remaining copy arguments are passed exactly as shown; only the second one,
                // the flag, takes its value from this reducer.
                return NorlaRoState.copy$default((NorlaRoState) simpleContext1.getState(), null, this.enabled, false, false, null, null, 61);

            default:
                SimpleContext simpleContext2 = (SimpleContext) simpleContext;
                f6_2.n("$this$reduce", simpleContext2);
                return HomeState.copy((HomeState) simpleContext2.getState(), null, null, null, this.enabled, 7);
        }
    }
}
