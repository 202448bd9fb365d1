/*
 * Turns each TicketsState emitted to a TicketsFragment into a TicketsUiState and pushes it to the
 * fragment's modelWatcher. create copies the bound fragment into a fresh instance that holds the
 * incoming state, and invoke runs invokeSuspend on that instance straight away. invokeSuspend
 * finds whether any ticket is still active, builds the list items (an optional notification first,
 * then one row per ticket), works out the loading state and the empty-list hint, and sends the
 * result in a single update.
 */
package app.tickets.ui;

import app.binding.ModelNode;

import app.loading.state.LoadInfo;

import app.ticket.model.TicketItem;
import app.ticket.model.TicketNotificationItem;

import kotlin.ResultKt;

import kotlin.collections.builders.ListBuilder;

import collections.CollectionSizeUtils;
import kotlin.collections.EmptyList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.zalsavel.core.data.DateConversion;
import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

import kotlin.jvm.functions.Function2;

import taxi.protaxi.R;

import tickets.presentation.TicketsState;

import utils.FileUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TicketsStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final TicketsFragment fragment;

    public TicketsStateMapper(TicketsFragment ticketsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ticketsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets its own instance, so the state field is never shared between two
        // runs.
        TicketsStateMapper ticketsStateMapper = new TicketsStateMapper(this.fragment, continuation);
        ticketsStateMapper.state = obj;
        return ticketsStateMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TicketsStateMapper ticketsStateMapper = (TicketsStateMapper) create((TicketsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Unit serves as a successful result for throwOnFailure; the body does not suspend, so all
        // work finishes inside this call.
        ticketsStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TicketsState ticketsState = (TicketsState) this.state;
        TicketsFragment ticketsFragment = this.fragment;
        ModelNode modelWatcher = ticketsFragment.modelWatcher;
        // modelWatcher must be set before the first state arrives; otherwise this throws an
        // uninitialized-property error.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        ticketsFragment.uiStateMapper.getClass();
        Intrinsics.checkNotNullParameter(ticketsState, "state");
        List emptyList = EmptyList.INSTANCE;
        List tickets = ticketsState.tickets;
        // A null ticket list is treated as empty here, but it is still told apart from an empty
        // list further down.
        Iterable iterable = tickets == null ? emptyList : tickets;

        // A ticket that is still open or waiting blocks the creation of a new one
        boolean hasActiveTicket = false;
        // An empty collection skips the loop; a non-collection iterable is always walked.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (TicketModel ticketModel : (Iterable<TicketModel>) iterable) {
                TicketStatus status = ticketModel.status;
                if (status == TicketStatus.OPEN || status == TicketStatus.WAITING) {
                    hasActiveTicket = true;
                    break;
                }
            }
        }

        ListBuilder listBuilder = new ListBuilder();
        // The notification goes in before any ticket row, so it is always the first item.
        if (hasActiveTicket) {
            StringResource limitMessage = StringResourceKt.fromRes(R.string.tickets_creation_limit_message);
            listBuilder.add(new TicketNotificationItem(limitMessage));
        }
        Iterable ticketsToShow = tickets != null ? tickets : emptyList;
        // The list is presized to the ticket count to avoid growing it while rows are added.
        ArrayList items = new ArrayList<>(CollectionSizeUtils.sizeOrDefault(ticketsToShow));
        for (TicketModel ticketModel : (Iterable<TicketModel>) ticketsToShow) {
            String id = ticketModel.id;
            String title = ticketModel.title;
            // The formatter is rebuilt for each ticket from the shared display pattern; the date
            // is rendered with it and then paired with the ticket number as the subtitle
            // arguments.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DateConversion.DISPLAY_DATE.getFormat());
            String date = ticketModel.createdAt.format(formatter);
            List subtitleArgs = FileUtils.listOf(new String[]{ticketModel.number, date});
            StringResource.IntResource subtitle = new StringResource.IntResource(subtitleArgs, R.string.ticket_subtitle);
            int[] switchMap = TicketStatusMapping.$SwitchMap$ru$jump$feature_technical_support$tickets$domain$model$TicketStatus;
            TicketStatus status = ticketModel.status;
            StringResource statusText;
            // OPEN and WAITING both show the open text; CLOSED shows the closed text; a 0 entry
            // from the lookup table falls through to an empty string.
            switch (switchMap[status.ordinal()]) {
                case 1:
                case 2:
                    statusText = StringResourceKt.fromRes(R.string.ticket_status_open);
                    break;
                case 3:
                    statusText = StringResourceKt.fromRes(R.string.ticket_status_close);
                    break;
                default:
                    statusText = StringResourceKt.fromString("");
                    break;
            }
            int statusColor;
            // Colour follows the same grouping as the text: green for OPEN or WAITING, blue for
            // CLOSED, black otherwise.
            switch (switchMap[status.ordinal()]) {
                case 1:
                case 2:
                    statusColor = R.color.darkPastelGreen;
                    break;
                case 3:
                    statusColor = R.color.trueBlue;
                    break;
                default:
                    statusColor = R.color.black;
                    break;
            }
            items.add(new TicketItem(id, title, subtitle, statusText, statusColor));
        }
        // The ticket rows follow the optional notification in their input order.
        listBuilder.addAll(items);
        ListBuilder builtItems = FileUtils.build(listBuilder);
        LoadInfo loadInfo = ticketsState.loadInfo;
        int page = loadInfo.page;
        boolean isLoading = loadInfo.isLoading;
        // Checked in order: page 1 loading gives LOADING; else light loading wins; else a
        // non-appending load past page 1 gives REFRESHING. For example, page 3, loading and not
        // appending gives REFRESHING, while the same load with appending gives LOADED.
        LoadingState loadingState = page == 1 && isLoading ? LoadingState.LOADING
                : ticketsState.isLightLoading ? LoadingState.LIGHT_LOADING
                : !loadInfo.isAppending && page > 1 && isLoading ? LoadingState.REFRESHING : LoadingState.LOADED;
        // The hint can only show for a non-null, empty ticket list, so a list that has not loaded
        // yet (null) never shows it.
        boolean shouldShowTicketsAbsenceHint = (page != 1 || !isLoading || page <= 1 || !isLoading) && tickets != null && tickets.isEmpty();
        // The creation button is enabled only when no ticket is OPEN or WAITING.
        modelWatcher.update(new TicketsUiState(builtItems, loadingState, shouldShowTicketsAbsenceHint, !hasActiveTicket));
        return Unit.INSTANCE;
    }
}
