/*
 * Decides whether an adapter item belongs to the balance card delegate: it returns true exactly
 * when the item is a BalanceCardItem, whatever the list or position.
 */
package app.balance.ui;

import kotlin.jvm.functions.Function3;

import balancecard.BalanceCardItem;

import c7.f6_2;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class BalanceItemMatcher extends Lambda implements Function3 {
    public BalanceItemMatcher(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        f6_2.n("$noName_1", list);
        return item instanceof BalanceCardItem;
    }
}
