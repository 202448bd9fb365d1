package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_date_group: the date heading of a group of rows.
 */
public final class DateGroupBinding implements ViewBinding {
    public final TextView root;

    public final TextView tvDate;

    public DateGroupBinding(TextView root, TextView tvDate) {
        this.root = root;
        this.tvDate = tvDate;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
