/*
 * Type predicates for adapter delegates, called with an item, the list and a position. Each kind
 * tests the item against one model class: 0 AttachmentItem, 1 MessageItem, 2 SimpleMessageItem, 3
 * NoticeItem, 4 EventItem, and any other value UserMessageItem. A null item never matches, since
 * instanceof is false for null.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function3;

import app.chat.model.AttachmentItem;
import app.chat.model.EventItem;
import app.chat.model.MessageItem;
import app.chat.model.NoticeItem;
import app.chat.model.SimpleMessageItem;
import app.chat.model.UserMessageItem;

import c7.f6_2;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class MessageTypeFilter extends Lambda implements Function3 {
    public final int kind;

    public MessageTypeFilter(int i) {
        super(3);
        this.kind = i;
    }

    /**
     * Only the item decides the answer; the list goes to f6_2.n and is otherwise unused.
     */
    public final Boolean matches(Object obj, List list) {
        switch (this.kind) {
            case 0:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof AttachmentItem);
            case 1:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof MessageItem);
            case 2:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof SimpleMessageItem);
            case 3:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof NoticeItem);
            case 4:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof EventItem);
            default:
                f6_2.n("$noName_1", list);
                // Any kind above 4, or a negative one, lands here.
                return Boolean.valueOf(obj instanceof UserMessageItem);
        }
    }

    /**
     * Every branch does the same work: it casts the list, unboxes the position and discards it,
     * then delegates to matches. A position that is null or not a Number throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            case 1:
                List list2 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list2);
            case 2:
                List list3 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list3);
            case 3:
                List list4 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list4);
            case 4:
                List list5 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list5);
            default:
                List list6 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list6);
        }
    }
}
