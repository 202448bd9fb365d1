/*
 * One Function1 type serves three fragment callbacks, chosen by kind. Kind 0 hands a new item list
 * to the fragment's adapter. Kind 1 maps a LoadingState onto the loading layout and the
 * pull-to-refresh widget. Any other kind turns its String argument into a RetryAgreementsAction
 * intent on the fragment's view model. Every branch returns Unit.
 */
package agreement2;

import android.view.View;

import c7.f6_2;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_terms_impl.terms.presentation.company.CompanyTermsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class CompanyTermsCallback
extends Lambda
implements Function1 {

    /**
     * Selects the branch in invoke; 0 and 1 have their own branches and every other value takes
     * the retry branch.
     */
    public final int kind;
    public final CompanyTermsFragment fragment;

    public CompanyTermsCallback(CompanyTermsFragment companyTermsFragment, int n) {
        super(1);
        this.kind = n;
        this.fragment = companyTermsFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n = this.kind;
        CompanyTermsFragment companyTermsFragment = this.fragment;
        switch (n) {
            case 0: {
                List list = (List)object;
                f6_2.n("it", list);
                companyTermsFragment.adapter.p(list);
                return unit;
            }
            case 1: {
                LoadingState loadingState = (LoadingState)object;
                f6_2.n("it", loadingState);
                KProperty[] delegatedProperties = CompanyTermsFragment.$$delegatedProperties;
                View loadingRoot = companyTermsFragment.getBinding().loadingLayout.rootView;
                f6_2.l("getRoot(...)", loadingRoot);
                // 0 is View.VISIBLE and 8 is View.GONE, so only LOADING shows the loading layout;
                // REFRESHING, LOADED and EMPTY all hide it.
                loadingRoot.setVisibility(loadingState == LoadingState.LOADING ? 0 : 8);
                // The spinner runs only for REFRESHING, so one call never turns on both
                // indicators.
                companyTermsFragment.getBinding().refreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                return unit;
            }
            default: {
                // The argument must still be a String or the cast throws, although its value is
                // not used.
                f6_2.n("<anonymous parameter 0>", (String)object);
                CompanyTermsViewModel companyTermsViewModel = companyTermsFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(companyTermsViewModel, new RetryAgreementsAction(companyTermsViewModel, null));
                return unit;
            }
        }
    }
}
