/*
 * Two-argument listener for results that carry a city or street suggestion, tied to an
 * OrdersLocationSelectionFragment. invoke receives the request key and then a Bundle.
 * onSuggestionSelected reads the Parcelable stored under "resultKey" and starts an intent on the
 * fragment's AddressRepository. Kind 0 sends a CitySuggestionUpdate and every other kind sends a
 * StreetSuggestionUpdate.
 */
package app.address.flow;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_dadata_api.domain.model.CitySuggestionModel;
import ru.zalsavel.feature_dadata_api.domain.model.StreetSuggestionModel;
import ru.zalsavel.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class SuggestionResultListener extends Lambda implements Function2 {
    /**
     * 0 handles a city suggestion result, and any other value handles a street suggestion result.
     */
    public final int kind;
    public final OrdersLocationSelectionFragment fragment;

    public SuggestionResultListener(OrdersLocationSelectionFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onSuggestionSelected(Bundle bundle, String requestKey) {
        switch (this.kind) {
            case 0: {
                // The request key is null-checked but not otherwise used, so the result is handled
                // the same way whatever key this listener is registered under.
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable = bundle.getParcelable("resultKey");
                // A result without "resultKey" fails here with a NullPointerException instead of
                // being ignored. The cast that follows assumes the sender stored a
                // CitySuggestionModel.
                Intrinsics.checkNotNull(parcelable);
                CitySuggestionModel citySuggestion = (CitySuggestionModel)parcelable;
                OrdersLocationSelectionFragment hostFragment = this.fragment;
                AddressRepository viewModel = hostFragment.getViewModel();
                // The city update is handed to the view model through Orbit's intent, so the state
                // change happens inside that container and not directly in this listener.
                SimpleSyntaxExtensionsKt.intent(viewModel, new CitySuggestionUpdate(viewModel, citySuggestion, null));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable = bundle.getParcelable("resultKey");
                // The street branch applies the same rule: a missing "resultKey" entry throws, and
                // anything other than a StreetSuggestionModel fails the cast below.
                Intrinsics.checkNotNull(parcelable);
                StreetSuggestionModel streetSuggestion = (StreetSuggestionModel)parcelable;
                OrdersLocationSelectionFragment hostFragment = this.fragment;
                AddressRepository viewModel = hostFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new StreetSuggestionUpdate(viewModel, streetSuggestion, null));
                return;
            }
        }
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The arguments are swapped when forwarded. p1 is the request key and p2 is the
                // Bundle, which matches the parameter order of onSuggestionSelected(bundle,
                // requestKey).
                this.onSuggestionSelected((Bundle) p2, (String) p1);
                return unit;
            default:
                this.onSuggestionSelected((Bundle) p2, (String) p1);
                return unit;
        }
    }
}
