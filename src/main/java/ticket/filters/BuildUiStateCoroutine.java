/*
 * Suspend lambda that turns each TicketFiltersState into a TicketFiltersUiState and passes it to
 * the fragment's ModelNode. It builds two rows. The first is a date-range row whose text is a
 * string resource holding the formatted start and end dates, or null when no range is set. The
 * second is a hide-closed row that carries that flag. The availability flag is true when the
 * current filters differ from the initial ones. create stores the incoming state on a fresh
 * instance, and invoke runs invokeSuspend on it straight through without suspending.
 */
package ticket.filters;

import a0.FileUtils;

import cj.DateRangeFilterItem;
import cj.HideClosedFilterItem;

import c7.f6_2;

import app.binding.ModelNode;

import java.time.LocalDate;
import java.util.List;

import app.ui.diff.Diffable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.TicketFiltersFragment;
import ru.zalsavel.core.data.DateConversion;
import ru.zalsavel.core_utils.StringResource;

import taxi.protaxi.R;

import app.media.TicketFiltersState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps the filters state to the UI state and hands it to the model watcher.
 */

public final class BuildUiStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the TicketFiltersState handed to create; invokeSuspend casts it and reads it once.
     */
    public Object state;
    public final TicketFiltersFragment fragment;

    public BuildUiStateCoroutine(TicketFiltersFragment ticketFiltersFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ticketFiltersFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BuildUiStateCoroutine buildUiStateCoroutine = new BuildUiStateCoroutine(this.fragment, continuation);
        buildUiStateCoroutine.state = obj;
        return buildUiStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Each call builds its own instance, so separate states never share the state field.
        return ((BuildUiStateCoroutine) create((TicketFiltersState) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TicketFiltersState ticketFiltersState = (TicketFiltersState) this.state;
        TicketFiltersFragment ticketFiltersFragment = this.fragment;
        ModelNode modelNode = ticketFiltersFragment.eventHandlers;
        // eventHandlers must be set before the first state arrives; when it is null, f6_2.R0 is
        // called with "modelWatcher" and the method ends by throwing.
        if (modelNode != null) {
            // getClass() makes a null selectionState throw NullPointerException here.
            ticketFiltersFragment.selectionState.getClass();
            StringResource stringResource = null;
            Diffable[] diffableArr = new Diffable[2];
            FiltersModel filtersModel = ticketFiltersState.filters;
            Pair attachment = filtersModel.dateRange;
            // dateRange holds two longs; each is turned into a LocalDate by b_2.M and formatted
            // with DISPLAY_DATE by b_2.m.
            if (attachment != null) {
                LocalDate startDate = com.google.android.play.core.appupdate.b_2.M(((Number) attachment.getFirst()).longValue());
                DateConversion conversion = DateConversion.DISPLAY_DATE;
                String start = com.google.android.play.core.appupdate.b_2.m(startDate, conversion);
                String end = com.google.android.play.core.appupdate.b_2.m(com.google.android.play.core.appupdate.b_2.M(((Number) attachment.getSecond())
                        .longValue()), conversion);
                // The start and end strings become the two format arguments of
                // ticket_filters_date_range.
                stringResource = new StringResource.IntResource(FileUtils.listOf(new String[]{start, end}), R.string.ticket_filters_date_range);
            }
            diffableArr[0] = new DateRangeFilterItem(stringResource);
            diffableArr[1] = new HideClosedFilterItem(filtersModel.areClosedTicketsHidden);
            List list = FileUtils.listOf(diffableArr);
            // Filtering is available once the filters differ from the initial ones
            boolean isFilterAvailable = !f6_2.c(filtersModel, ticketFiltersState.initialFilters);
            modelNode.update(new TicketFiltersUiState(list, isFilterAvailable));
        } else {
            f6_2.R0("modelWatcher");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
