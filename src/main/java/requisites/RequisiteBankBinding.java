/*
 * Wraps one inflated item_requisite_bank_row view with typed references to its title, bank name
 * and arrow, so callers read fields instead of looking views up by id. inflate creates the view
 * and then goes through bind, which checks each child in turn; the fields are set once in the
 * private constructor and never change.
 */
package requisites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_requisite_bank_row: a requisite's bank title, bank name and navigation arrow. */
public final class RequisiteBankBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind casts the view it is given to ConstraintLayout, so that
     * view must be the root of item_requisite_bank_row.
     */
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView bankNameView;
    public final ImageView navIcon;

    private RequisiteBankBinding(ConstraintLayout root, TextView titleView, TextView bankNameView, ImageView navIcon) {
        this.root = root;
        this.titleView = titleView;
        this.bankNameView = bankNameView;
        this.navIcon = navIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated with attachToParent false so the parent's layout params still apply,
     * and is added to the parent only when asked; with attachToParent true the parent must then be
     * non-null.
     */
    public static RequisiteBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_requisite_bank_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RequisiteBankBinding bind(View rootView) {
        // id always holds the id of the view being looked up, so when a lookup fails the exception
        // names that view: with the title and bank name found but no arrow, the message names
        // iv_requisite_bank_nav_icon.
        int id = R.id.tv_requisite_bank_title;
        TextView titleView = rootView.findViewById(id);
        if (titleView != null) {
            id = R.id.tv_requisite_bank_name;
            TextView bankNameView = rootView.findViewById(id);
            if (bankNameView != null) {
                id = R.id.iv_requisite_bank_nav_icon;
                ImageView navIcon = rootView.findViewById(id);
                if (navIcon != null) {
                    return new RequisiteBankBinding((ConstraintLayout) rootView, titleView, bankNameView, navIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
