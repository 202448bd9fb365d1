/*
 * Fragment-result callbacks for OrdersFragment. invoke receives the request key first and the
 * Bundle second, and forwards them in swapped order to onFragmentResult. Kind 0 starts a
 * ReloadOrdersCoroutine intent on the view model. Any other kind clears the view model's
 * selectedOrder.
 */
package orders2;

import android.os.Bundle;

import c7.f6_2;

import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class OrdersFragmentResultListener extends Lambda implements Function2 {
    public final int kind;
    public final OrdersFragment fragment;

    public OrdersFragmentResultListener(OrdersFragment ordersFragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = ordersFragment;
    }

    public final void onFragmentResult(Bundle bundle, String requestKey) {
        int kind = this.kind;
        OrdersFragment ordersFragment = this.fragment;
        switch (kind) {
            case 0:
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("<anonymous parameter 1>", bundle);
                OrdersViewModel viewModel = ordersFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new ReloadOrdersCoroutine(viewModel, null));
                return;
            default:
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("<anonymous parameter 1>", bundle);
                // selectedOrder is assigned directly rather than through an intent, so the change
                // happens synchronously on the calling thread.
                ordersFragment.getViewModel().selectedOrder = null;
                return;
        }
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Both cases cast result to Bundle and requestKey to String, so other argument
                // types throw ClassCastException.
                onFragmentResult((Bundle) result, (String) requestKey);
                return unit;
            default:
                onFragmentResult((Bundle) result, (String) requestKey);
                return unit;
        }
    }
}
