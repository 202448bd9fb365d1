/*
 * Zero-argument factory tied to an OrdersLocationSelectionFragment. Kind 0 builds an
 * AddressRepository from the fragment's arguments and its injected component holder. Any other
 * kind wraps a new kind-0 factory in a LambdaViewModelFactory, so the same class supplies both the
 * factory and the object that factory produces.
 */
package app.address.flow;

import android.os.Parcelable;

import app.base.LambdaViewModelFactory;

import kotlin.jvm.functions.Function0;

import app.di.AppComponent;
import app.di.ComponentHolder;
import app.di.ProviderSwitch;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel;
import ru.zalsavel.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;

public final class OrdersLocationSelectionFactory extends Lambda implements Function0 {
    public final int kind;
    public final OrdersLocationSelectionFragment fragment;

    public OrdersLocationSelectionFactory(OrdersLocationSelectionFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OrdersLocationSelectionFragment hostFragment = this.fragment;
                // The previous address is optional. A missing ADDRESS_REQUEST_KEY entry, or a
                // Parcelable of another type, yields null instead of an error.
                Parcelable parcelable = hostFragment.requireArguments().getParcelable("ADDRESS_REQUEST_KEY");
                ContractorSettingsModel.AddressModel oldAddress = parcelable instanceof ContractorSettingsModel.AddressModel
                        ? (ContractorSettingsModel.AddressModel) parcelable : null;
                ComponentHolder assistedFactory = hostFragment.locationProvider;
                // locationProvider is a late-initialized field. Reading it before it is set throws
                // UninitializedPropertyAccessException, and the throw null after that call is
                // never reached because the helper always throws.
                if (assistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                ProviderSwitch root;
                // The maps provider and the suggestions repository are both created from the same
                // appModule of the holder's providerSwitch, together with the optional old
                // address.
                return new AddressRepository(oldAddress,
                        AppComponent.newMapsProvider((root = assistedFactory.providerSwitch).appModule),
                        AppComponent.newSuggestionsRepository(root.appModule));
            default:
                // The wrapped kind-0 factory refers to the same fragment, so its arguments and
                // locationProvider are read when the factory runs, not when it is created.
                return new LambdaViewModelFactory(new OrdersLocationSelectionFactory(this.fragment, 0));
        }
    }
}
