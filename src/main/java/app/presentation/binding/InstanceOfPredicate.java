/*
 * Supplies the type checks that list adapter delegates use to decide which delegate handles an
 * item. Each instance fixes a variant. invoke takes the item, the full item list and a position,
 * and passes the item and the list to matches, which answers with one instanceof test for that
 * variant. The list and position do not affect the answer.
 */
package app.presentation.binding;

import kotlin.jvm.functions.Function3;

import c7.f6_2;

import java.util.List;

import app.items.PhoneInputItem;
import app.items.HiddenItem;
import app.items.SeparatorItem;
import app.items.SumInputItem;
import app.items.TextGroupItem;
import app.items.TextHintItem;
import app.items.TextInputItem;
import app.items.TitleItem;

import app.items.ApplicationItem;
import app.items.CaptionItem;
import app.items.DateItem;
import app.items.DatePickerItem;
import app.items.EmailInputItem;
import app.items.InfoMessageItem;

import kotlin.jvm.internal.Lambda;

// Tells whether a list item belongs to the delegate chosen by the variant.
public final class InstanceOfPredicate extends Lambda implements Function3 {
    /**
     * Chosen once in the constructor; 14 and any other number not listed in matches select the
     * TitleItem test.
     */
    public final int variant;

    public InstanceOfPredicate(int i) {
        super(3);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Every case casts b to List and c to Number before matching, so a list that is not a
        // List, or a position that is null or not a Number, throws before any check runs.
        switch (this.variant) {
            case 0:
                List list = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list));
            case 1:
                List list2 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list2));
            case 2:
                List list3 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list3));
            case 3:
                List list4 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list4));
            case 4:
                List list5 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list5));
            case 5:
                List list6 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list6));
            case 6:
                List list7 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list7));
            case 7:
                List list8 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list8));
            case 8:
                List list9 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list9));
            case 9:
                List list10 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list10));
            case 10:
                List list11 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list11));
            case 11:
                List list12 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list12));
            case 12:
                List list13 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list13));
            case 13:
                List list14 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list14));
            default:
                List list15 = (List) b;
                ((Number) c).intValue();
                return Boolean.valueOf(matches(a, list15));
        }
    }

    /**
     * Returns true only when obj is an instance of the item class tied to the variant; a null obj
     * is an instance of nothing, so it gives false. Example: variant 3 with a DatePickerItem gives
     * true, and with a TitleItem gives false.
     */
    public final Boolean matches(Object obj, List items) {
        switch (this.variant) {
            // Variant to class: 0 ApplicationItem, 1 CaptionItem, 2 DateItem, 3 DatePickerItem, 4
            // EmailInputItem, 6 InfoMessageItem, 7 PhoneInputItem, 8 HiddenItem, 9 SeparatorItem,
            // 10 SumInputItem, 11 TextGroupItem, 12 TextHintItem, 13 TextInputItem.
            case 0:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof ApplicationItem);
            case 1:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof CaptionItem);
            case 2:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof DateItem);
            case 3:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof DatePickerItem);
            case 4:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof EmailInputItem);
            case 5:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(false);
            case 6:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof InfoMessageItem);
            case 7:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof PhoneInputItem);
            case 8:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof HiddenItem);
            case 9:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof SeparatorItem);
            case 10:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof SumInputItem);
            case 11:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof TextGroupItem);
            case 12:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof TextHintItem);
            case 13:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof TextInputItem);
            // Covers variant 14 and every number outside 0 to 13.
            default:
                f6_2.n("$noName_1", items);
                return Boolean.valueOf(obj instanceof TitleItem);
        }
    }
}
