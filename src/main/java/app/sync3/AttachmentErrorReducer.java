/*
 * Marks one outgoing message as failed inside the ticket details state. invoke receives the reduce
 * context, rebuilds the sendingMessages list with the matching entry replaced by a copy that
 * carries a Failed value, and returns a new state in which only that list differs. isSizeError
 * picks which error text the failure carries.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import collections.CollectionSizeUtils;

import utils.FileUtils;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

import taxi.protaxi.R;

import kotlin.jvm.internal.Lambda;

public final class AttachmentErrorReducer extends Lambda implements Function1 {
    public final SendingMessage attachment;
    public final boolean isSizeError;

    public AttachmentErrorReducer(SendingMessage sendingMessage, boolean isSizeError) {
        super(1);
        this.attachment = sendingMessage;
        this.isSizeError = isSizeError;
    }

    @Override  // callbacks.EventConsumer
    public final Object invoke(Object value) {
        SimpleContext simpleContext = (SimpleContext)value;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        TicketDetailsState state = (TicketDetailsState)simpleContext.state;
        Iterable sendingMessages = (Iterable)state.sendingMessages;
        ArrayList updatedMessages = new ArrayList(CollectionSizeUtils.sizeOrDefault(sendingMessages));
        for(Object item: sendingMessages) {
            SendingMessage sendingMessage = (SendingMessage)item;
            // Matching is by id, so every entry sharing the attachment's id is marked failed; all
            // other entries are added unchanged and list order is kept.
            if(Intrinsics.areEqual(sendingMessage.id, this.attachment.id)) {
                // A size error carries a resource built from the max-file-size string together
                // with the list [25]; any other error uses the generic attachment error string.
                sendingMessage = SendingMessage.copy(sendingMessage, null,
                        this.isSizeError
                        ? new Failed(new StringResource.IntResource(FileUtils.listOf(Integer.valueOf(25)),
                        R.string.ticket_details_attachment_max_file_size_error))
                        : new Failed(StringResourceKt.ofInt(Integer.valueOf(R.string.ticket_details_attachment_error))),
                        null, 23);
            }
            updatedMessages.add(sendingMessage);
        }
        // Mask 0x1FFFB has every bit set except 4, so only sendingMessages is taken from
        // updatedMessages and every other field comes from state.
        return TicketDetailsState.copy$default(state, null, null, updatedMessages, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 0x1FFFB);
    }
}
