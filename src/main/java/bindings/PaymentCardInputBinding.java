/*
 * Binds item_text_input: inflate builds the layout, and bind finds the edit text inside the
 * AppTextInputLayout root, which is also the input layout itself.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.zalsavel.core_views.view.AppTextInputLayout;

import taxi.protaxi.R;

/**
 * Binding of item_text_input: a text field (et_text_input) in its input layout, which is the root.
 */
public final class PaymentCardInputBinding implements ViewBinding {
    public final AppTextInputLayout root;

    public final AppTextInputLayout inputLayout;

    public final AppTextInputLayout textInputLayout;

    public final TextInputEditText editText;

    public PaymentCardInputBinding(AppTextInputLayout root, TextInputEditText editText) {
        this.root = root;
        // root, inputLayout and textInputLayout are one object under three names, so setting an
        // error or hint through any of them affects the same layout.
        this.inputLayout = root;
        this.textInputLayout = root;
        this.editText = editText;
    }

    public static PaymentCardInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root; with attachToParent true, parent
        // must be non-null for the addView below.
        View view = inflater.inflate(R.layout.item_text_input, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PaymentCardInputBinding bind(View view) {
        // A missing et_text_input throws with its resource name; a root that is not an
        // AppTextInputLayout fails the cast after the lookup.
        TextInputEditText editText = ViewBindings.findChildViewById(view, R.id.et_text_input);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.et_text_input)));
        }
        return new PaymentCardInputBinding((AppTextInputLayout) view, editText);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
