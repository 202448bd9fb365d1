/*
 * One-argument callbacks that push PinInputFragment view-model output into the pin screen's views;
 * kind selects both the expected argument type and the effect. Kind 0 takes a PinInputState; kinds
 * 1, 4 and 5 take a Boolean; kind 2 takes a StringResource; kind 3 and any higher kind take a
 * String. A mismatched argument throws ClassCastException in invoke. Kinds 4 and 5 install
 * PinInputAction kinds 1 and 2 as the keyboard's right button, while kind 0 decides whether that
 * button is visible at all.
 */
package app.lifecycle;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.core_views.view.pin.PinView;
import ru.zalsavel.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;

import taxi.protaxi.R;

import ui.bindings2.PinBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class PinInputCallback extends Lambda implements Function1 {
    public final int kind;
    public final PinInputFragment fragment;

    public PinInputCallback(PinInputFragment pinInputFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = pinInputFragment;
    }

    /**
     * Kind 3 reacts only to an empty string, clearing pvPin and notifying its listener with "".
     * Any other kind forwards the string to the view model through a PinEntryCoroutine intent.
     */
    public final void onPinChanged(String str) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(str, "it");
                // A non-empty value such as "12" is ignored, so this branch never copies digits
                // into the view.
                if (str.length() == 0) {
                    PinInputFragment pinInputFragment = this.fragment;
                    KProperty[] properties = PinInputFragment.viewBindingProperties;
                    PinView pinView = pinInputFragment.getBinding1().pvPin;
                    pinView.pin = "";
                    pinView.refresh();
                    pinView.onPinChangeListener.invoke(pinView.pin);
                    return;
                }
                return;
            default:
                PinInputFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(str, "it");
                PinInputViewModel viewModel = owner.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new PinEntryCoroutine(str, viewModel, null));
                return;
        }
    }

    /**
     * Kind 1 switches between the loading and input layouts. Kinds 4 and 5 act only on true and
     * leave the right button unchanged on false.
     */
    public final void onToggle(boolean z) {
        switch (this.kind) {
            case 1: {
                PinInputFragment pinInputFragment = this.fragment;
                KProperty[] properties = PinInputFragment.viewBindingProperties;
                PinBinding binding1 = pinInputFragment.getBinding1();
                View pinKeyboard = binding1.pinKeyboard;
                pinKeyboard.setEnabled(!z);
                View tvPinTitle = binding1.tvPinTitle;
                Intrinsics.checkNotNullExpressionValue(tvPinTitle, "tvPinTitle");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. With z true, the title and pin
                // dots are removed from the layout and only cpiPin shows; with z false, the
                // reverse holds.
                tvPinTitle.setVisibility(z ^ true ? 0 : 8);
                View pvPin = binding1.pvPin;
                Intrinsics.checkNotNullExpressionValue(pvPin, "pvPin");
                pvPin.setVisibility(z ^ true ? 0 : 8);
                View cpiPin = binding1.cpiPin;
                Intrinsics.checkNotNullExpressionValue(cpiPin, "cpiPin");
                cpiPin.setVisibility(z ? 0 : 8);
                return;
            }
            case 4:
                if (z) {
                    PinInputFragment pinInputFragment2 = this.fragment;
                    KProperty[] properties = PinInputFragment.viewBindingProperties;
                    // Kind 4 on true makes the right button a delete key that runs PinInputAction
                    // kind 1, which removes the last digit.
                    pinInputFragment2.getBinding1().pinKeyboard.setRightCustomButton(R.drawable.ic_delete, new PinInputAction(pinInputFragment2, 1));
                    return;
                }
                return;
            default:
                if (z) {
                    PinInputFragment pinInputFragment3 = this.fragment;
                    KProperty[] properties = PinInputFragment.viewBindingProperties;
                    // Kind 5, or any other kind that reaches this branch, on true makes the button
                    // a fingerprint key that runs PinInputAction kind 2, which starts
                    // PinInputLaunchBlockA.
                    pinInputFragment3.getBinding1().pinKeyboard.setRightCustomButton(R.drawable.ic_fingerprint, new PinInputAction(pinInputFragment3, 2));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                PinInputState state = (PinInputState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                PinInputFragment pinInputFragment = this.fragment;
                KProperty[] properties = PinInputFragment.viewBindingProperties;
                // Example: canRemove false and canBiometric true keeps the button visible; both
                // false hides it, whatever icon was set earlier.
                pinInputFragment.getBinding1().pinKeyboard.setRightCustomButtonVisible(state.canRemove || state.canBiometric);
                return unit;
            }
            case 1:
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            case 2: {
                StringResource it = (StringResource) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                PinInputFragment pinInputFragment2 = this.fragment;
                KProperty[] properties = PinInputFragment.viewBindingProperties;
                // StringResourceKt.resolveString turns the StringResource into text, using the
                // fragment's X() result, before it is set on tvPinTitle.
                pinInputFragment2.getBinding1().tvPinTitle.setText(StringResourceKt.resolveString(pinInputFragment2.X(), it));
                return unit;
            }
            case 3:
                onPinChanged((String) obj);
                return unit;
            case 4:
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            case 5:
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            default:
                onPinChanged((String) obj);
                return unit;
        }
    }
}
