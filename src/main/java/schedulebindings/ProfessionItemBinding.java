/*
 * Inflates or wraps one profession chip of the orders schedule; the layout's root is the chip, so
 * root and chipProfession are the same Chip, and inflate hands its view to bind.
 */
package schedulebindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;
import taxi.protaxi.R;

/** Binding of item_orders_schedule_profession: a profession chip of the orders schedule (the chip is the root). */
public final class ProfessionItemBinding implements ViewBinding {
    public final Chip root;
    public final Chip chipProfession;

    public ProfessionItemBinding(Chip root, Chip chipProfession) {
        this.root = root;
        this.chipProfession = chipProfession;
    }

    @Override
    public Chip getRoot() {
        return root;
    }

    public static ProfessionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; the chip is added to it just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_orders_schedule_profession, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfessionItemBinding bind(View rootView) {
        // A root that is not a Chip fails this cast.
        return new ProfessionItemBinding((Chip) rootView, (Chip) rootView);
    }
}
