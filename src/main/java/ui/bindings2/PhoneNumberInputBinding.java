/*
 * Holds the views of a phone number entry layout: a root ConstraintLayout, a primary
 * MaterialButton, a secondary Button, a nested content block, the phone number input and a title.
 * The constructor only stores the references it is given, and getRoot returns the root layout.
 */
package ui.bindings2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import layouts.ContentBinding;

import ru.zalsavel.component.phone_number_input.PhoneNumberInput;

public final class PhoneNumberInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final Button secondaryButton;
    /**
     * This field is the binding of an included layout rather than a view, so the views inside that
     * block are reached through it.
     */
    public final ContentBinding contentBlock;
    public final PhoneNumberInput phoneNumberInput;
    public final TextView titleView;

    public PhoneNumberInputBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, Button button, ContentBinding contentBinding, PhoneNumberInput phoneNumberInput, TextView textView) {
        this.rootView = constraintLayout;
        this.button = materialButton;
        this.secondaryButton = button;
        this.contentBlock = contentBinding;
        this.phoneNumberInput = phoneNumberInput;
        this.titleView = textView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
