/*
 * Three-argument predicate that decides whether a list item belongs to a given adapter delegate,
 * with the item type chosen by kind.
 */
package app.torsatra;

import app.orders.menu.OrdersMenuItem;
import app.orders.menu.OrdersMenuSeparator;

import c7.f6_2;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ItemTypePredicateDelegate extends Lambda implements Function3 {

    public final int kind;

    public ItemTypePredicateDelegate(int kind) {
        super(3);
        this.kind = kind;
    }

    // Arguments are the item, the item list and the position; tells whether the item has this delegate's type.
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // These casts throw ClassCastException if the list or position argument has another type.
        List noName_1 = (List) items;
        ((Number) position).intValue();
        // kind 0 tests for OrdersMenuItem and every other kind tests for OrdersMenuSeparator; both
        // branches first hand the list to f6_2.n.
        switch (this.kind) {
            case 0:
                f6_2.n("$noName_1", noName_1);
                return Boolean.valueOf(item instanceof OrdersMenuItem);
            default:
                f6_2.n("$noName_1", noName_1);
                return Boolean.valueOf(item instanceof OrdersMenuSeparator);
        }
    }
}
