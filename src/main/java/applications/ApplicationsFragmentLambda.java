/*
 * Routes state updates and item clicks of the applications screen to ApplicationsFragment, with
 * caseIndex choosing one of four handlers in invoke. A CompanyInfo goes to the fragment's toolbar
 * helper, and a list replaces the adapter's items. A LoadingState toggles the progress view, the
 * swipe-refresh spinner and the empty text. An ApplicationItem is sent to the view model as an Add
 * intent, and every handler returns Unit.
 */
package applications;

import android.view.View;

import c7.f6_2;

import java.util.List;

import app.base.CompanyInfo;
import app.items.ApplicationItem;
import app.orders.OrdersController;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_applications_impl.presentation.list.ApplicationsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ApplicationsFragmentLambda extends Lambda implements Function1 {
    /**
     * 0 handles company info, 1 the item list and 2 the loading state; any other value treats the
     * argument as an ApplicationItem.
     */
    public final int caseIndex;
    public final ApplicationsFragment fragment;

    public ApplicationsFragmentLambda(ApplicationsFragment applicationsFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = applicationsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        final ApplicationsFragment applicationsFragment = this.fragment;
        switch (i) {
            case 0:
                CompanyInfo companyInfo = (CompanyInfo) obj;
                f6_2.n("it", companyInfo);
                // The helper field must be set before company info arrives. When it is still null,
                // the branch calls f6_2.R0 with the field name and then throws
                // NullPointerException.
                OrdersController companyToolbarHelper = applicationsFragment.companyToolbarHelper;
                if (companyToolbarHelper != null) {
                    companyToolbarHelper.setCompanyInfo(companyInfo);
                    return unit;
                }
                f6_2.R0("companyToolbarHelper");
                throw null;
            case 1:
                List list = (List) obj;
                f6_2.n("it", list);
                applicationsFragment.getAdapter().setItems(list);
                return unit;
            case 2:
                LoadingState loadingState = (LoadingState) obj;
                f6_2.n("it", loadingState);
                // Each of the three views reacts to one LoadingState: LOADING shows the progress
                // layout, REFRESHING turns on the swipe spinner and EMPTY shows the empty text.
                // With REFRESHING, for example, the progress layout and the empty text are GONE
                // and only the spinner runs. Any other state hides all three.
                boolean isLoading = loadingState == LoadingState.LOADING;
                View progressView = applicationsFragment.getBinding().layoutApplicationsProgress.root;
                f6_2.l("getRoot(...)", progressView);
                // 0 and 8 are View.VISIBLE and View.GONE.
                progressView.setVisibility(isLoading ? 0 : 8);
                applicationsFragment.getBinding().srlApplications.setRefreshing(loadingState == LoadingState.REFRESHING);
                View emptyView = applicationsFragment.getBinding().tvApplicationsEmpty;
                f6_2.l("tvApplicationsEmpty", emptyView);
                emptyView.setVisibility(loadingState == LoadingState.EMPTY ? 0 : 8);
                return unit;
            default:
                ApplicationItem applicationItem = (ApplicationItem) obj;
                f6_2.n("it", applicationItem);
                ApplicationsViewModel viewModel = applicationsFragment.getViewModel();
                // The click does not change any view directly; the Add block gets the view model
                // and the clicked item and runs as an Orbit intent.
                SimpleSyntaxExtensionsKt.intent(viewModel, new Add(viewModel, applicationItem, null));
                return unit;
        }
    }
}
