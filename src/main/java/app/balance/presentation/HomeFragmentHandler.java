/*
 * One Function1 class serves several HomeFragment callbacks, and the case index fixed at
 * construction chooses the behaviour. Index 0 maps an adapter position to the spacing for that
 * home list item. Index 1 hands a new item list to the adapter. Index 2 turns the pull-to-refresh
 * spinner on only while loading is REFRESHING. Index 3 passes company info to the toolbar helper,
 * and any other index shows or hides the toolbar shimmer.
 */
package app.balance.presentation;

import c7.f6_2;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import app.holder.DimensionUtils;

import app.base.CompanyInfo;

import app.orders.OrdersController;

import app.ui.diff.DiffItem;

import ru.zalsavel.core.presentation.model.LoadingState;

import ru.zalsavel.feature_home.presentation.HomeFragment;

import shimmer.BalanceShimmerItem;

import shimmer.CompetitionBannerShimmerItem;

import shimmer.MenuBarShimmerItem;

import shimmer.TaxiSystemBannerShimmerItem;

import ui.items2.BalanceItem;

import ui.items2.CompetitionBannerItem;

import ui.items2.HomeMenuBarModuleItem;

import layout2.EmptyOrientation;

import layout2.Orientation;

import layout2.Sides;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import viewext.ViewVisibility;
import kotlin.collections.CollectionsKt;

public final class HomeFragmentHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeFragmentHandler(HomeFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data) {
        Unit defaultUnit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0: {
                int position = ((Number) data).intValue();
                KProperty[] kPropertyArr = HomeFragment.viewBindingProperties;
                List items = ((AsyncListDifferDelegationAdapter) fragment.adapter.getValue()).e.f;
                f6_2.l("getItems(...)", items);
                // getOrNull returns null for a position outside the list. Null matches none of the
                // instanceof checks below, so it ends up with EmptyOrientation.
                DiffItem item = (DiffItem) CollectionsKt.getOrNull(items, position);
                List items2 = ((AsyncListDifferDelegationAdapter) fragment.adapter.getValue()).e.f;
                f6_2.l("getItems(...)", items2);
                // For position 0 this looks up index -1, which getOrNull turns into null rather
                // than an exception.
                DiffItem previousItem = (DiffItem) CollectionsKt.getOrNull(items2, position - 1);

                // Spacing around each home list item depends on its type and on the item above it.
                Object result;
                // Example: a BalanceShimmerItem at position 1 below a MenuBarShimmerItem gets
                // Sides with 16dp for the first three values and 8dp for the fourth. The same item
                // below anything else gets Orientation(16dp, 8dp).
                if (!(item instanceof CompetitionBannerItem) && !(item instanceof CompetitionBannerShimmerItem)) {
                    // A menu bar gets Sides only when it is the first item. At any other position
                    // it falls through to EmptyOrientation.
                    if (item instanceof HomeMenuBarModuleItem && position == 0) {
                        result = new Sides(0, DimensionUtils.dp(8), 0, 13, 0);
                    } else if ((item instanceof BalanceItem) || (item instanceof TaxiSystemBannerShimmerItem)) {
                        result = new Orientation(DimensionUtils.dp(16), DimensionUtils.dp(8));
                    } else if (item instanceof BalanceShimmerItem) {
                        if (previousItem instanceof MenuBarShimmerItem) {
                            result = new Sides(DimensionUtils.dp(16), DimensionUtils.dp(16), DimensionUtils.dp(16), DimensionUtils.dp(8));
                        } else {
                            result = new Orientation(DimensionUtils.dp(16), DimensionUtils.dp(8));
                        }
                    } else {
                        result = EmptyOrientation.INSTANCE;
                    }
                } else {
                    // Competition banners and their shimmer placeholders take this branch
                    // regardless of position or the item above.
                    result = new Orientation(DimensionUtils.dp(16), DimensionUtils.dp(8));
                }

                return result;
            }
            case 1: {
                List itemList = (List) data;
                f6_2.n("it", itemList);
                KProperty[] kPropertyArr = HomeFragment.viewBindingProperties;
                ((AsyncListDifferDelegationAdapter) fragment.adapter.getValue()).p(itemList);
                return defaultUnit;
            }
            case 2: {
                LoadingState loadingState = (LoadingState) data;
                f6_2.n("it", loadingState);
                KProperty[] kPropertyArr = HomeFragment.viewBindingProperties;
                // The spinner shows only for REFRESHING. LOADING, SILENT_LOADING, LOADED and any
                // other state turn it off.
                fragment.getBinding().srlHome.setRefreshing(loadingState == LoadingState.REFRESHING);
                return defaultUnit;
            }
            case 3: {
                CompanyInfo companyInfo = (CompanyInfo) data;
                f6_2.n("it", companyInfo);
                OrdersController toolbarHelper = fragment.companyToolbarHelper;

                // companyToolbarHelper must be assigned before this case runs. If it is still
                // null, the branch throws instead of updating the toolbar.
                if (toolbarHelper == null) {
                    f6_2.R0("companyToolbarHelper");
                    throw null;
                }

                toolbarHelper.setCompanyInfo(companyInfo);
                return defaultUnit;
            }
            default: {
                // Unboxing requires data to be a non-null Boolean. The value is passed as is to
                // setVisible for the shimmer root.
                boolean visible = ((Boolean) data).booleanValue();
                KProperty[] kPropertyArr = HomeFragment.viewBindingProperties;
                ShimmerFrameLayout root = (ShimmerFrameLayout) fragment.getBinding().layoutHomeToolbarShimmer.rootView;
                f6_2.l("getRoot(...)", root);
                ViewVisibility.setVisible(root, visible);
                return defaultUnit;
            }
        }
    }
}
