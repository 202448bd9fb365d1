/*
 * Three-argument predicate that tells whether an adapter item is of one row kind, chosen by type:
 * 0 balance, 1 balance refresh message, 2 banner, 3 banner list, 4 competition banner, and any
 * other value taxi-system banner. invoke takes (item, list, position), checks that the list is
 * non-null and tests the item with instanceof, so a null item gives false.
 */
package app.adapters3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ui.items2.BalanceItem;
import ui.items2.BalancesRefreshMessageItem;
import ui.items2.BannerItem;
import ui.items2.BannerListItem;
import ui.items2.CompetitionBannerItem;
import ui.items2.TaxiSystemBannerItem;

public final class ItemTypeFilter extends Lambda implements Function3 {
    /**
     * Fixed per instance; values above 4 share the default branch.
     */
    public final int type;

    public ItemTypeFilter(int i2) {
        super(3);
        this.type = i2;
    }

    public final Boolean matches(Object obj, List list) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof BalanceItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof BalancesRefreshMessageItem);
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof BannerItem);
            case 3:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof BannerListItem);
            case 4:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof CompetitionBannerItem);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof TaxiSystemBannerItem);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        return matches(obj, list);
    }
}
