/*
 * Acts on one value for MoreFragment, with the kind of value chosen by the type fixed at
 * construction. Type 0 pushes CompanyInfo to the company toolbar helper and type 1 submits a new
 * item list to the adapter. Type 2 switches between the loading shimmer and the content for a
 * LoadingState. Type 3 returns item spacing for a list position, and any other type sends a tapped
 * MoreModuleItem to the view model as an intent. Only type 3 returns something other than Unit.
 */
package app.loading2;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import c7.f6_2;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.base.CompanyInfo;
import app.holder.ItemSpacing;
import app.items.TitleItem;
import app.listitems.MoreModuleItem;
import app.orders.OrdersController;
import app.ui.binding2.ListScreenBinding;
import app.ui.binding2.ShimmerBinding;

import app.style.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_more_impl.presentation.MoreFragment;

import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import viewext.ViewVisibility;
import kotlin.collections.CollectionsKt;

public final class MoreStateObserver extends Lambda implements Function1 {
    public final MoreFragment fragment;
    public final int type;

    public MoreStateObserver(final MoreFragment fragment, final int variant) {
        super(1);
        this.type = variant;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(final Object value) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        MoreFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                CompanyInfo companyInfo = (CompanyInfo) value;
                f6_2.n("it", companyInfo);
                OrdersController controller = fragment.companyToolbarHelper;
                // The helper must be set before company info is observed. When it is null, f6_2.R0
                // is called and a null throw follows, so this path never returns normally.
                if (controller == null) {
                    f6_2.R0("companyToolbarHelper");
                    throw null;
                }
                controller.setCompanyInfo(companyInfo);
                break;
            }
            case 1: {
                List it = (List) value;
                f6_2.n("it", it);
                fragment.adapter.p(it);
                break;
            }
            case 2: {
                LoadingState it = (LoadingState) value;
                f6_2.n("it", it);
                // Only LOADING hides the content behind the shimmer. REFRESHING keeps the content
                // visible and shows the swipe indicator instead.
                boolean isLoading = it == LoadingState.LOADING;
                KProperty[] properties = MoreFragment.delegatedProperties;
                ListScreenBinding binding = fragment.getBinding();
                ShimmerFrameLayout shimmerFrameLayout = binding.loadingState.secondaryShimmer;
                f6_2.l("shimmerFrameLayout", shimmerFrameLayout);
                ViewVisibility.setVisible(shimmerFrameLayout, isLoading);
                ConstraintLayout constraintLayout = binding.contentLayout;
                f6_2.l("clMoreContainer", constraintLayout);
                ViewVisibility.setVisible(constraintLayout, !isLoading);
                ShimmerBinding shimmerBinding = binding.loadingState;
                if (isLoading) {
                    e_2 shimmerDrawable = shimmerBinding.secondaryShimmer.b;
                    ValueAnimator animator = shimmerDrawable.e;
                    // Starts the animator only if it exists, has not already started and the
                    // drawable has a callback, so repeated LOADING values do not restart it.
                    if (animator != null && !animator.isStarted() && shimmerDrawable.getCallback() != null) {
                        shimmerDrawable.e.start();
                    }
                } else {
                    shimmerBinding.secondaryShimmer.b();
                }
                // Runs for every LoadingState value, so the refresh spinner is on exactly while
                // the state is REFRESHING.
                binding.swipeRefresh.setRefreshing(it == LoadingState.REFRESHING);
                break;
            }
            case 3: {
                int intValue = ((Number) value).intValue();
                // getOrNull gives null for an out-of-range position, which then gets spacing 0
                // instead of failing. For example, a position holding a TitleItem yields
                // ItemSpacing.of(8).
                if (CollectionsKt.getOrNull(fragment.adapter.e.f, intValue) instanceof TitleItem) {
                    // Reuses the local copy of type to hold the spacing value; the type field
                    // itself is unchanged.
                    type = 8;
                } else {
                    type = 0;
                }
                return ItemSpacing.of(type);
            }
            default: {
                // A value that is not a MoreModuleItem throws ClassCastException before any intent
                // is sent.
                MoreModuleItem it2 = (MoreModuleItem) value;
                f6_2.n("it", it2);
                MainViewModel viewModel = fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new SupportEventHandlerSuspend(null, it2, viewModel));
                break;
            }
        }
        return unit;
    }
}
