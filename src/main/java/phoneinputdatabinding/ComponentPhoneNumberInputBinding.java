/*
 * Inflates or binds the phone input layout, whose root view is itself the text input layout.
 * Because of that, bind casts the given view to AppTextInputLayout and looks up only the edit text
 * child, so rootView and tilPhoneNumberInput hold the same object. inflate always inflates
 * unattached, adds the view itself when asked, and then goes through bind.
 */
package phoneinputdatabinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.zalsavel.core_views.view.AppTextInputLayout;
import taxi.protaxi.R;

/**
 * Views of component_phone_number_input that PhoneNumberInput binds: the text input layout (the
 * root, whose start icon shows the country flag) and its phone field.
 */
public final class ComponentPhoneNumberInputBinding implements ViewBinding {
    private final AppTextInputLayout rootView;
    public final TextInputEditText etPhoneNumberInput;
    public final AppTextInputLayout tilPhoneNumberInput;

    private ComponentPhoneNumberInputBinding(AppTextInputLayout rootView, TextInputEditText etPhoneNumberInput, AppTextInputLayout tilPhoneNumberInput) {
        this.rootView = rootView;
        this.etPhoneNumberInput = etPhoneNumberInput;
        this.tilPhoneNumberInput = tilPhoneNumberInput;
    }

    public static ComponentPhoneNumberInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated root rather than the parent,
        // which bind needs. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.component_phone_number_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentPhoneNumberInputBinding bind(View view) {
        int id = R.id.et_phone_number_input;
        TextInputEditText etPhoneNumberInput = ViewBindings.findChildViewById(view, id);
        if (etPhoneNumberInput != null) {
            // A root that is not an AppTextInputLayout fails this cast with ClassCastException.
            AppTextInputLayout tilPhoneNumberInput = (AppTextInputLayout) view;
            return new ComponentPhoneNumberInputBinding(tilPhoneNumberInput, etPhoneNumberInput, tilPhoneNumberInput);
        }
        // A missing phone field ends in a NullPointerException naming the id's resource name, not
        // a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
