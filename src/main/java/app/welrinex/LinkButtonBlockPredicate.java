/*
 * Shared three-argument predicate that reports whether an item is an EJBlock whose type is the
 * link-button block type. The list and index arguments play no part in the decision.
 */
package app.welrinex;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core_ralnorel.data.RalnoRelBlockType;

import work.upstarts.editorjskit.models.EJBlock;

import kotlin.jvm.functions.Function3;

public final class LinkButtonBlockPredicate extends Lambda implements Function3 {

    public static final LinkButtonBlockPredicate instance = new LinkButtonBlockPredicate(3);

    @Override
    public final Object invoke(Object item, Object list, Object index) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The list must still be non-null even though its value is otherwise ignored, while index
        // is not checked at all.
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");

        // Items that are not EJBlock become null and so compare unequal, which returns false
        // rather than throwing.
        final EJBlock block = item instanceof EJBlock ? (EJBlock) item : null;

        return (block != null ? block.getType() : null) == RalnoRelBlockType.LINK_BUTTON;
    }

    public LinkButtonBlockPredicate(int arity) {
        super(arity);
    }
}
