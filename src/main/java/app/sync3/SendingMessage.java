/*
 * Immutable message made of a string id, text content, an optional attachment, a
 * SendingMessageState and an optional ZonedDateTime. New messages come from the defaults
 * constructor, which can mint a random UUID id and start in the Initial state. Changes go through
 * copy, which builds a new instance. Equality and hash cover all five fields.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import java.time.ZonedDateTime;
import java.util.UUID;

public final class SendingMessage {
    public final String id;
    public final String content;
    public final SendingMessageAttachment attachment;
    public final SendingMessageState state;
    public final ZonedDateTime dateTime;

    /**
     * id, content and state must be non-null, while attachment and dateTime may be null.
     */
    public SendingMessage(String id, String content, SendingMessageAttachment attachment, SendingMessageState state, ZonedDateTime dateTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.content = content;
        this.attachment = attachment;
        this.state = state;
        this.dateTime = dateTime;
    }

    /**
     * Each set mask bit keeps the message's own field, and a clear bit takes the argument: 2 for
     * content, 8 for state, 16 for dateTime. Example: mask 23 (1+2+4+16) with state Sending keeps
     * id, content, attachment and dateTime and changes only the state. The result's dateTime must
     * be non-null even though the constructor allows null.
     */
    public static SendingMessage copy(SendingMessage message, String content, SendingMessageState state, ZonedDateTime dateTime, int mask) {
        SendingMessageAttachment attachment = null;
        String id = (mask & 1) != 0 ? message.id : null;
        String newContent = (mask & 2) != 0 ? message.content : content;
        SendingMessageAttachment newAttachment = (mask & 4) != 0 ? message.attachment : attachment;
        SendingMessageState newState = (mask & 8) != 0 ? message.state : state;
        ZonedDateTime newDateTime = (mask & 16) != 0 ? message.dateTime : dateTime;

        message.getClass();

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newContent, "content");
        Intrinsics.checkNotNullParameter(newState, "state");
        Intrinsics.checkNotNullParameter(newDateTime, "dateTime");

        return new SendingMessage(id, newContent, newAttachment, newState, newDateTime);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendingMessage)) {
            return false;
        }

        SendingMessage message = (SendingMessage) o;
        if (!Intrinsics.areEqual(this.id, message.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, message.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment, message.attachment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, message.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, message.dateTime)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null attachment or dateTime contributes 0, so hashing never dereferences them.
        int d = HashUtils.combineHash(this.content, this.id.hashCode() * 31, 31);
        SendingMessageAttachment attachment = this.attachment;
        return (this.dateTime == null ? 0 : this.dateTime.hashCode()) + ((this.state.hashCode() + ((d + (attachment == null ? 0 : attachment.hashCode())) * 31)) * 31);
    }

    public String toString() {
        return "SendingMessage(id=" + this.id + ", content=" + this.content + ", attachment=" + this.attachment + ", state=" + this.state + ", dateTime=" + this.dateTime
                + ")";
    }

    // Default-arguments constructor: each set bit of the mask selects the default for that parameter.
    public SendingMessage(String content, SendingMessageAttachment attachment, Sending state, ZonedDateTime dateTime, int mask) {
        // Example: mask 15 gives a new random UUID id, empty content, no attachment and the
        // Initial state, with dateTime passed through as given.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : null, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? null : attachment, (mask & 8) != 0 ? Initial.INSTANCE : state, dateTime);
    }
}
