/*
 * One-argument callback tied to an OrdersLocationSelectionFragment, where kind selects which part
 * of the fragment's binding it updates. invoke sends String arguments for kinds 1 and 2 to
 * setEditText, and Boolean arguments for kinds 0, 3 and every other value to setViewEnabled. Each
 * call fetches the views through getBinding() at that moment instead of holding references, so the
 * callback always writes to the binding the fragment currently returns.
 */
package app.address.flow;

import android.widget.FrameLayout;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import inputs.InputValidator;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;

import support.CoroutineUtils;
import kotlin.reflect.KProperty;

public final class OrdersLocationSelectionCallback extends Lambda implements Function1 {
    /**
     * Routing by kind: 0 shows or hides the progress overlay, 1 sets the city text, 2 sets the
     * street text, 3 enables or disables the street field, and any other value enables or disables
     * the apply button.
     */
    public final int kind;
    public final OrdersLocationSelectionFragment fragment;

    public OrdersLocationSelectionCallback(OrdersLocationSelectionFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Writes into the city input for kind 1 and into the street input for every other kind, kind 2
     * included. invoke only ever calls this method for kinds 1 and 2.
     */
    public final void setEditText(String text) {
        switch (this.kind) {
            case 1: {
                String str = text;
                // A null text fails this check before any view is touched. The label "it" only
                // names the value in the error message.
                Intrinsics.checkNotNullParameter(str, "it");
                OrdersLocationSelectionFragment hostFragment = this.fragment;
                KProperty[] properties = OrdersLocationSelectionFragment.bindingProperties;
                TextInputEditText editText = hostFragment.getBinding().layoutCity.etTextInput;
                Intrinsics.checkNotNullExpressionValue(editText, "etTextInput");
                InputValidator.setText(editText, str);
                return;
            }
            default: {
                String str = text;
                Intrinsics.checkNotNullParameter(str, "it");
                OrdersLocationSelectionFragment hostFragment = this.fragment;
                KProperty[] properties = OrdersLocationSelectionFragment.bindingProperties;
                TextInputEditText editText = hostFragment.getBinding().layoutStreet.etTextInput;
                Intrinsics.checkNotNullExpressionValue(editText, "etTextInput");
                InputValidator.setText(editText, str);
                return;
            }
        }
    }
    /**
     * Kind 0 toggles the progress overlay's visibility through CoroutineUtils.setVisible, kind 3
     * enables or disables the whole street field layout, and any other kind does the same to the
     * apply button.
     */
    public final void setViewEnabled(boolean enabled) {
        switch(this.kind) {
            case 0: {
                KProperty[] arr = OrdersLocationSelectionFragment.bindingProperties;
                // The progress overlay is a nested binding, so its root FrameLayout is the view
                // whose visibility changes.
                FrameLayout layoutProgress = fragment.getBinding().layoutProgress.root;
                Intrinsics.checkNotNullExpressionValue(layoutProgress, "getRoot(...)");
                CoroutineUtils.setVisible(layoutProgress,enabled);
                return;
            }
            case 3: {
                KProperty[] arr2 = OrdersLocationSelectionFragment.bindingProperties;
                OrdersLocationSelectionFragment streetHost = fragment;
                streetHost.getBinding().layoutStreet.root.setEnabled(enabled);
                return;
            }
            default: {
                KProperty[] arr3 = OrdersLocationSelectionFragment.bindingProperties;
                OrdersLocationSelectionFragment applyHost = fragment;
                applyHost.getBinding().btnApply.setEnabled(enabled);
            }
        }
    }
    @Override
    public final Object invoke(Object p1) {
        // Every branch returns Unit, because this object acts as a Kotlin function that produces
        // no value.
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                // p1 is cast to Boolean and unboxed, so a null or non-Boolean argument throws
                // here. For example, invoke(true) on kind 0 makes the progress overlay visible.
                this.setViewEnabled((boolean)(Boolean)p1);
                return unit;
            case 1:
                // Kinds 1 and 2 both call setEditText, which checks kind again to choose between
                // the city field and the street field.
                this.setEditText((String) p1);
                return unit;
            case 2:
                this.setEditText((String) p1);
                return unit;
            case 3:
                this.setViewEnabled((boolean)(Boolean)p1);
                return unit;
            default:
                // Kinds other than 0 to 3 also expect a Boolean, and setViewEnabled applies it to
                // the apply button.
                this.setViewEnabled((boolean)(Boolean)p1);
                return unit;
        }
    }
}
