/*
 * Keeps references to one inflated source-balance row's root and its title, subtitle and amount
 * text views, so they are looked up once rather than on each bind. The constructor is private, so
 * inflate is the only way to get an instance.
 */
package withdrawalbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_withdrawal_source: the withdrawal's source balance, its title, name and amount. */
public final class SectionItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView amount;

    private SectionItemBinding(LinearLayout rootView, TextView title, TextView subtitle, TextView amount) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
    }

    /**
     * The root is the row's LinearLayout, the view an adapter adds to its list.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching to the parent; the cast fails if the layout's root is not a
     * LinearLayout, and a missing id leaves that field null.
     */
    public static SectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_withdrawal_source, parent, false);
        return new SectionItemBinding((LinearLayout) root, root.findViewById(R.id.tv_withdrawal_source_title),
                root.findViewById(R.id.tv_withdrawal_source_subtitle), root.findViewById(R.id.tv_withdrawal_source_amount));
    }
}
