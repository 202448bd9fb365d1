package app.balance.ui;

import ae.l_2;

import balancecard.BalanceCardItem;

import c7.f6_2;

import java.util.List;

import zd.d_2;

public final class BalanceItemMatcher extends l_2 implements d_2 {
    public BalanceItemMatcher(int arity) {
        super(arity);
    }

    /**
     * Claims the item only when it is a BalanceCardItem; the list and position never change the
     * result.
     */
    @Override
    public final Object e(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        f6_2.n("$noName_1", list);
        return item instanceof BalanceCardItem;
    }
}
