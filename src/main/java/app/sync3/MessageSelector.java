/*
 * Coroutine step that updates the stored last-seen message id from a list of message ids. create
 * stores the incoming list in L$0, and invoke runs invokeSuspend on that fresh copy, so
 * invokeSuspend depends on create having run first. The stored id and the list's last id are each
 * matched to a message in the current TicketDetailsState. Their dateTimes then decide whether the
 * stored id is advanced, cleared or left alone.
 */
package app.sync3;

import c7.f6_2;
import app.context.ContainerProvider;
import data.TicketRepository;
import chat.TicketItem;
import kotlin.Unit;
import app.dalvolio.DalvolioPreferences;
import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MessageSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ContainerProvider $tmp0;
    public final TicketDetailsViewModel this$0;

    public MessageSelector(Continuation continuation, ContainerProvider containerProvider, TicketDetailsViewModel ticketDetailsViewModel) {
        super(2, continuation);
        this.$tmp0 = containerProvider;
        this.this$0 = ticketDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MessageSelector messageSelector = new MessageSelector(continuation, this.$tmp0, this.this$0);
        messageSelector.L$0 = obj;
        return messageSelector;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((MessageSelector) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f6_2.Q0(obj);
        List list = (List) this.L$0;
        // Nothing changes for an empty list, or while any of the three loading flags in the state
        // is set.
        if (!list.isEmpty() && !((TicketDetailsState) this.$tmp0.getContent()).isPageLoading && !((TicketDetailsState) this.$tmp0.getContent()).areMessagesLoading && !((TicketDetailsState) this.$tmp0.getContent()).isLoading) {
            DalvolioPreferences dalvolioPreferences = this.this$0.repository.settings;
            String string = (String) dalvolioPreferences.lastSeenMessageIdDelegate.getValue(dalvolioPreferences, DalvolioPreferences.delegatedProperties[0]);
            Iterator it = ((TicketDetailsState) this.$tmp0.getContent()).messages.iterator();
            // lastSeen stays null when no message in the state has an id matching the stored one.
            TicketItem lastSeen = null;
            while (it.hasNext()) {
                TicketItem next = (TicketItem) it.next();
                if (f6_2.c(next.id, string)) {
                    lastSeen = next;
                    break;
                }
            }
            // Only the list's last id is used, and the other ids are ignored.
            String str = (String) CollectionsKt.last(list);
            Iterator it2 = ((TicketDetailsState) this.$tmp0.getContent()).messages.iterator();
            TicketItem newest = null;
            while (it2.hasNext()) {
                TicketItem next2 = (TicketItem) it2.next();
                if (f6_2.c(next2.id, str)) {
                    newest = next2;
                    break;
                }
            }
            // If no message in the state has that id, the stored id is kept.
            if (newest == null) {
                return Unit.INSTANCE;
            }
            TicketRepository repository = this.this$0.repository;
            // Example: the stored message is dated 10:00 and the list ends with one dated 10:05,
            // so the stored id becomes the 10:05 id. If the list's last message is the same age or
            // older, the stored id is cleared only when that last id equals firstUnseenMessageId;
            // otherwise it stays unchanged.
            if (lastSeen != null) {
                if (newest.dateTime.compareTo(lastSeen.dateTime) > 0) {
                    // The newest visible message is later than the stored one
                    DalvolioPreferences preferences = repository.settings;
                    preferences.lastSeenMessageIdDelegate.setValue(preferences, str, DalvolioPreferences.delegatedProperties[0]);
                    return Unit.INSTANCE;
                } else if (f6_2.c(((TicketDetailsState) this.$tmp0.getContent()).firstUnseenMessageId, str)) {
                    DalvolioPreferences preferences = repository.settings;
                    preferences.lastSeenMessageIdDelegate.setValue(preferences, "", DalvolioPreferences.delegatedProperties[0]);
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            } else if (string == null || string.length() == 0) {
                DalvolioPreferences preferences = repository.settings;
                preferences.lastSeenMessageIdDelegate.setValue(preferences, str, DalvolioPreferences.delegatedProperties[0]);
                return Unit.INSTANCE;
            } else {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
