/*
 * Three-argument predicate over an adapter item, the item list and a position. Mode 0 accepts only
 * CompetitionTicketItem, and any other mode accepts only CompetitionWinningTicketItem.
 */
package app.adapter.delegates;

import kotlin.jvm.functions.Function3;

import c7.f6_2;

import app.competition4.CompetitionTicketItem;
import app.competition4.CompetitionWinningTicketItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ItemTypeFilter extends Lambda implements Function3 {
    public final int mode;

    public ItemTypeFilter(int i) {
        super(3);
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the first argument decides the answer. The list and position are still cast, so
        // they must be a List and a Number.
        switch (this.mode) {
            case 0:
                List list = (List) obj2;
                ((Number) obj3).intValue();
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof CompetitionTicketItem);
            default:
                List list2 = (List) obj2;
                ((Number) obj3).intValue();
                f6_2.n("$noName_1", list2);
                return Boolean.valueOf(obj instanceof CompetitionWinningTicketItem);
        }
    }
}
