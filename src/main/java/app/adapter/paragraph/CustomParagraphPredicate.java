/*
 * Tests whether a list item should be shown as a custom paragraph block. It answers true only when
 * the item is an EJBlock whose type is the CUSTOM_PARAGRAPH constant.
 */
package app.adapter.paragraph;

import kotlin.jvm.functions.Function3;

import c7.f6_2;

import java.util.List;

import ru.zalsavel.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphBlockType;

import work.upstarts.editorjskit.models.EJAbstractBlockType;
import work.upstarts.editorjskit.models.EJBlock;

import kotlin.jvm.internal.Lambda;

public final class CustomParagraphPredicate extends Lambda implements Function3 {
    public static final CustomParagraphPredicate INSTANCE = new CustomParagraphPredicate(3);

    public CustomParagraphPredicate(int i) {
        super(i);
    }

    /**
     * The arguments are the item, the list and a position. The position is unboxed but never used,
     * so a non-Number third argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        f6_2.n("item", obj);
        f6_2.n("<anonymous parameter 1>", (List) obj2);
        EJBlock block = null;
        if (!(obj instanceof EJBlock)) {
            obj = null;
        }
        if (obj != null)
            block = (EJBlock) obj;
        EJAbstractBlockType type = null;
        if (block != null)
            type = block.getType();
        // The type is compared by reference. An item that is not an EJBlock leaves type null and
        // so yields false.
        return type == ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH;
    }
}
