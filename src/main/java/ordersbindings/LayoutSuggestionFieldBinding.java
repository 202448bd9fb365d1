/*
 * Binds an input layout whose root is itself the AppTextInputLayout. bind rejects a null view,
 * finds the inner edit text by id and casts the root. Because the root and the input layout are
 * one view, rootView and tilTextInput always hold the same object.
 */
package ordersbindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.zalsavel.core_views.view.AppTextInputLayout;

import taxi.protaxi.R;

/**
 * Binding of layout_suggestion_field: an input layout whose text field opens a suggestion search
 * (the city and street fields of the orders location selection).
 */
public final class LayoutSuggestionFieldBinding implements ViewBinding {
    public final AppTextInputLayout rootView;

    public final AppTextInputLayout tilTextInput;

    public final TextInputEditText etTextInput;

    private LayoutSuggestionFieldBinding(AppTextInputLayout rootView, TextInputEditText etTextInput) {
        this.rootView = rootView;
        // An alias of rootView, exposed under the input layout's own name.
        this.tilTextInput = rootView;
        this.etTextInput = etTextInput;
    }

    public static LayoutSuggestionFieldBinding bind(View view) {
        // A null view fails at once with the message "rootView", before any lookup.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextInputEditText editText = view.findViewById(R.id.et_text_input);
        if (editText == null) {
            String name = view.getResources().getResourceName(R.id.et_text_input);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The cast throws ClassCastException if the layout's root is not an AppTextInputLayout.
        return new LayoutSuggestionFieldBinding((AppTextInputLayout) view, editText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
