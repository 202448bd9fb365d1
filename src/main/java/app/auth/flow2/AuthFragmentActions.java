/*
 * Zero-argument callback bound to an AuthFragment, with variant picking what it does. For variants
 * 0 to 2, invoke calls dispatch, which sends an Orbit intent to the fragment's view model, and
 * then returns Unit. For any other variant, invoke reads the isAccountDeleted fragment argument
 * and returns a LambdaViewModelFactory built from it.
 */
package app.auth.flow2;

import androidx.fragment.app.Fragment;

import app.base.LambdaViewModelFactory;

import app.orders.OrdersLoadingState;

import ru.zalsavel.feature_auth_impl.auth.presentation.auth.AuthFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class AuthFragmentActions extends Lambda implements Function0 {
    public final int variant;
    public final AuthFragment fragment;

    public AuthFragmentActions(AuthFragment authFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = authFragment;
    }

    /**
     * Variant 2 lands in the default branch. It reads the view model once and passes that same
     * instance both to the AuthFlowCoroutine and as the intent's target.
     */
    public final void dispatch() {
        switch (this.variant) {
            case 0:
                SimpleSyntaxExtensionsKt.intent(this.fragment.getViewModel(), new ShowScreenCoroutine(2, null));
                return;
            case 1:
                SimpleSyntaxExtensionsKt.intent(this.fragment.getViewModel(), new EmitActionCoroutine(2, null));
                return;
            default:
                PhoneAuthViewModel viewModel = this.fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new AuthFlowCoroutine(viewModel, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            case 1:
                dispatch();
                return Unit.INSTANCE;
            case 2:
                dispatch();
                return Unit.INSTANCE;
            default:
                Fragment fragment = this.fragment;
                // requireArguments throws if the fragment has no arguments Bundle. If the Bundle
                // lacks the isAccountDeleted key, getBoolean returns false.
                boolean isAccountDeleted = fragment.requireArguments().getBoolean("isAccountDeleted");
                OrdersLoadingState loadingState = new OrdersLoadingState(1, fragment, isAccountDeleted);
                return new LambdaViewModelFactory(loadingState);
        }
    }
}
