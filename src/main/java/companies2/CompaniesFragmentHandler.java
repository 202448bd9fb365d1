/*
 * One callback class drives the companies screen, and the index fixed at construction picks its
 * job. Index 0 puts a list into the adapter, 1 shows or clears the close icon, and 2 maps a
 * LoadingState onto the loading view, the swipe refresh and the empty text. Any other index sends
 * a tapped CompanyItem to the view model as an intent. Every branch returns Unit, so callers rely
 * only on the side effects.
 */
package companies2;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.Unit;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_companies_impl.companies.presentation.CompaniesFragment;

import taxi.protaxi.R;

import data.company.CompanyItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.InputValidator;

import kotlin.jvm.internal.Lambda;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class CompaniesFragmentHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke; every value above 2 reaches the default case.
     */
    public final int index;
    public final CompaniesFragment fragment;

    public CompaniesFragmentHandler(CompaniesFragment companiesFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = companiesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        CompaniesFragment companiesFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                companiesFragment.adapter.setItems(list);
                break;
            case 1:
                // True shows a cross icon tinted with the theme attribute colorOnBackground2, and
                // false removes the navigation icon.
                if (((Boolean) obj).booleanValue()) {
                    companiesFragment.getBinding().toolbar.setNavigationIcon(R.drawable.ic_stroke_cross);
                    Drawable navigationIcon = companiesFragment.getBinding().toolbar.getNavigationIcon();
                    // The toolbar may give back no drawable; then the tint is skipped and control
                    // reaches the outer break.
                    if (navigationIcon != null) {
                        navigationIcon.setTint(InputValidator.resolveColor(companiesFragment.requireContext(), R.attr.colorOnBackground2));
                        break;
                    }
                } else {
                    companiesFragment.getBinding().toolbar.setNavigationIcon((Drawable) null);
                    break;
                }
                break;
            case 2:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                View root = companiesFragment.getBinding().loading.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // 0 is View.VISIBLE and 8 is View.GONE, so the loading view shows only for
                // LOADING.
                root.setVisibility(loadingState == LoadingState.LOADING ? 0 : 8);
                // Each of the three views responds to one state. For LOADED the loading view and
                // the empty text are hidden and the refresh spinner stops.
                companiesFragment.getBinding().swipeRefresh.setRefreshing(loadingState == LoadingState.REFRESHING);
                View textView = companiesFragment.getBinding().tvEmpty;
                Intrinsics.checkNotNullExpressionValue(textView, "tvEmpty");
                textView.setVisibility(loadingState == LoadingState.EMPTY ? 0 : 8);
                break;
            default:
                CompanyItem companyItem = (CompanyItem) obj;
                Intrinsics.checkNotNullParameter(companyItem, "it");
                CompaniesViewModel viewModel = companiesFragment.getViewModel();
                // Wraps the tapped item in a CompaniesListEffect and runs it through Orbit's
                // intent on the view model.
                SimpleSyntaxExtensionsKt.intent(viewModel, new CompaniesListEffect(viewModel, companyItem, null));
                break;
        }
        return unit;
    }
}
