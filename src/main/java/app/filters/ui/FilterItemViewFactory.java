/*
 * Inflates the view binding for one filter row from a layout inflater and a parent view group:
 * INPUT gives a text input row and SWITCH gives a switch row. The two shared instances hold no
 * state besides the variant, and each call returns a new binding.
 */
package app.filters.ui;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.InputFieldBinding;
import app.ui.binding.SwitchBinding;

import c7.f6_2;

import com.google.android.material.switchmaterial.SwitchMaterial;

import taxi.protaxi.R;

import kotlin.jvm.internal.Lambda;

public final class FilterItemViewFactory extends Lambda implements Function2 {

    public static final FilterItemViewFactory INPUT = new FilterItemViewFactory(0);

    public static final FilterItemViewFactory SWITCH = new FilterItemViewFactory(1);

    /** Selects which binding is inflated. */
    public final int variant;

    public FilterItemViewFactory(int variant) {
        // 2 is the arity of the function, which matches the two arguments invoke takes.
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        InputFieldBinding inputFieldBinding;
        View view;
        switch (this.variant) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup viewGroup = (ViewGroup) second;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                inputFieldBinding = InputFieldBinding.inflate(layoutInflater, viewGroup);
                view = inputFieldBinding.input;
                // Because focus and long-click are turned off, the field cannot take keyboard
                // focus or open long-press text actions.
                view.setFocusable(false);
                view.setLongClickable(false);
                break;
            default:
                LayoutInflater layoutInflater2 = (LayoutInflater) first;
                ViewGroup viewGroup2 = (ViewGroup) second;
                f6_2.n("layoutInflater", layoutInflater2);
                f6_2.n("parent", viewGroup2);
                // attachToRoot is false, so the parent only supplies layout parameters and the
                // view is not added to it here.
                View inflated = layoutInflater2.inflate(R.layout.item_filters_switch_input, viewGroup2, false);
                // missingId follows the first required child not yet found, the switch first and
                // then the title, so the exception names the view that is absent.
                int missingId = R.id.switch_filters_switch_input;
                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflated, R.id.switch_filters_switch_input);
                if (switchMaterial != null) {
                    missingId = R.id.tv_filters_switch_input_title;
                    // The title is only checked to exist; the binding keeps just the root and the
                    // switch.
                    if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_filters_switch_input_title)) != null) {
                        return new SwitchBinding((ConstraintLayout) inflated, switchMaterial);
                    }
                }
                // Reached when either child is missing. For example, with the switch present and
                // the title absent, the message ends with the resource name of
                // tv_filters_switch_input_title.
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
        }
        return inputFieldBinding;
    }
}
