/*
 * Connects the balance details fragment to its list and its state through one Function1 whose kind
 * picks the role. Kind 0 returns the spacing for an adapter position, kind 1 pushes a new item
 * list into the adapter, and kind 2 applies a LoadingState to the refresh layout and the shimmer
 * placeholder. Any other kind turns an ApplicationItem click into an Orbit intent. All kinds act
 * on the same fragment, reaching the adapter through its lazy delegate and the views through its
 * binding.
 */
package app.balance;

import android.animation.ValueAnimator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c7.f6_2;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import app.holder.DimensionUtils;

import app.items.ApplicationItem;

import app.ui.diff.DiffItem;

import balancecard.BalanceCardItem;

import layout2.EmptyOrientation;

import layout2.Sides;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import viewext.ViewVisibility;
import kotlin.collections.CollectionsKt;

public final class BalanceDetailsObserver extends Lambda implements Function1 {
    /**
     * The fragment that the callbacks act on; its binding must exist whenever kind 2 runs.
     */
    public final BalanceDetailsFragment $tmp0;
    public final int kind;

    public BalanceDetailsObserver(BalanceDetailsFragment balanceDetailsFragment, int i) {
        super(1);
        this.kind = i;
        this.$tmp0 = balanceDetailsFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Object sides;
                int intValue = ((Number) obj).intValue();
                KProperty[] kPropertyArr = BalanceDetailsFragment.delegatedProperties;
                // getOrNull returns null for a position outside the list, so an out-of-range index
                // yields EmptyOrientation instead of throwing.
                List items = ((AsyncListDifferDelegationAdapter) this.$tmp0.adapter$delegate.getValue()).getItems();
                f6_2.l("getItems(...)", items);
                if (((DiffItem) CollectionsKt.getOrNull(items, intValue)) instanceof BalanceCardItem) {
                    // Only card items get spacing: 16dp, 8dp and 16dp for the first three Sides
                    // arguments. Every other row gets EmptyOrientation.
                    int dp = DimensionUtils.dp(8);
                    int dp2 = DimensionUtils.dp(16);
                    int dp3 = DimensionUtils.dp(16);
                    sides = new Sides(dp2, dp, dp3, 8, 0);
                } else {
                    sides = EmptyOrientation.INSTANCE;
                }
                return sides;
            case 1:
                // The list is handed to the AsyncListDiffer-backed adapter, which works out the
                // changed rows against the previous list.
                List list = (List) obj;
                f6_2.n("it", list);
                KProperty[] kPropertyArr2 = BalanceDetailsFragment.delegatedProperties;
                ((AsyncListDifferDelegationAdapter) this.$tmp0.adapter$delegate.getValue()).setItems(list);
                return Unit.INSTANCE;
            case 2:
                LoadingState loadingState = (LoadingState) obj;
                f6_2.n("it", loadingState);
                KProperty[] kPropertyArr3 = BalanceDetailsFragment.delegatedProperties;
                BalanceDetailsFragment balanceDetailsFragment = this.$tmp0;
                SwipeRefreshLayout refreshLayout = balanceDetailsFragment.getBinding().srlBalanceDetails;
                // The spinner shows only for REFRESHING, so a pull-to-refresh keeps the list
                // visible and does not bring up the shimmer.
                refreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                // z is true only for LOADING. Then the list is hidden and the shimmer shown; for
                // LOADED or REFRESHING the list stays visible and the shimmer is hidden.
                boolean z = loadingState == LoadingState.LOADING;
                SwipeRefreshLayout swipeRefreshLayout = balanceDetailsFragment.getBinding().srlBalanceDetails;
                f6_2.l("srlBalanceDetails", swipeRefreshLayout);
                ViewVisibility.setVisible(swipeRefreshLayout, !z);
                ShimmerFrameLayout shimmerFrameLayout = balanceDetailsFragment.getBinding().loadingState.shimmerLayout;
                f6_2.l("getRoot(...)", shimmerFrameLayout);
                ViewVisibility.setVisible(shimmerFrameLayout, z);
                if (z) {
                    // Start the shimmer only if it is not running yet and the drawable is attached
                    ShimmerFrameLayout shimmerDrawable = balanceDetailsFragment.getBinding().loadingState.shimmerLayout;
                    boolean animator = shimmerDrawable.isShimmerStarted();
                    if (!animator) {
                        shimmerDrawable.startShimmer();
                    }
                } else {
                    // Every state other than LOADING stops the shimmer, so the animation never
                    // keeps running while hidden behind the list.
                    balanceDetailsFragment.getBinding().loadingState.shimmerLayout.stopShimmer();
                }
                return Unit.INSTANCE;
            default:
                ApplicationItem applicationItem = (ApplicationItem) obj;
                f6_2.n("it", applicationItem);
                BalanceViewModel balanceViewModel = this.$tmp0.getViewModel();
                // A click becomes an ApplicationClickJob intent carrying the tapped item.
                SimpleSyntaxExtensionsKt.intent(balanceViewModel, new ApplicationClickJob(balanceViewModel, applicationItem, null));
                return Unit.INSTANCE;
        }
    }
}
