/*
 * Immutable snapshot of everything the ticket details screen shows: the ticket, loaded and
 * outgoing messages, paging data, welcome text, attachments and a set of busy and rating flags.
 * Reducers never change a snapshot; they call copy$default, which takes each field either from the
 * old state or from an argument according to one bit of a 17-bit mask, and the chosen values are
 * null-checked before a new object is built. equals and hashCode read all seventeen fields, so two
 * states are equal only when every field is.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import hashing.HashUtils;

import shared.DataClassUtils;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class TicketDetailsState {
    public final boolean areMessagesLoading;
    public final List attachments;
    public final boolean isAttachmentDownloading;
    public final boolean isLoading;
    public final boolean isOfferedToRate;
    /**
     * True while a page request runs; LoadMoreCheck launches no further page load while it is set.
     */
    public final boolean isPageLoading;
    public final boolean isTicketClosing;
    public final boolean isTicketUpdating;
    public final String firstUnseenMessageId;
    /**
     * Loaded messages; its size is compared with totalMessageCount to decide whether another page
     * is needed.
     */
    public final Set messages;
    public final Long page;
    public final SendingMessage newMessage;
    /**
     * Outgoing messages in order; isSending and AttachmentErrorReducer both walk this list.
     */
    public final List sendingMessages;
    /**
     * Null while the total is unknown, in which case LoadMoreCheck requests no further page.
     */
    public final Long totalMessageCount;
    /**
     * The constructor accepts null here, but copy$default rejects a null ticket.
     */
    public final TicketModel ticket;
    /**
     * Among the reducers shown, only markRateHandled sets this to true.
     */
    public final boolean wasRateHandledOnRateOfferMessage;
    public final String welcomeText;

    public TicketDetailsState(TicketModel ticket, Set messages, List sendingMessages, SendingMessage newMessage, Long totalMessageCount, boolean isPageLoading, Long page, String firstUnseenMessageId, boolean isAttachmentDownloading, boolean isOfferedToRate, boolean isTicketUpdating, boolean isLoading, boolean isTicketClosing, boolean areMessagesLoading, String welcomeText, boolean wasRateHandledOnRateOfferMessage, List attachments) {
        // Five reference fields are required; ticket, totalMessageCount, page and
        // firstUnseenMessageId may be null. A null in any of the five throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(sendingMessages, "sendingMessages");
        Intrinsics.checkNotNullParameter(newMessage, "newMessage");
        Intrinsics.checkNotNullParameter(welcomeText, "welcomeText");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.ticket = ticket;
        this.messages = messages;
        this.sendingMessages = sendingMessages;
        this.newMessage = newMessage;
        this.totalMessageCount = totalMessageCount;
        this.isPageLoading = isPageLoading;
        this.page = page;
        this.firstUnseenMessageId = firstUnseenMessageId;
        this.isAttachmentDownloading = isAttachmentDownloading;
        this.isOfferedToRate = isOfferedToRate;
        this.isTicketUpdating = isTicketUpdating;
        this.isLoading = isLoading;
        this.isTicketClosing = isTicketClosing;
        this.areMessagesLoading = areMessagesLoading;
        this.welcomeText = welcomeText;
        this.wasRateHandledOnRateOfferMessage = wasRateHandledOnRateOfferMessage;
        this.attachments = attachments;
    }

    /** True while one of the outgoing messages is still being sent. */
    public final boolean isSending() {
        // Stops at the first entry whose state is a Sending; an empty list gives false.
        for (Object message : this.sendingMessages) {
            if (((SendingMessage) message).state instanceof Sending) {
                return true;
            }
        }
        return false;
    }

    // Each set bit in mask keeps the value of the given state instead of the argument.
    public static TicketDetailsState copy$default(TicketDetailsState ticketDetailsState, TicketModel ticket, Set messages, ArrayList sendingMessages, SendingMessage newMessage, Long totalMessageCount, boolean isPageLoading, Long page, String firstUnseenMessageId, boolean isAttachmentDownloading, boolean isOfferedToRate, boolean isTicketUpdating, boolean isLoading, boolean isTicketClosing, boolean areMessagesLoading, String welcomeText, boolean wasRateHandledOnRateOfferMessage, List attachments, int mask) {
        TicketModel newTicket;
        // Bit values run 1, 2, 4 up to 65536 in constructor order, so all bits together are
        // 0x1FFFF (131071). Example: mask 131070 clears only bit 1, so only ticket comes from the
        // argument and the other sixteen fields come from the old state.
        if ((mask & 1) != 0) {
            newTicket = ticketDetailsState.ticket;
        } else {
            newTicket = ticket;
        }
        Set newMessages;
        if ((mask & 2) != 0) {
            newMessages = ticketDetailsState.messages;
        } else {
            newMessages = messages;
        }
        List newSendingMessages;
        if ((mask & 4) != 0) {
            newSendingMessages = ticketDetailsState.sendingMessages;
        } else {
            newSendingMessages = sendingMessages;
        }
        SendingMessage newNewMessage;
        if ((mask & 8) != 0) {
            newNewMessage = ticketDetailsState.newMessage;
        } else {
            newNewMessage = newMessage;
        }
        // When a nullable field's bit is clear the argument is used as is, so passing null with
        // that bit clear sets totalMessageCount, page or firstUnseenMessageId to null.
        Long newTotalMessageCount = (mask & 16) != 0 ? ticketDetailsState.totalMessageCount : totalMessageCount;
        boolean newIsPageLoading = (mask & 32) != 0 ? ticketDetailsState.isPageLoading : isPageLoading;
        Long newPage = (mask & 64) != 0 ? ticketDetailsState.page : page;
        String newFirstUnseenMessageId = (mask & 128) != 0 ? ticketDetailsState.firstUnseenMessageId : firstUnseenMessageId;
        boolean newIsAttachmentDownloading = (mask & 256) != 0 ? ticketDetailsState.isAttachmentDownloading : isAttachmentDownloading;
        boolean newIsOfferedToRate = (mask & 512) != 0 ? ticketDetailsState.isOfferedToRate : isOfferedToRate;
        boolean newIsTicketUpdating = (mask & 1024) != 0 ? ticketDetailsState.isTicketUpdating : isTicketUpdating;
        boolean newIsLoading = (mask & 2048) != 0 ? ticketDetailsState.isLoading : isLoading;
        boolean newIsTicketClosing = (mask & 4096) != 0 ? ticketDetailsState.isTicketClosing : isTicketClosing;
        boolean newAreMessagesLoading = (mask & 8192) != 0 ? ticketDetailsState.areMessagesLoading : areMessagesLoading;
        String newWelcomeText;
        if ((mask & 16384) != 0) {
            newWelcomeText = ticketDetailsState.welcomeText;
        } else {
            newWelcomeText = welcomeText;
        }
        boolean newWasRateHandled = (mask & 32768) != 0 ? ticketDetailsState.wasRateHandledOnRateOfferMessage : wasRateHandledOnRateOfferMessage;
        List newAttachments;
        if ((mask & 65536) != 0) {
            newAttachments = ticketDetailsState.attachments;
        } else {
            newAttachments = attachments;
        }
        // Forces a NullPointerException for a null source state even when no mask bit caused a
        // field to be read from it.
        ticketDetailsState.getClass();
        // Besides the five fields the constructor checks, ticket is checked here too, so a copy
        // whose chosen ticket is null throws.
        Intrinsics.checkNotNullParameter(newTicket, "ticket");
        Intrinsics.checkNotNullParameter(newMessages, "messages");
        Intrinsics.checkNotNullParameter(newSendingMessages, "sendingMessages");
        Intrinsics.checkNotNullParameter(newNewMessage, "newMessage");
        Intrinsics.checkNotNullParameter(newWelcomeText, "welcomeText");
        Intrinsics.checkNotNullParameter(newAttachments, "attachments");
        return new TicketDetailsState(newTicket, newMessages, newSendingMessages, newNewMessage, newTotalMessageCount, newIsPageLoading, newPage, newFirstUnseenMessageId, newIsAttachmentDownloading, newIsOfferedToRate, newIsTicketUpdating, newIsLoading, newIsTicketClosing, newAreMessagesLoading, newWelcomeText, newWasRateHandled, newAttachments);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits; otherwise fields are compared in constructor order,
        // with a null equal only to another null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketDetailsState)) {
            return false;
        }
        TicketDetailsState state = (TicketDetailsState) other;
        if (!Intrinsics.areEqual(this.ticket, state.ticket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, state.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendingMessages, state.sendingMessages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newMessage, state.newMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalMessageCount, state.totalMessageCount)) {
            return false;
        }
        if (this.isPageLoading != state.isPageLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, state.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstUnseenMessageId, state.firstUnseenMessageId)) {
            return false;
        }
        if (this.isAttachmentDownloading != state.isAttachmentDownloading) {
            return false;
        }
        if (this.isOfferedToRate != state.isOfferedToRate) {
            return false;
        }
        if (this.isTicketUpdating != state.isTicketUpdating) {
            return false;
        }
        if (this.isLoading != state.isLoading) {
            return false;
        }
        if (this.isTicketClosing != state.isTicketClosing) {
            return false;
        }
        if (this.areMessagesLoading != state.areMessagesLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.welcomeText, state.welcomeText)) {
            return false;
        }
        if (this.wasRateHandledOnRateOfferMessage != state.wasRateHandledOnRateOfferMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, state.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in constructor order with 31 as the multiplier, passing the running
        // value into each helper call; a null Long or String adds 0, and attachments is added last
        // with no multiply. It reads the same seventeen fields as equals.
        int ticketHash = this.ticket.hashCode() * 31;
        int messagesHash = (this.messages.hashCode() + ticketHash) * 31;
        int sendingMessagesHash = DataClassUtils.hashObject(this.sendingMessages, messagesHash, 31);
        int newMessageHash = (this.newMessage.hashCode() + sendingMessagesHash) * 31;
        Long totalMessageCount = this.totalMessageCount;
        int totalMessageCountHash = (newMessageHash + (totalMessageCount == null ? 0 : totalMessageCount.hashCode())) * 31;
        int pageLoadingHash = DataClassUtils.hashBoolean(this.isPageLoading, totalMessageCountHash, 31);
        Long page = this.page;
        int pageHash = (pageLoadingHash + (page == null ? 0 : page.hashCode())) * 31;
        String firstUnseenMessageId = this.firstUnseenMessageId;
        int firstUnseenHash = (pageHash + (firstUnseenMessageId != null ? firstUnseenMessageId.hashCode() : 0)) * 31;
        int attachmentDownloadingHash = DataClassUtils.hashBoolean(this.isAttachmentDownloading, firstUnseenHash, 31);
        int offeredToRateHash = DataClassUtils.hashBoolean(this.isOfferedToRate, attachmentDownloadingHash, 31);
        int ticketUpdatingHash = DataClassUtils.hashBoolean(this.isTicketUpdating, offeredToRateHash, 31);
        int loadingHash = DataClassUtils.hashBoolean(this.isLoading, ticketUpdatingHash, 31);
        int ticketClosingHash = DataClassUtils.hashBoolean(this.isTicketClosing, loadingHash, 31);
        int messagesLoadingHash = DataClassUtils.hashBoolean(this.areMessagesLoading, ticketClosingHash, 31);
        int welcomeTextHash = HashUtils.hashValue(this.welcomeText, messagesLoadingHash, 31);
        int rateHandledHash = DataClassUtils.hashBoolean(this.wasRateHandledOnRateOfferMessage, welcomeTextHash, 31);
        return this.attachments.hashCode() + rateHandledHash;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order; the attachments value and the
        // closing parenthesis are appended by finishToString.
        StringBuilder stringBuilder = new StringBuilder("TicketDetailsState(ticket=");
        stringBuilder.append(this.ticket);
        stringBuilder.append(", messages=");
        stringBuilder.append(this.messages);
        stringBuilder.append(", sendingMessages=");
        stringBuilder.append(this.sendingMessages);
        stringBuilder.append(", newMessage=");
        stringBuilder.append(this.newMessage);
        stringBuilder.append(", totalMessageCount=");
        stringBuilder.append(this.totalMessageCount);
        stringBuilder.append(", isPageLoading=");
        stringBuilder.append(this.isPageLoading);
        stringBuilder.append(", page=");
        stringBuilder.append(this.page);
        stringBuilder.append(", firstUnseenMessageId=");
        stringBuilder.append(this.firstUnseenMessageId);
        stringBuilder.append(", isAttachmentDownloading=");
        stringBuilder.append(this.isAttachmentDownloading);
        stringBuilder.append(", isOfferedToRate=");
        stringBuilder.append(this.isOfferedToRate);
        stringBuilder.append(", isTicketUpdating=");
        stringBuilder.append(this.isTicketUpdating);
        stringBuilder.append(", isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(", isTicketClosing=");
        stringBuilder.append(this.isTicketClosing);
        stringBuilder.append(", areMessagesLoading=");
        stringBuilder.append(this.areMessagesLoading);
        stringBuilder.append(", welcomeText=");
        stringBuilder.append(this.welcomeText);
        stringBuilder.append(", wasRateHandledOnRateOfferMessage=");
        stringBuilder.append(this.wasRateHandledOnRateOfferMessage);
        stringBuilder.append(", attachments=");
        return DataClassUtils.finishToString(stringBuilder, this.attachments, ")");
    }
}
