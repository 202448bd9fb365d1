package bannerlist;

import java.util.List;

import app.ui.adapter.AdapterViewHolder;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.items2.BannerListItem;
import ui.items2.HomeMenuBarModuleItem;

/**
 * The bind step of a home row that holds a nested list (app.types.DelegateBinder): the row's items go to its
 * adapter. Kind 0: the banner carousel's pages (BannerListItem);
 * kind 1: the menu bar's tiles (HomeMenuBarModuleItem).
 */
public final class ListBindAction implements Function1<List<Object>, Unit> {
    public final AdapterViewHolder holder;
    public final AsyncListDifferDelegationAdapter adapter;
    public final AdapterViewHolder itemHolder;
    public final int kind;

    public ListBindAction(AdapterViewHolder holder, AsyncListDifferDelegationAdapter adapter, AdapterViewHolder itemHolder, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemHolder = itemHolder;
        this.kind = kind;
    }

    @Override
    public Unit invoke(List<Object> payloads) {
        if (kind == 0) {
            adapter.setItems(((BannerListItem) itemHolder.getItem()).items);
        } else {
            adapter.setItems(((HomeMenuBarModuleItem) itemHolder.getItem()).items);
        }
        return Unit.INSTANCE;
    }
}
