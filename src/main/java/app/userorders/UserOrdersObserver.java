/*
 * One callback class serves three observers of the orders fragment, chosen by the kind fixed at
 * construction. Kind 0 hands a list to the orders adapter and shows the empty-page text only for
 * an empty list. Kind 1 maps a LoadingState onto the pull-to-refresh spinner and the progress
 * overlay. Any other kind passes the received string to the view model inside an
 * OrderSelectionHandler intent.
 */
package app.userorders;

import android.widget.FrameLayout;
import android.widget.TextView;

import c7.f6_2;

import companions.UserOrdersFragmentCompanion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.presentation.model.LoadingState;

import views.ViewExtensions;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class UserOrdersObserver extends Lambda implements Function1 {
    public final int kind;
    public final UserOrdersFragment2 fragment;

    public UserOrdersObserver(UserOrdersFragment2 userOrdersFragment2, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = userOrdersFragment2;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean visible = true;
        UserOrdersFragment2 fragment = this.fragment;
        switch(kind) {
            case 0: {
                List list = (List)object;
                fragment.ordersAdapter.q(list, new com.google.android.material.textfield.i_2(9, fragment));
                TextView emptyView = fragment.getBinding().tvUserOrdersPageEmpty;
                f6_2.l("tvUserOrdersPageEmpty", emptyView);
                // A null list hides the empty text just as a non-empty list does; only a non-null
                // empty list shows it.
                if(list == null || !list.isEmpty()) {
                    visible = false;
                }
                ViewExtensions.setVisible(emptyView, visible);
                return unit;
            }
            case 1: {
                LoadingState loadingState = (LoadingState)object;
                f6_2.n("it", loadingState);
                UserOrdersFragmentCompanion companion = UserOrdersFragment2.Companion;
                // The swipe spinner runs only for REFRESHING, and the overlay below is shown only
                // for LOADING, so the two indicators never appear together.
                fragment.getBinding().srlUserOrdersPage.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout progressRoot = fragment.getBinding().layoutUserOrdersPageProgress.rootView;
                f6_2.l("getRoot(...)", progressRoot);
                if(loadingState != LoadingState.LOADING) {
                    visible = false;
                }
                ViewExtensions.setVisible(progressRoot, visible);
                return unit;
            }
            default: {
                String s = (String)object;
                f6_2.n("it", s);
                OrdersListViewState viewModel = fragment.getViewModel();
                // The view model is fetched on each call rather than kept in a field.
                SimpleSyntaxExtensionsKt.intent(viewModel, new OrderSelectionHandler(viewModel, s, null));
                return unit;
            }
        }
    }
}
