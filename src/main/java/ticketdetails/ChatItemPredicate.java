/*
 * Two shared predicates over a chat item list and a position, exposed as Kotlin Function2 so they
 * can be passed where a two-argument lambda is expected. invoke casts the list, unboxes the
 * position and delegates to check.
 */
package ticketdetails;

import kotlin.jvm.functions.Function2;

import c7.f6_2;

import chatitems.DateHeaderItem;
import chatitems.MessageItem;
import chatitems.UnseenMarker;

import java.util.List;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ChatItemPredicate extends Lambda implements Function2 {
    public static final ChatItemPredicate HEADER_CHECK = new ChatItemPredicate(0);
    public static final ChatItemPredicate CONTENT_CHECK = new ChatItemPredicate(1);
    /**
     * Only 0 selects the header rule; every other value, including CONTENT_CHECK's 1, selects the
     * key rule.
     */
    public final int kind;

    public ChatItemPredicate(int kind) {
        super(2);
        this.kind = kind;
    }

    // Kind 0: true when a date header or the unseen marker is at or after the position.
    // Other kinds: true when two adjacent messages have different keys.
    public final Boolean check(List<? extends DiffItem> items, int position) {
        switch (this.kind) {
            case 0: {
                f6_2.n("items", items);
                // getOrNull gives null outside the list, so at the last position next is null and
                // only current can satisfy the rule.
                DiffItem current = (DiffItem) CollectionsKt.getOrNull(items, position);
                DiffItem next = (DiffItem) CollectionsKt.getOrNull(items, position + 1);
                return Boolean.valueOf(current instanceof DateHeaderItem || next instanceof DateHeaderItem
                        || current instanceof UnseenMarker || next instanceof UnseenMarker);
            }
            default: {
                f6_2.n("items", items);
                DiffItem current = (DiffItem) CollectionsKt.getOrNull(items, position);
                DiffItem next = (DiffItem) CollectionsKt.getOrNull(items, position + 1);
                // Both neighbours must be MessageItem, so a header or marker between two messages,
                // or the end of the list, gives false.
                return Boolean.valueOf(current instanceof MessageItem && next instanceof MessageItem
                        && !f6_2.c(((MessageItem) current).key(), ((MessageItem) next).key()));
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return check((List) obj, ((Number) obj2).intValue());
    }
}
