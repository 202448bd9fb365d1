/*
 * Binds a text input field: inflate builds the layout, finds the edit text inside it and wraps
 * both, with the AppTextInputLayout root also returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;

import ru.zalsavel.core_views.view.AppTextInputLayout;

import taxi.protaxi.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputFieldBinding implements ViewBinding {
    public final AppTextInputLayout inputLayout;

    public final TextInputEditText input;

    public InputFieldBinding(AppTextInputLayout inputLayout, TextInputEditText input) {
        this.inputLayout = inputLayout;
        this.input = input;
    }

    public static InputFieldBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // attachToRoot is false, so parent only informs layout parameters and the returned root is
        // not yet added to it.
        View root = inflater.inflate(R.layout.item_input_field, parent, false);
        TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.et_input_field);
        // A missing edit text fails with a NullPointerException naming the resource ID instead of
        // yielding a partial binding.
        if (input == null) {
            String missingId = root.getResources().getResourceName(R.id.et_input_field);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root to be an AppTextInputLayout; any other root type
        // throws ClassCastException.
        return new InputFieldBinding((AppTextInputLayout) root, input);
    }

    @Override
    public View getRoot() {
        return inputLayout;
    }

    public View b() {
        return getRoot();
    }
}
