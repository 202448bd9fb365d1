/*
 * Value object for one ticket message. The constructor stores nine final fields, and equals,
 * hashCode and toString each read all nine. Two messages are equal only when every field matches,
 * including the attachment list and the viewed flag, so a change in status or isViewed makes a
 * message with the same id compare unequal.
 */
package chat;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Objects;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel;
import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus;

/**
 * One message of a ticket as the server gave it: who wrote it (user or staff id, empty when absent), its text,
 * time, files, author type, whether it was viewed and the status its bubble shows.
 */
public final class TicketItem {
    public final String id;
    public final String userId;
    public final String staffId;
    public final String content;
    public final ZonedDateTime dateTime;
    public final List<FileInfo> attachments;
    public final TicketMessageModel.MessageType type;
    public final boolean isViewed;
    public final MessageStatus status;

    public TicketItem(String id, String userId, String staffId, String content, ZonedDateTime dateTime, List<FileInfo> attachments,
            TicketMessageModel.MessageType type, boolean isViewed, MessageStatus status) {
        this.id = id;
        this.userId = userId;
        this.staffId = staffId;
        this.content = content;
        this.dateTime = dateTime;
        // The list is assigned as given rather than copied, so a later change to it by the caller
        // shows up here and alters equals and hashCode.
        this.attachments = attachments;
        this.type = type;
        this.isViewed = isViewed;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketItem)) {
            return false;
        }
        TicketItem item = (TicketItem) other;
        // The enum fields type and status compare by identity with ==. The object fields go
        // through Objects.equals, so matching nulls count as equal, and attachments compare
        // element by element through FileInfo.equals.
        return isViewed == item.isViewed && Objects.equals(id, item.id) && Objects.equals(userId, item.userId)
                && Objects.equals(staffId, item.staffId) && Objects.equals(content, item.content)
                && Objects.equals(dateTime, item.dateTime) && Objects.equals(attachments, item.attachments)
                && type == item.type && status == item.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, staffId, content, dateTime, attachments, type, isViewed, status);
    }

    @Override
    public String toString() {
        return "TicketItem(id=" + id + ", userId=" + userId + ", staffId=" + staffId + ", content=" + content + ", dateTime="
                + dateTime + ", attachments=" + attachments + ", type=" + type + ", isViewed=" + isViewed + ", status=" + status + ")";
    }
}
