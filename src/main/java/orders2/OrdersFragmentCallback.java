/*
 * One-argument callbacks bound to an OrdersFragment and chosen by kind. Kinds 0 to 3 push state
 * into the screen: company info to the toolbar helper, the list to the adapter, the refreshing
 * flag, and the empty-hint visibility. Kinds 4 and 5 answer questions about the adapter item at a
 * position. Kind 6 starts a menu intent, and any other value starts an order-selection intent for
 * an order id.
 */
package orders2;

import android.widget.TextView;

import c7.f6_2;

import app.base.CompanyInfo;

import app.ui.diff.DiffItem;

import app.items.TitleItem;

import java.util.List;

import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem;

import app.orders.OrdersController;

import util.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import viewext.ViewVisibility;
import kotlin.collections.CollectionsKt;

public final class OrdersFragmentCallback extends Lambda implements Function1 {
    public final int kind;
    public final OrdersFragment fragment;

    public OrdersFragmentCallback(OrdersFragment ordersFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = ordersFragment;
    }

    /**
     * Shared by kinds 2 and 3. Kind 2 drives the swipe-refresh indicator, while every other kind,
     * including 3, passes enabled to ViewVisibility.setVisible for tvOrdersEmpty.
     */
    public final void applyState(boolean enabled) {
        int kind = this.kind;
        OrdersFragment ordersFragment = this.fragment;
        switch (kind) {
            case 2:
                KProperty[] delegatedProperties = OrdersFragment.$$delegatedProperties;
                ordersFragment.getBinding().swipeRefreshLayout.setRefreshing(enabled);
                return;
            default:
                KProperty[] delegatedProperties2 = OrdersFragment.$$delegatedProperties;
                TextView textView = ordersFragment.getBinding().tvOrdersEmpty;
                f6_2.l("tvOrdersEmpty", textView);
                ViewVisibility.setVisible(textView, enabled);
                return;
        }
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        OrdersFragment ordersFragment = this.fragment;
        switch (kind) {
            case 0:
                CompanyInfo companyInfo = (CompanyInfo) input;
                f6_2.n("it", companyInfo);
                OrdersController ordersController = ordersFragment.companyToolbarHelper;
                // companyToolbarHelper must be set before this callback runs. If it is null,
                // f6_2.R0 is called with its name and the following throw null raises a
                // NullPointerException.
                if (ordersController != null) {
                    ordersController.setCompanyInfo(companyInfo);
                    return unit;
                }
                f6_2.R0("companyToolbarHelper");
                throw null;
            case 1:
                List list = (List) input;
                f6_2.n("it", list);
                ordersFragment.ordersAdapter.setItems(list);
                return unit;
            case 2:
                applyState(((Boolean) input).booleanValue());
                return unit;
            case 3:
                applyState(((Boolean) input).booleanValue());
                return unit;
            case 4:
                int position = ((Number) input).intValue();
                List items = ordersFragment.ordersAdapter.getItems();
                f6_2.l("getItems(...)", items);
                // getOrNull yields null for an out-of-range position, so such a position gives
                // false rather than throwing.
                return Boolean.valueOf(CollectionsKt.getOrNull(items, position) instanceof TitleItem);
            case 5:
                int position2 = ((Number) input).intValue();
                List items2 = ordersFragment.ordersAdapter.getItems();
                f6_2.l("getItems(...)", items2);
                // Title rows get Dimensions.dp(8), and all other rows, including out-of-range
                // positions, get Dimensions.dp(16). Example: position 0 holding a TitleItem
                // returns dp(8).
                return Dimensions.dp(((DiffItem) CollectionsKt.getOrNull(items2, position2)) instanceof TitleItem ? 8 : 16);
            case 6:
                OrdersMenuItem.OrdersMenu ordersMenu = (OrdersMenuItem.OrdersMenu) input;
                f6_2.n("it", ordersMenu);
                SimpleSyntaxExtensionsKt.intent(ordersFragment.getViewModel(), new OpenMenuItemCoroutine(ordersMenu, null));
                return unit;
            default:
                String orderId = (String) input;
                f6_2.n("it", orderId);
                OrdersViewModel viewModel = ordersFragment.getViewModel();
                // The view model and order id go into a SelectOrderCoroutine passed to intent, and
                // this callback returns Unit right after.
                SimpleSyntaxExtensionsKt.intent(viewModel, new SelectOrderCoroutine(viewModel, orderId, null));
                return unit;
        }
    }
}
