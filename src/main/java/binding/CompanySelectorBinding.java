/*
 * Wraps view_company_selector for the screens that show the current company: bind takes the root
 * Toolbar and looks up its four child views by id.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Holds the views of the company selector toolbar (layout view_company_selector). */
public final class CompanySelectorBinding implements ViewBinding {

    public final Toolbar root;
    public final View viewCompanySelector;
    public final TextView tvName;
    public final TextView tvDescription;
    public final ImageView ivArrowDownSelector;

    public CompanySelectorBinding(Toolbar root, View viewCompanySelector, TextView tvName,
            TextView tvDescription, ImageView ivArrowDownSelector) {
        this.root = root;
        this.viewCompanySelector = viewCompanySelector;
        this.tvName = tvName;
        this.tvDescription = tvDescription;
        this.ivArrowDownSelector = ivArrowDownSelector;
    }

    @Override
    public View getRoot() {
        // Returns the Toolbar itself as the binding's root.
        return root;
    }

    public static CompanySelectorBinding bind(View view) {
        // The root must be a Toolbar or the cast throws ClassCastException; the child lookups are
        // not checked, so an absent id leaves that field null.
        return new CompanySelectorBinding((Toolbar) view, view.findViewById(R.id.viewCompanySelector),
                view.findViewById(R.id.tvName), view.findViewById(R.id.tvDescription),
                view.findViewById(R.id.ivArrowDownSelector));
    }
}
