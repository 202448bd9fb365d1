/*
 * Converts one ticket message response from the server into a TicketItem. Text fields are made
 * non-null, attachments become FileInfo entries, and the creation time is parsed. The type and
 * read status are also resolved to enum values.
 */
package app.ticket.mapping;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import collections.CollectionSizeUtils;
import kotlin.collections.EmptyList;

import chat.FileInfo;
import chat.TicketItem;

import ui.FileStatus;

import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel;
import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus;

public final class TicketMessageMapper {
    public final AttachmentMapper mapper;

    public TicketMessageMapper(AttachmentMapper attachmentMapper) {
        this.mapper = attachmentMapper;
    }

    /**
     * Nulls in userId, staffId, content and fileName become empty strings, and null attachments
     * become an empty list.
     */
    public final TicketItem toMessageModel(TicketMessageWrapperResp.TicketMessageResp ticketMessageResp) {
        Object obj;
        Intrinsics.checkNotNullParameter(ticketMessageResp, "from");
        String str = ticketMessageResp.getId();
        String str2 = ticketMessageResp.getUserId();
        if (str2 == null) {
            str2 = "";
        }
        String str3 = ticketMessageResp.getStaffId();
        if (str3 == null) {
            str3 = "";
        }
        String str4 = ticketMessageResp.getContent();
        if (str4 == null) {
            str4 = "";
        }
        // The HTML body is used only when the plain content is null or empty. A message with
        // content "hi" keeps "hi" whatever its HTML holds.
        if (str4.length() == 0) {
            str4 = ticketMessageResp.getContentHtml();
        }
        List list = ticketMessageResp.getAttachments();
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionSizeUtils.collectionSize(iterable));
        // Attachments are mapped inline here. Each one keeps its id, size, MIME type and URL as
        // given and starts with the same FileStatus.INSTANCE.
        for (Object obj2 : iterable) {
            AttachmentMapper attachmentMapper = this.mapper;
            attachmentMapper.getClass();
            Intrinsics.checkNotNullParameter((TicketMessageWrapperResp.TicketMessageResp.AttachmentResp) obj2, "from");
            String str5 = ((TicketMessageWrapperResp.TicketMessageResp.AttachmentResp) obj2).getFileId();
            long j = ((TicketMessageWrapperResp.TicketMessageResp.AttachmentResp) obj2).getFileSize();
            String str6 = ((TicketMessageWrapperResp.TicketMessageResp.AttachmentResp) obj2).getFileName();
            if (str6 == null) {
                str6 = "";
            }
            String str7 = ((TicketMessageWrapperResp.TicketMessageResp.AttachmentResp) obj2).getMimeType();
            String str8 = ((TicketMessageWrapperResp.TicketMessageResp.AttachmentResp) obj2).getUrl();
            FileStatus attachmentStatus1 = FileStatus.INSTANCE;
            arrayList.add(new FileInfo(str5, str6, j, str7, str8, attachmentStatus1));
        }

        // createdAt must be in RFC 1123 form, otherwise ZonedDateTime.parse throws
        // DateTimeParseException and the whole message fails to map.
        ZonedDateTime parse = ZonedDateTime.parse(ticketMessageResp.getCreatedAt(), DateTimeFormatter.RFC_1123_DATE_TIME);
        Boolean bool = ticketMessageResp.isViewed();
        // A null isViewed counts as false.
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        TicketMessageTypeValueProperty ticketMessageTypeValueProperty = TicketMessageTypeValueProperty.VALUE;
        TicketMessageModel.MessageType messageType = TicketMessageModel.MessageType.UNKNOWN;
        // Linear scan over MessageType.values() for the first constant whose value string equals
        // the response type. If the loop ends without a match, obj is set to null.
        Iterator<TicketMessageModel.MessageType> it = Arrays.asList(TicketMessageModel.MessageType.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(ticketMessageTypeValueProperty.get((TicketMessageModel.MessageType) obj), ticketMessageResp.getType())) {
                break;
            }
        }
        TicketMessageModel.MessageType messageType2 = (TicketMessageModel.MessageType) obj;
        // An unmatched type falls back to UNKNOWN rather than failing.
        if (messageType2 == null) {
            messageType2 = messageType;
        }
        // VIEWED only when isViewed is exactly TRUE. Both false and null give SENT.
        MessageStatus messageStatus = Intrinsics.areEqual(bool, Boolean.TRUE) ? MessageStatus.VIEWED : MessageStatus.SENT;
        Intrinsics.checkNotNull(parse);
        return new TicketItem(str, str2, str3, str4, parse, arrayList, messageType2, booleanValue, messageStatus);
    }
}
