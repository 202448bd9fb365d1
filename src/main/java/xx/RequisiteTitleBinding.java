/*
 * Binds item_requisite_title, whose root is itself the title TextView. bind therefore does no
 * lookup and only casts the root; a layout whose root is not a TextView throws ClassCastException.
 */
package xx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import taxi.protaxi.R;

/** Binding of item_requisite_title: a section title of a requisite form. */
public final class RequisiteTitleBinding implements ViewBinding {
    public final TextView tvTitle;

    private RequisiteTitleBinding(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    @Override
    public TextView getRoot() {
        return tvTitle;
    }

    /**
     * Inflated unattached and added to parent only when asked, as the other row bindings do.
     */
    public static RequisiteTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_requisite_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RequisiteTitleBinding bind(View rootView) {
        return new RequisiteTitleBinding((TextView) rootView);
    }
}
