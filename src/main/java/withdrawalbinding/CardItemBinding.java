/*
 * Keeps references to one inflated condition row's root and its title and value text views, so an
 * adapter can set both texts without looking the views up again. Instances come only from inflate,
 * since the constructor is private.
 */
package withdrawalbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_condition_row: a condition row of the withdrawal's conditions, what it is and its value. */
public final class CardItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView value;

    private CardItemBinding(LinearLayout rootView, TextView title, TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The row is inflated with attachToRoot false, so the parent adds it itself; findViewById
     * gives null if the layout lacks either id.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_condition_row, parent, false);
        return new CardItemBinding((LinearLayout) root, root.findViewById(R.id.tv_condition_row_title), root.findViewById(R.id.tv_condition_row_value));
    }
}
