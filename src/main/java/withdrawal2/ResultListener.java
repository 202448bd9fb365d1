/*
 * Callback for results returned to the withdrawal fragment, with the kind chosen by variant.
 * Variant 0 handles a chosen requisite, 1 an action outcome, and any other value an entered
 * amount. Each branch turns its input into an intent on the fragment's view model. The first two
 * receive a key string and a Bundle, the last a key string and an Amount. The key string is
 * checked for null but not otherwise read.
 */
package withdrawal2;

import android.os.Bundle;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.component.amount_input.model.Amount;
import ru.zalsavel.core.view.DisposableRecyclerView;
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ui.InputValidator;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ResultListener extends Lambda implements Function2 {
    public final int variant;
    public final WithdrawalFragment fragment;

    public ResultListener(WithdrawalFragment fragment, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Only invoke calls this, and only for variants 0 and 1. The default case therefore serves
     * variant 1.
     */
    public final void handleResult(Bundle bundle, String str) {
        int variant = this.variant;
        WithdrawalFragment fragment = this.fragment;
        switch (variant) {
        case 0: {
            Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            WithdrawalViewModel viewModel = fragment.getViewModel();
            // Bundle.getLong returns 0 when the key is absent, so a result without
            // REQUISITE_ID_RESULT_KEY selects requisite id 0.
            long requisiteId = bundle.getLong("REQUISITE_ID_RESULT_KEY");
            SimpleSyntaxExtensionsKt.intent(viewModel, new OnRequisiteSelected(viewModel, requisiteId, null));
            return;
        }
        default: {
            Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            WithdrawalViewModel viewModel = fragment.getViewModel();
            // A missing wasAction key reads as false.
            boolean wasAction = bundle.getBoolean("wasAction");
            SimpleSyntaxExtensionsKt.intent(viewModel, new OnActionResult(viewModel, wasAction, null));
            return;
        }
        }
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        // Variants 0 and 1 share handleResult, which picks the bundle key by variant. Every other
        // value takes the amount path.
        switch (variant) {
        case 0: {
            String str = (String) o;
            handleResult((Bundle) o1, str);
            return unit;
        }
        case 1: {
            String str = (String) o;
            handleResult((Bundle) o1, str);
            return unit;
        }
        default: {
            String str = (String) o;
            Amount sum = (Amount) o1;
            Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(sum, "sum");
            KProperty[] delegatedProperties = WithdrawalFragment.delegatedProperties;
            WithdrawalFragment fragment = this.fragment;
            DisposableRecyclerView recyclerView = fragment.getBinding().rvCommonAction;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvCommonAction");
            // Closes the soft keyboard, using the list view as the anchor, before the amount goes
            // to the view model.
            InputValidator.hideKeyboard(recyclerView);
            WithdrawalViewModel viewModel = fragment.getViewModel();
            // The Amount goes on as it arrived. OnAmountEntered then stores it and clears the
            // earlier validation.
            SimpleSyntaxExtensionsKt.intent(viewModel, new OnAmountEntered(viewModel, sum, null));
            return unit;
        }
        }
    }
}
