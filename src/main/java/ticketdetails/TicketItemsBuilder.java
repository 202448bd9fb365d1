/*
 * Builds the ticket details screen model from one TicketDetailsState snapshot as a coroutine body;
 * invoke makes a fresh instance through create and calls invokeSuspend, which reaches no
 * suspension point. Received messages and pending sends are merged, sorted and grouped by calendar
 * day. Each day yields a header row followed by text, status or multipart rows and their
 * attachment rows, with an unseen marker and a welcome row inserted where the state calls for
 * them. Null placeholders are then dropped, and send, open and loading flags are derived from the
 * draft, the pending attachments and the ticket status.
 */
package ticketdetails;

import kotlin.NoWhenBranchMatchedException;

import c7.f6_2;

import chatitems.AttachmentItem;
import chatitems.DateHeaderItem;
import chatitems.MultipartMessageItem;
import chatitems.StatusMessageItem;
import chatitems.TextMessageItem;
import chatitems.UnseenMarker;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import messageparts.MessagePartUtils;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model.MessagePart;
import ru.zalsavel.core.data.DateConversion;
import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

import taxi.protaxi.R;

import chat.FileInfo;
import chat.TicketItem;

import app.sync3.Failed;
import app.sync3.Initial;
import app.sync3.Sending;
import app.sync3.SendingMessage;
import app.sync3.SendingMessageAttachment;
import ticketviewmodel.SendingMessageState;
import app.sync3.TicketDetailsState;

