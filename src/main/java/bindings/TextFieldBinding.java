/*
 * Holds the date picker row's views under a ConstraintLayout root; the constructor only stores
 * what it is given and looks nothing up.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.zalsavel.core_views.view.AppTextInputLayout;

/**
 * Binding of item_date_picker: the date field, its input layout and the view over them that
 * takes the taps.
 */
public final class TextFieldBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextInputEditText etDatePicker;

    public final AppTextInputLayout inputLayout;

    public final AppTextInputLayout tilDatePicker;

    public final View viewDatePicker;

    public TextFieldBinding(ConstraintLayout root, TextInputEditText etDatePicker, AppTextInputLayout inputLayout, View viewDatePicker) {
        this.root = root;
        this.etDatePicker = etDatePicker;
        this.inputLayout = inputLayout;
        // tilDatePicker is the same object as inputLayout, so both names reach one input layout;
        // the constructor takes no separate argument for it.
        this.tilDatePicker = inputLayout;
        this.viewDatePicker = viewDatePicker;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
