/*
 * Callback for the country search fragment, where kind picks one of three jobs. Kind 0 takes the
 * item list, 1 takes the loading state, and any other value takes a tapped country item. Each
 * branch casts its argument to the type for that job, so a kind paired with the wrong value throws
 * ClassCastException.
 */
package app.phonecountry;

import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;

import app.dispatch2.ActionRunnable;

import app.phone.model.PhoneNumberCountryItem;

import c7.f6_2;

import fragments.Companion;

import viewext.ViewVisibility;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.zalsavel.core.presentation.model.LoadingState;

import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class SearchStateObserver extends Lambda implements Function1 {
    public final int kind;
    public final CountrySearchFragment fragment;

    public SearchStateObserver(CountrySearchFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        int kind  = this.kind;

        CountrySearchFragment fragment  = this.fragment;
        switch (kind) {
            case 0:
                List list = (List) obj;
                f6_2.n("it", list);
                // The list goes to the fragment's countryAdapter together with an ActionRunnable
                // built from the same list and fragment.
                fragment.countryAdapter.q(list, new ActionRunnable(list, 24, fragment));
                return unit;

            case 1:
                LoadingState loadingState = (LoadingState) obj;
                f6_2.n("it", loadingState);
                Companion companion = CountrySearchFragment.companion;
                FrameLayout root = fragment.getBinding().layoutLoading.getRoot();
                f6_2.l("getRoot(...)", root);
                // The loading overlay shows only for LOADING and the empty text only for EMPTY.
                // Example: for LOADED, both are hidden.
                ViewVisibility.setVisible(root, loadingState == LoadingState.LOADING);
                TextView emptyText = fragment.getBinding().tvPhoneNumberCountrySearchEmpty;
                f6_2.l("tvPhoneNumberCountrySearchEmpty", emptyText);
                ViewVisibility.setVisible(emptyText, loadingState == LoadingState.EMPTY);
                return unit;
            default:
                PhoneNumberCountryItem phoneNumberCountryItem = (PhoneNumberCountryItem) obj;
                f6_2.n("it", phoneNumberCountryItem);
                Companion companion2 = CountrySearchFragment.companion;
                // Reading the lazy viewModel creates or fetches the view model on first use. The
                // selection itself runs as an Orbit intent with SelectCountryCoroutine.
                PhoneNumberCountrySearchViewModel phoneNumberCountrySearchViewModel = (PhoneNumberCountrySearchViewModel) fragment.viewModel.getValue();
                SimpleSyntaxExtensionsKt.intent(phoneNumberCountrySearchViewModel, new SelectCountryCoroutine(phoneNumberCountrySearchViewModel, phoneNumberCountryItem, null));
                return unit;
        }
    }
}
