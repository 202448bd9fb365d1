package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.zalsavel.component.amount_input.AmountInputEditText;
import ru.zalsavel.core_views.view.AppTextInputLayout;

/**
 * Binding of item_sum_input: the amount field (et_sum_input) in its input layout, which is the root.
 */
public final class PickerBinding implements ViewBinding {
    public final AppTextInputLayout root;

    public final AmountInputEditText currencyPicker;

    public final AppTextInputLayout inputLayout;

    public PickerBinding(AppTextInputLayout root, AmountInputEditText currencyPicker, AppTextInputLayout inputLayout) {
        this.root = root;
        this.currencyPicker = currencyPicker;
        this.inputLayout = inputLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
