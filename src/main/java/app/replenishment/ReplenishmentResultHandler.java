/*
 * Result callback for the replenishment fragment; the $r8$classId fixed at construction decides
 * what a (requestKey, value) pair does. Ids 0 to 2 pass a Bundle to a, where 0 starts
 * SwitchReplenishmentSource with the chosen origin, 1 starts ShowIfEnabled, and 2 starts
 * AcquiringResultHandler. Id 3 takes an Amount, applies y.d_2.v to the action list and starts
 * AmountSetterContinuation, and any other id takes an email and starts SetTitleAndRefresh.
 * requestKey never chooses a branch.
 */
package app.replenishment;

import kotlin.Unit;

import android.os.Bundle;

import origins.ReplenishmentOrigin;

import c7.f6_2;

import kotlin.jvm.functions.Function2;

import ru.zalsavel.component.amount_input.model.Amount;
import ru.zalsavel.core.view.DisposableRecyclerView;
import ru.zalsavel.feature_acquiring_api.presentation.model.AcquiringResultModel;
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ReplenishmentResultHandler extends Lambda implements Function2 {
    public final int $r8$classId;
    public final ReplenishmentFragment fragment;

    public ReplenishmentResultHandler(ReplenishmentFragment replenishmentFragment, int i10) {
        super(2);
        this.$r8$classId = i10;
        this.fragment = replenishmentFragment;
    }

    /**
     * Handles the ids that carry a Bundle. Any id other than 0 or 1 takes the default branch,
     * which is how invoke's id 2 reaches the acquiring-result case.
     */
    public final void a(Bundle bundle, String requestKey) {
        int i10 = this.$r8$classId;
        ReplenishmentFragment replenishmentFragment = this.fragment;
        switch (i10) {
            case 0:
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("bundle", bundle);
                ReplenishmentViewModel viewModel = replenishmentFragment.getViewModel();
                // If no origin is found under this key, the method ends in IllegalStateException
                // rather than skipping the event.
                ReplenishmentOrigin replenishmentOrigin = (ReplenishmentOrigin) b0.f_2.H(bundle, "REPLENISHMENT_SOURCE_RESULT_KEY", ReplenishmentOrigin.class);
                if (replenishmentOrigin != null) {
                    viewModel.getClass();
                    SimpleSyntaxExtensionsKt.intent(viewModel, new SwitchReplenishmentSource(viewModel, replenishmentOrigin, null));
                    return;
                }
                throw new IllegalStateException("Parcelable with key REPLENISHMENT_SOURCE_RESULT_KEY must exist".toString());
            case 1:
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("<anonymous parameter 1>", bundle);
                ReplenishmentViewModel viewModel2 = replenishmentFragment.getViewModel();
                viewModel2.getClass();
                // The bundle's content is not read; any result for this id starts the intent.
                SimpleSyntaxExtensionsKt.intent(viewModel2, new ShowIfEnabled(viewModel2, null));
                return;
            default:
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("bundle", bundle);
                ReplenishmentViewModel viewModel3 = replenishmentFragment.getViewModel();
                // Follows the same pattern as id 0, under the key stateResult and typed as
                // AcquiringResultModel.
                AcquiringResultModel acquiringResultModel = (AcquiringResultModel) b0.f_2.H(bundle, "stateResult", AcquiringResultModel.class);
                if (acquiringResultModel != null) {
                    viewModel3.getClass();
                    SimpleSyntaxExtensionsKt.intent(viewModel3, new AcquiringResultHandler(acquiringResultModel, viewModel3, null));
                    return;
                }
                throw new IllegalStateException("Parcelable with key stateResult must exist".toString());
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The key is cast to String but used only in the checks below, never to pick a branch.
        String requestKey = (String) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                a((Bundle) obj2, requestKey);
                return unit;
            case 1:
                a((Bundle) obj2, requestKey);
                return unit;
            case 2:
                // Reaches a's default branch, the acquiring-result case.
                a((Bundle) obj2, requestKey);
                return unit;
            case 3:
                Amount sum = (Amount) obj2;
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("sum", sum);
                KProperty[] kPropertyArr = ReplenishmentFragment.propertyReferences;
                DisposableRecyclerView rvCommonAction = this.fragment.getBinding().rvCommonAction;
                f6_2.l("rvCommonAction", rvCommonAction);
                // Applied to rvCommonAction before the amount intent is started, so its effect
                // comes first.
                y.d_2.v(rvCommonAction);
                ReplenishmentViewModel viewModel = this.fragment.getViewModel();
                viewModel.getClass();
                // The amount is stored, and the error cleared, through AmountSetterContinuation.
                SimpleSyntaxExtensionsKt.intent(viewModel, new AmountSetterContinuation(viewModel, sum, null));
                return unit;
            default:
                // Every id of 4 or more lands here and casts the value to String; a value of any
                // other type throws ClassCastException.
                String email = (String) obj2;
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("email", email);
                ReplenishmentViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(viewModel2, new SetTitleAndRefresh(viewModel2, email, null));
                return unit;
        }
    }
}
