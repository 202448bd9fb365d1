/*
 * One-argument callback whose update branch depends on type: type 0 feeds a banner list into the
 * adapter, and any other type feeds a menu-bar module's items. In both branches the list passed in
 * is only null-checked. The items are read from the item currently bound to itemHolder and handed
 * to the adapter through setItems. invoke is the entry point and always returns Unit.
 */
package app.adapters3;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.adapter.AdapterViewHolder;

import binding.BalanceViewHolder;
import bindings.BannerListBinding;

import kotlin.Unit;

import collections.CollectionSizeUtils;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core.domain.entity.IconModel;

import ui.items2.BannerListItem;
import ui.items2.HomeMenuBarItem;
import ui.items2.HomeMenuBarModuleItem;
import ui.items2.HomeMenuBarSingleItem;

import kotlin.jvm.internal.Lambda;

public final class BannerObserver extends Lambda implements Function1 {

    /**
     * Selects the branch in update: 0 for banner lists, any other value for menu bars.
     */
    public final int type;

    /**
     * Its binding is cast per branch, to BannerListBinding or BalanceViewHolder, so pairing it
     * with the wrong type fails with ClassCastException.
     */
    public final AdapterViewHolder holder;

    public final AsyncListDifferDelegationAdapter adapter;

    /**
     * Supplies the bound item, cast to BannerListItem for type 0 and to HomeMenuBarModuleItem
     * otherwise.
     */
    public final AdapterViewHolder itemHolder;

    public BannerObserver(AdapterViewHolder adapterViewHolder, AsyncListDifferDelegationAdapter adapterDelegateViewGroup, AdapterViewHolder adapterViewHolder2, int i2) {
        super(1);
        this.type = i2;
        this.holder = adapterViewHolder;
        this.adapter = adapterDelegateViewGroup;
        this.itemHolder = adapterViewHolder2;
    }

    public final void update(List list) {
        int i2 = this.type;
        AsyncListDifferDelegationAdapter delegatesManager = this.adapter;
        AdapterViewHolder item = this.itemHolder;
        AdapterViewHolder holder = this.holder;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "it");
                BannerListBinding u = (BannerListBinding) holder.binding;
                delegatesManager.setItems(((BannerListItem) item.getItem()).items);
                // Applied on every update, not only when the row is first bound.
                u.tabs.setVisibleDotCount(21);
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                BalanceViewHolder u2 = (BalanceViewHolder) holder.binding;
                List list3 = ((HomeMenuBarModuleItem) item.getItem()).items;
                // A lone menu item is replaced by its single-item form
                if (list3.size() == 1) {
                    // With exactly one element, the loop yields a one-element list of
                    // HomeMenuBarSingleItem carrying the same title, badge, icon and link. Lists
                    // of zero or two or more items reach setItems unchanged.
                    Iterable<HomeMenuBarItem> iterable = (Iterable) list3;
                    int size = CollectionSizeUtils.collectionSize(iterable);
                    ArrayList arrayList = new ArrayList(size);
                    for (HomeMenuBarItem homeMenuBarItem : iterable) {
                        String title = homeMenuBarItem.title;
                        IconModel icon = homeMenuBarItem.icon;
                        String link = homeMenuBarItem.link;
                        arrayList.add(new HomeMenuBarSingleItem(title, homeMenuBarItem.badge, icon, link));
                    }
                    list3 = arrayList;
                }
                delegatesManager.setItems(list3);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails if the argument is not a List.
        update((List) obj);
        return Unit.INSTANCE;
    }
}
