/*
 * A three-argument predicate over a list item, the whole list and the item's position. Kind 0
 * accepts StaticListItem instances and any other kind accepts MoreModuleItem instances, so the
 * result depends only on the first argument's type.
 */
package adapters;

import kotlin.jvm.functions.Function3;

import c7.f6_2;

import java.util.List;

import app.listitems.MoreModuleItem;
import app.listitems.StaticListItem;
import kotlin.jvm.internal.Lambda;

public final class ListItemTypeMatcher extends Lambda implements Function3 {
    public final int kind;

    public ListItemTypeMatcher(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // The inner switches test the same field as the outer one, so only two paths can run. Kind
        // 0 reaches the StaticListItem test and other kinds reach the MoreModuleItem test.
        // Example: kind 1 with a MoreModuleItem gives true.
        switch (this.kind) {
            case 0:
                List itemList = (List) items;
                ((Number) position).intValue();
                switch (this.kind) {
                    case 0:
                        f6_2.n("$noName_1", itemList);
                        return Boolean.valueOf(item instanceof StaticListItem);
                    default:
                        f6_2.n("$noName_1", itemList);
                        return Boolean.valueOf(item instanceof MoreModuleItem);
                }
            default:
                List otherItemList = (List) items;
                ((Number) position).intValue();
                switch (this.kind) {
                    case 0:
                        f6_2.n("$noName_1", otherItemList);
                        return Boolean.valueOf(item instanceof StaticListItem);
                    default:
                        f6_2.n("$noName_1", otherItemList);
                        return Boolean.valueOf(item instanceof MoreModuleItem);
                }
        }
    }
}
