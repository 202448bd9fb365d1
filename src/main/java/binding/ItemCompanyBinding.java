/*
 * Holds the two text views of a company row under its LinearLayout root; the constructor only
 * stores references, so whoever builds this object must already have found these views.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout item_company (a company row: its title and its type).
 */
public final class ItemCompanyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCompanyTitle;
    public final TextView tvCompanyType;

    public ItemCompanyBinding(LinearLayout rootView, TextView tvCompanyTitle, TextView tvCompanyType) {
        this.rootView = rootView;
        this.tvCompanyTitle = tvCompanyTitle;
        this.tvCompanyType = tvCompanyType;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