import ui.AttachmentError;
import ui.AttachmentLoading;
import ui.AttachmentStatus;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TicketItemsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only for the messageSorter null check and to pass on in create.
     */
    public final TicketDetailsFragment fragment;
    /**
     * Snapshot the whole list is built from; the body reads it but never changes it.
     */
    public final TicketDetailsState state;

    public TicketItemsBuilder(TicketDetailsFragment ticketDetailsFragment, TicketDetailsState ticketDetailsState, Continuation continuation) {
        super(2, continuation);
        this.fragment = ticketDetailsFragment;
        this.state = ticketDetailsState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance bound to the given continuation but sharing the same
        // fragment and state, so the body starts again without leftover coroutine state.
        return new TicketItemsBuilder(this.fragment, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never read; the body runs at once with Unit as its
        // resumed value.
        return ((TicketItemsBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        // The class object is discarded; the call only makes the body fail with
        // NullPointerException when messageSorter is null.
        this.fragment.messageSorter.getClass();
        TicketDetailsState ticketDetailsState = this.state;
        f6_2.n("state", ticketDetailsState);
        ListBuilder listBuilder = new ListBuilder();
        Iterable sendingMessages = (Iterable) ticketDetailsState.sendingMessages;
        Set messages = ticketDetailsState.messages;
        // Kotlin's Set plus yields an insertion-ordered union, so an element equal to one already
        // in messages appears once; sortedWith then fixes the order every later step relies on.
        Iterable sortedItems = (Iterable) CollectionsKt.sortedWith(kotlin.collections.SetsKt.plus(messages, sendingMessages), new z0.g_2(19));
        // Group received and sending messages by day
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // LinkedHashMap keeps keys in first-insertion order, so days come out in the order their
        // earliest sorted item appeared and each day's list keeps sorted order: items dated Mon,
        // Mon, Tue give a Mon group of two, then a Tue group of one.
        Iterator it = sortedItems.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            ZonedDateTime itemDateTime;
            if (item instanceof TicketItem) {
                itemDateTime = ((TicketItem) item).dateTime;
            } else {
                if (!(item instanceof SendingMessage)) {
                    // Any element that is neither a TicketItem nor a SendingMessage aborts the
                    // whole build.
                    throw new IllegalStateException("Unsupported type".toString());
                }
                itemDateTime = ((SendingMessage) item).dateTime;
            }
            // The grouping key is the date part of the b_2.P result for the item's dateTime, not
            // the raw zoned timestamp.
            LocalDate localDate = com.google.android.play.core.appupdate.b_2.P(itemDateTime).toLocalDate();
            Object dayItems = linkedHashMap.get(localDate);
            if (dayItems == null) {
                dayItems = new ArrayList();
                linkedHashMap.put(localDate, dayItems);
            }
            ((List) dayItems).add(item);
        }
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            Object key = entry.getKey();
            f6_2.l("<get-key>(...)", key);
            LocalDate localDate2 = (LocalDate) key;
            StringResource dateTitle;
            // The key is checked with f6_2.c against LocalDate.now() in the default zone, then
            // against the day before. These map to the today and yesterday resources; any other
            // date is formatted with the DAY_FULL_MONTH pattern as a literal string.
            if (f6_2.c(localDate2, LocalDate.now())) {
                dateTitle = StringResourceKt.ofInt(R.string.ticket_details_date_time_today);
            } else if (f6_2.c(localDate2, LocalDate.now().minusDays(1L))) {
                dateTitle = StringResourceKt.ofInt(R.string.ticket_details_date_time_yesterday);
            } else {
                String strFormat = localDate2.format(DateTimeFormatter.ofPattern(DateConversion.DAY_FULL_MONTH.getFormat()));
                dateTitle = StringResourceKt.ofString(strFormat);
            }
            // Every day group starts with exactly one DateHeaderItem, placed before that day's
            // rows.
            listBuilder.add(new DateHeaderItem(dateTitle));
            Iterator it3 = ((Iterable) entry.getValue()).iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                if (next instanceof TicketItem) {
                    TicketItem ticketItem = (TicketItem) next;
                    String content = ticketItem.content;
                    String messageId = ticketItem.id;
                    List attachments = ticketItem.attachments;
                    TicketMessageModel.MessageType messageType = ticketItem.type;
                    ZonedDateTime zonedDateTime = ticketItem.dateTime;
                    // A message with null or empty content gets no text row, yet its attachments
                    // below are still listed.
                    if (content != null && content.length() != 0) {
                        Object messageItem;
                        // REPLY_USER messages get a status icon; any other type is shown as plain
                        // text and may be preceded by the unseen marker.
                        if (messageType == TicketMessageModel.MessageType.REPLY_USER) {
                            MessagePart messagePart;
                            // Text with attachments becomes the TOP part of a multipart group so
                            // the attachment rows can join under it; without attachments it stands
                            // alone.
                            if (attachments.isEmpty()) {
                                messagePart = MessagePart.STANDALONE_MESSAGE;
                            } else {
                                messagePart = MessagePart.TOP_MESSAGE;
                            }
                            int statusIcon;
                            // Only VIEWED and SENT are handled; any other status throws and stops
                            // the build.
                            switch (ticketItem.status) {
                                case VIEWED:
                                    statusIcon = R.drawable.ic_ticket_details_message_viewed;
                                    break;
                                case SENT:
                                    statusIcon = R.drawable.ic_ticket_details_message_sent;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            String time = com.google.android.play.core.appupdate.b_2.o(com.google.android.play.core.appupdate.b_2.P(zonedDateTime), DateConversion.DISPLAY_TIME);
                            if (messagePart == MessagePart.STANDALONE_MESSAGE) {
                                messageItem = new StatusMessageItem(ticketItem.id, content, time, statusIcon, false);
                            } else {
                                messageItem = new MultipartMessageItem(ticketItem.id, content, time, true, MessagePartUtils.getPartCorners(messagePart), R.color.colorSecondary11_12, Integer.valueOf(statusIcon), Integer.valueOf(R.color.primaryColor), 128);
                            }
                        } else {
                            // The marker goes directly before the message whose id is checked with
                            // f6_2.c against firstUnseenMessageId. Because this sits inside the
                            // content check and the non-REPLY_USER branch, a first unseen message
                            // with no text, or from the user, gets no marker.
                            if (f6_2.c(messageId, ticketDetailsState.firstUnseenMessageId)) {
                                listBuilder.add(UnseenMarker.INSTANCE);
                            }
                            MessagePart messagePart2;
                            if (attachments.isEmpty()) {
                                messagePart2 = MessagePart.STANDALONE_MESSAGE;
                            } else {
                                messagePart2 = MessagePart.TOP_MESSAGE;
                            }
                            String time2 = com.google.android.play.core.appupdate.b_2.o(com.google.android.play.core.appupdate.b_2.P(zonedDateTime), DateConversion.DISPLAY_TIME);
                            if (messagePart2 == MessagePart.STANDALONE_MESSAGE) {
                                messageItem = new TextMessageItem(messageId, content, time2);
                            } else {
                                messageItem = new MultipartMessageItem(ticketItem.id, content, time2, false, MessagePartUtils.getPartCorners(messagePart2), R.color.colorSurface3_8, null, null, 896);
                            }
                        }
                        listBuilder.add(messageItem);
                    }
                    Iterable attachmentIterable = (Iterable) attachments;
                    // Capacity hint: the collection size when attachments is a Collection,
                    // otherwise 10.
                    int size = CollectionsKt.collectionSizeOrDefault(attachmentIterable, 10);
                    ArrayList attachmentItems = new ArrayList(size);
                    int index = 0;
                    for (Object attachment : attachmentIterable) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, which throwIndexOverflow
                        // reports instead of passing a bad index on.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FileInfo fileInfo = (FileInfo) attachment;
                        boolean hasText = !(content == null || content.length() == 0);
                        // The part depends on the attachment count, this attachment's index and
                        // whether a text row was emitted above, which happens exactly when content
                        // is non-empty.
                        MessagePart attachmentPart = MessagePartUtils.getMessagePart(attachments.size(), index, hasText);
                        String fileId = fileInfo.id;
                        String fileName = fileInfo.fileName;
                        AttachmentStatus attachmentStatus = fileInfo.status;
                        long fileSize = fileInfo.fileSize;
                        int partCorners = MessagePartUtils.getPartCorners(attachmentPart);
                        // User replies use the same background as their text bubble; other
                        // messages use athensGray.
                        int backgroundColor = messageType == TicketMessageModel.MessageType.REPLY_USER ? R.color.colorSecondary11_12 : R.color.athensGray;
                        // The message id is passed as the last argument, tying each attachment row
                        // to its message.
                        attachmentItems.add(new AttachmentItem(fileId, fileName, attachmentStatus, fileSize, partCorners, backgroundColor, R.color.primaryColor, R.color.primaryColor, ticketItem.id));
                        index = nextIndex;
                    }
                    listBuilder.addAll(attachmentItems);
                    // The welcome text follows the oldest message once the last page is loaded
                    String welcomeText = ticketDetailsState.welcomeText;
                    TextMessageItem welcomeItem;
                    if (welcomeText.length() > 0) {
                        // Page count is totalCount / 30 rounded up: 61 messages give 2.03, ceil 3,
                        // so pageCount 3; 60 give exactly 2; a null total leaves pageCount null.
                        Long totalCount = ticketDetailsState.totalMessageCount;
                        Long pageCount;
                        if (totalCount != null) {
                            double pages = (float) Math.ceil(totalCount.longValue() / 30.0F);
                            if (Double.isNaN(pages)) {
                                throw new IllegalArgumentException("Cannot round NaN value.");
                            }
                            pageCount = Long.valueOf(Math.round(pages));
                        } else {
                            pageCount = null;
                        }
                        String oldestId;
                        // When f6_2.c holds for pageCount and the loaded page, the oldest is
                        // searched among the first 30 elements of messages in the set's iteration
                        // order, not among all of them. Every element there is cast to TicketItem.
                        if (f6_2.c(pageCount, ticketDetailsState.page)) {
                            Iterator it4 = ((Iterable) CollectionsKt.take(messages, 30)).iterator();
                            Object oldest;
                            if (!it4.hasNext()) {
                                oldest = null;
                            } else {
                                oldest = it4.next();
                                if (it4.hasNext()) {
                                    Comparable oldestDateTime = ((TicketItem) oldest).dateTime;
                                    // The strict comparison keeps the earlier element on ties:
                                    // dateTimes 10:05, 09:50, 09:50 pick the second.
                                    do {
                                        Object candidate = it4.next();
                                        Comparable candidateDateTime = ((TicketItem) candidate).dateTime;
                                        if (oldestDateTime.compareTo(candidateDateTime) > 0) {
                                            oldest = candidate;
                                            oldestDateTime = candidateDateTime;
                                        }
                                    } while (it4.hasNext());
                                }
                            }
                            TicketItem oldestMessage = (TicketItem) oldest;
                            if (oldestMessage != null) {
                                oldestId = oldestMessage.id;
                            } else {
                                oldestId = null;
                            }
                        } else {
                            oldestId = null;
                        }
                        // The welcome row reuses this message's time and has the fixed id
                        // WELCOME_TEXT_ID. It lands right after the message's attachment rows.
                        if (f6_2.c(oldestId, messageId)) {
                            String time3 = com.google.android.play.core.appupdate.b_2.o(com.google.android.play.core.appupdate.b_2.P(zonedDateTime), DateConversion.DISPLAY_TIME);
                            welcomeItem = new TextMessageItem("WELCOME_TEXT_ID", welcomeText, time3);
                        } else {
                            welcomeItem = null;
                        }
                    } else {
                        welcomeItem = null;
                    }
                    // A null is added whenever no welcome row applies; filterNotNull removes these
                    // before the list is returned.
                    listBuilder.add(welcomeItem);
                } else {
                    // Reset for each item; only a failed multipart sending message switches it to
                    // coralRed.
                    int accentColor = R.color.primaryColor;
                    if (next instanceof SendingMessage) {
                        SendingMessage sendingMessage = (SendingMessage) next;
                        int contentLength = sendingMessage.content.length();
                        Sending sending = Sending.INSTANCE;
                        SendingMessageState sendingMessageState = sendingMessage.state;
                        SendingMessageAttachment sendingMessageAttachment = sendingMessage.attachment;
                        // Sending messages follow the same layout rules: a text row only when
                        // content is non-empty, and the TOP part when an attachment is present.
                        if (contentLength > 0) {
                            MessagePart messagePart3;
                            if (sendingMessageAttachment == null) {
                                messagePart3 = MessagePart.STANDALONE_MESSAGE;
                            } else {
                                messagePart3 = MessagePart.TOP_MESSAGE;
                            }
                            // A message still in Initial state, or in any state other than Failed
                            // or Sending, makes the build throw.
                            if (sendingMessageState instanceof Initial) {
                                throw new IllegalStateException("Unsupported state".toString());
                            }
                            boolean failed = sendingMessageState instanceof Failed;
                            int statusIcon;
                            if (failed) {
                                statusIcon = R.drawable.ic_chat_message_error;
                            } else {
                                if (!(sendingMessageState instanceof Sending)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                statusIcon = R.drawable.ic_ticket_details_message_animating_loading;
                            }
                            // Time text is empty while f6_2.c holds for the state and
                            // Sending.INSTANCE; otherwise it is formatted from the sending
                            // message's dateTime.
                            String time4 = !f6_2.c(sendingMessageState, sending) ? com.google.android.play.core.appupdate.b_2.o(com.google.android.play.core.appupdate.b_2.P(sendingMessage.dateTime), DateConversion.DISPLAY_TIME) : "";
                            Object messageItem;
                            if (messagePart3 == MessagePart.STANDALONE_MESSAGE) {
                                messageItem = new StatusMessageItem(sendingMessage.id, sendingMessage.content, time4, statusIcon, failed);
                            } else {
                                int partCorners = MessagePartUtils.getPartCorners(messagePart3);
                                if (failed) {
                                    accentColor = R.color.coralRed;
                                } else if (!(sendingMessageState instanceof Sending)) {
                                    throw new IllegalStateException("Unsupported state".toString());
                                }
                                messageItem = new MultipartMessageItem(sendingMessage.id, sendingMessage.content, time4, true, partCorners, R.color.colorSurface3_8, Integer.valueOf(statusIcon), Integer.valueOf(accentColor), 128);
                            }
                            listBuilder.add(messageItem);
                        }
                        List listOf;
                        // The single optional attachment becomes a list of zero or one, so the
                        // loop below runs at most once, with index 0 and count 1.
                        if (sendingMessageAttachment != null) {
                            listOf = CollectionsKt.listOf(sendingMessageAttachment);
                        } else {
                            listOf = null;
                        }
                        if (listOf == null) {
                            listOf = EmptyList.INSTANCE;
                        }
                        Iterable iterable2 = (Iterable) listOf;
                        int size2 = CollectionsKt.collectionSizeOrDefault(iterable2, 10);
                        ArrayList sendingAttachmentItems = new ArrayList(size2);
                        int index2 = 0;
                        for (Object obj2 : iterable2) {
                            int nextIndex2 = index2 + 1;
                            if (index2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            SendingMessageAttachment sendingMessageAttachment2 = (SendingMessageAttachment) obj2;
                            boolean hasText2 = sendingMessage.content.length() > 0;
                            MessagePart messagePart5 = MessagePartUtils.getMessagePart(listOf.size(), index2, hasText2);
                            boolean isSending = f6_2.c(sendingMessageState, sending);
                            AttachmentLoading loading = AttachmentLoading.INSTANCE;
                            AttachmentItem attachmentItem;
                            // While f6_2.c holds for Sending.INSTANCE, the row shows loading with
                            // primary colors. Otherwise a Failed state shows its errorMessage as
                            // an AttachmentError with coralRed and secondaryColor, and any other
                            // state throws. A Sending state for which the check did not hold still
                            // shows loading, but in those error colors.
                            if (isSending) {
                                int partCorners = MessagePartUtils.getPartCorners(messagePart5);
                                attachmentItem = new AttachmentItem(sendingMessageAttachment2.code, sendingMessageAttachment2.fileName, loading, sendingMessageAttachment2.fileSize, partCorners, R.color.colorSecondary11_12, R.color.primaryColor, R.color.primaryColor, sendingMessage.id);
                            } else {
                                AttachmentStatus attachmentStatus2;
                                if (sendingMessageState instanceof Sending) {
                                    attachmentStatus2 = loading;
                                } else {
                                    if (!(sendingMessageState instanceof Failed)) {
                                        throw new IllegalStateException("unsupported message status".toString());
                                    }
                                    attachmentStatus2 = new AttachmentError(((Failed) sendingMessageState).errorMessage, false);
                                }
                                int partCorners = MessagePartUtils.getPartCorners(messagePart5);
                                attachmentItem = new AttachmentItem(sendingMessageAttachment2.code, sendingMessageAttachment2.fileName, attachmentStatus2, sendingMessageAttachment2.fileSize, partCorners, R.color.colorSecondary11_12, R.color.coralRed, R.color.secondaryColor, sendingMessage.id);
                            }
                            sendingAttachmentItems.add(attachmentItem);
                            index2 = nextIndex2;
                        }
                        listBuilder.addAll(sendingAttachmentItems);
                    }
                }
            }
        }
        // Builds the accumulated list and drops the null welcome placeholders; rows keep the order
        // they were added in.
        ArrayList items = (ArrayList) CollectionsKt.filterNotNull(CollectionsKt.build(listBuilder));
        TicketModel ticketModel = ticketDetailsState.ticket;
        String subject = ticketModel.subject;
        String number = ticketModel.number;
        boolean hasText3 = ticketDetailsState.newMessage.content.length() > 0;
        boolean isClosing = ticketDetailsState.isTicketClosing;
        boolean noAttachments = ticketDetailsState.attachments.isEmpty();
        // Sending is allowed with draft text or at least one pending attachment, and never while
        // the ticket is closing. Empty text with one attachment gives true; the same while closing
        // gives false.
        boolean canSend = hasText3;
        if (!hasText3) {
            if (!noAttachments) {
                canSend = true;
            } else {
                canSend = false;
            }
        }
        if (isClosing) {
            canSend = false;
        }
        TicketStatus ticketStatus = ticketModel.status;
        // Both status flags are true unless the ticket is CLOSED. isLoading takes precedence over
        // closing, giving LOADING, then LIGHT_LOADING, else LOADED. The last argument is the
        // pending attachment count.
        return new TicketDetailsUiState(items, subject, number, canSend, ticketStatus != TicketStatus.CLOSED, ticketDetailsState.isLoading ? LoadingState.LOADING : isClosing ? LoadingState.LIGHT_LOADING : LoadingState.LOADED, ticketStatus != TicketStatus.CLOSED, ticketDetailsState.attachments.size());
    }
}
