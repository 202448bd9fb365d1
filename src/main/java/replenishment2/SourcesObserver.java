/*
 * One lambda class serving three observers of the replenishment sources fragment, chosen by kind.
 * Kind 0 passes a new item list to the fragment's adapter, kind 1 shows or hides the progress
 * layout for a LoadingState, and any other kind treats its argument as a balance id and starts a
 * SelectBalanceLambda intent on the view model. Each branch returns Unit.
 */
package replenishment2;

import android.widget.FrameLayout;

import c7.f6_2;

import databinding.ReplenishmentSourcesBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import viewext.ViewVisibility;

public final class SourcesObserver extends Lambda implements Function1 {
    /**
     * 0 for the item list, 1 for the loading state, any other value for a selected balance id.
     */
    public final int kind;
    public final ReplenishmentSourcesFragment fragment;

    public SourcesObserver(ReplenishmentSourcesFragment replenishmentSourcesFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = replenishmentSourcesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ReplenishmentSourcesFragment replenishmentSourcesFragment = this.fragment;
        switch (kind) {
            case 0:
                List list = (List) obj;
                replenishmentSourcesFragment.adapter.p(list);
                break;
            case 1:
                LoadingState state = (LoadingState) obj;
                KProperty[] properties = ReplenishmentSourcesFragment.delegatedProperties;
                replenishmentSourcesFragment.getClass();
                // The binding delegate is read with the first delegated property, and the binding
                // is fetched again on every loading-state change rather than cached.
                KProperty property = ReplenishmentSourcesFragment.delegatedProperties[0];
                ReplenishmentSourcesBinding binding = (ReplenishmentSourcesBinding) replenishmentSourcesFragment.bindingDelegate.a(replenishmentSourcesFragment, property);
                FrameLayout progressRoot = binding.content.root;
                f6_2.l("getRoot(...)", progressRoot);
                // Shows the progress layout only while loading.
                ViewVisibility.setVisible(progressRoot, state == LoadingState.LOADING);
                break;
            default:
                // The argument must be a Number; a Long 42, for example, gives balanceId 42, which
                // goes to SelectBalanceLambda together with the view model.
                long balanceId = ((Number) obj).longValue();
                ReplenishmentSourcesViewModel viewModel = (ReplenishmentSourcesViewModel) replenishmentSourcesFragment.viewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new SelectBalanceLambda(balanceId, viewModel, null));
                break;
        }

        return unit;
    }

}
