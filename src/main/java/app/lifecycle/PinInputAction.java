/*
 * Zero-argument callbacks for PinInputFragment, with kind choosing the job. Kind 0 builds and
 * returns a prompt object wired to the main-thread executor and a PinInputAuthenticationCallback.
 * Kinds 1 to 3 return Unit after invokeDirect either removes the last PinView digit or starts
 * PinInputLaunchBlockA or PinInputLaunchBlockB. Any higher kind returns a LambdaViewModelFactory
 * that tells BiometricPromptLambda whether biometrics may be offered. PinInputCallback creates
 * kinds 1 and 2 for the keyboard's right button.
 */
package app.lifecycle;

import androidx.fragment.app.FragmentManager;

import app.base.LambdaViewModelFactory;

import app.orders.BiometricPromptLambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import ru.zalsavel.core_views.view.pin.PinView;
import ru.zalsavel.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;

import tickets.config.TicketsDefaults;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class PinInputAction extends Lambda implements Function0 {
    public final int kind;
    public final PinInputFragment fragment;

    public PinInputAction(PinInputFragment pinInputFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = pinInputFragment;
    }

    /**
     * Handles only kinds 1 to 3, which invoke routes here; the default branch is the kind-3 path
     * and starts PinInputLaunchBlockB.
     */
    public final void invokeDirect() {
        switch (this.kind) {
            case 1: {
                PinInputFragment pinInputFragment = this.fragment;
                KProperty[] properties = PinInputFragment.viewBindingProperties;
                PinView pinView = pinInputFragment.getBinding().pinView;
                // Drop the last entered digit and notify the listener
                if (pinView.pin.length() != 0) {
                    // Example: "482" becomes "48", the view is redrawn, and the listener receives
                    // "48". An empty pin leaves the view untouched and the listener is not called.
                    pinView.pin = kotlin.text.StringsKt.dropLast(pinView.pin, 1);
                    pinView.refresh();
                    pinView.onPinChangeListener.invoke(pinView.pin);
                }
                return;
            }
            case 2: {
                PinInputFragment pinInputFragment2 = this.fragment;
                PinInputViewModel viewModel = pinInputFragment2.getViewModel();
                // The view model serves both as the intent host and as an argument to the launch
                // block.
                SimpleSyntaxExtensionsKt.intent(viewModel, new PinInputLaunchBlockA(viewModel, null));
                return;
            }
            default: {
                PinInputFragment pinInputFragment3 = this.fragment;
                PinInputViewModel viewModel2 = pinInputFragment3.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel2, new PinInputLaunchBlockB(viewModel2, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PinInputFragment pinInputFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so calling kind 0 on a detached fragment fails before any prompt is built.
                Executor executor = androidx.core.content.ContextCompat.getMainExecutor(pinInputFragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
                PinInputAuthenticationCallback callback = new PinInputAuthenticationCallback(pinInputFragment);
                o.v_2 prompt = new o.v_2();
                FragmentActivity activity = pinInputFragment.getActivity();
                FragmentManager fragmentManager = pinInputFragment.getChildFragmentManager();
                o.z_2 promptViewModel = null;
                // Without an activity, no view model is fetched, so the executor and callback are
                // not attached and no lifecycle observer is added; the returned object still
                // receives the child fragment manager.
                if (activity != null) {
                    promptViewModel = (o.z_2) new androidx.appcompat.app.c_2(activity).m(o.z_2.class);
                }
                if (promptViewModel != null) {
                    // An o.u_2 wrapping the view model is registered as an observer of this
                    // fragment's lifecycle.
                    pinInputFragment.getLifecycle().addObserver(new o.u_2(promptViewModel));
                }
                prompt.a = fragmentManager;
                if (promptViewModel != null) {
                    promptViewModel.d = executor;
                    promptViewModel.e = callback;
                }
                return prompt;
            case 1:
                invokeDirect();
                return unit;
            case 2:
                invokeDirect();
                return unit;
            case 3:
                invokeDirect();
                return unit;
            default:
                // Biometrics are offered only if this flag is true and the BiometricManager check returns
                // exactly 0. Any other result disables them.
                Boolean shouldDisplay = TicketsDefaults.SHOULD_BIOMETRIC_PROMPT_DISPLAY;
                Intrinsics.checkNotNullExpressionValue(shouldDisplay, "SHOULD_BIOMETRIC_PROMPT_DISPLAY");
                boolean canUseBiometric = true;
                // Example: if the flag is true but canAuthenticate() returns a non-zero value such
                // as 11, the result is false. If the flag is false, the result is false without
                // querying BiometricManager, because || stops at the first true operand.
                if (!shouldDisplay.booleanValue() || androidx.biometric.BiometricManager.from(pinInputFragment.requireContext()).canAuthenticate() != 0) {
                    canUseBiometric = false;
                }
                // The computed flag is passed, together with the fragment, into
                // BiometricPromptLambda kind 2, which the factory wraps.
                return new LambdaViewModelFactory(new BiometricPromptLambda(2, pinInputFragment, canUseBiometric));
        }
    }
}
