package app.orderdetails;

import app.base.LambdaViewModelFactory;

import androidx.core.os.BundleCompat;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;
import ru.zalsavel.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;

/**
 * Each index selects a different role; the default branch builds a factory around an instance with
 * index 1, so renumbering case 1 would break the factory.
 */
public final class OrderDetailsLambda extends Lambda implements Function0 {

    public final OrderDetailsFragment fragment;
    public final int index;


    public OrderDetailsLambda(final OrderDetailsFragment fragment, final int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    // 0 requests the camera permission, 1 creates the view model, anything else creates its factory.
    @Override
    public final Object invoke() {
        final int index = this.index;
        final OrderDetailsFragment $this_viewModels = this.fragment;
        switch (index) {
            case 0:
                $this_viewModels.otherResultLauncher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 1:
                // Kept under a key of its own: the screen's lazy stores it under the default key, and a second put
                // under one key clears the view model put before (its scope cancelled, the order never loaded).
                OrderDetailsViewModel viewModel = new ViewModelProvider($this_viewModels, $this_viewModels.getDefaultViewModelProviderFactory()).get(OrderDetailsViewModel.class.getName() + ":created", OrderDetailsViewModel.class);
                OrderModel order = BundleCompat.getParcelable($this_viewModels.requireArguments(), "order", OrderModel.class);
                // A missing "order" argument fails here with IllegalArgumentException, so init
                // never receives null.
                if (order == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                viewModel.init(order, false);
                return viewModel;
            default:
                // The factory wraps index 1, so the view model it produces always comes from case
                // 1 above.
                final OrderDetailsLambda lambda = new OrderDetailsLambda($this_viewModels, 1);
                return new LambdaViewModelFactory(lambda);
        }
    }
}
