/*
 * Inflates one of two schedule item layouts into a view binding, given a LayoutInflater and a
 * parent ViewGroup. Variant 0, the PROFESSION instance, builds a ProfessionItemBinding around a
 * Chip, and any other variant, such as PROFESSION_LIST, builds a ProfessionListBinding around a
 * RecyclerView.
 */
package app.adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import schedulebindings.ProfessionItemBinding;
import schedulebindings.ProfessionListBinding;

import taxi.protaxi.R;

public final class ScheduleItemFactory extends Lambda implements Function2 {
    public static final ScheduleItemFactory PROFESSION = new ScheduleItemFactory(0);
    public static final ScheduleItemFactory PROFESSION_LIST = new ScheduleItemFactory(1);
    public final int variant;

    public ScheduleItemFactory(int i) {
        super(2);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                // Both arguments are checked before inflating, so a null inflater or parent fails
                // here rather than inside inflate.
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Passing false keeps the new view out of the parent; the parent only supplies
                // layout parameters, and attaching the view is left to the caller.
                View inflate = layoutInflater.inflate(R.layout.item_orders_schedule_profession, viewGroup, false);
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                Chip chip = (Chip) inflate;
                // The Chip is the layout's root, so the same view fills both the root and the chip
                // slots of the binding.
                return new ProfessionItemBinding(chip, chip);
            }
            default: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = layoutInflater.inflate(R.layout.item_orders_schedule_professions, viewGroup, false);
                if (inflate2 == null) {
                    throw new NullPointerException("rootView");
                }
                // The cast requires the list layout's root to be a RecyclerView, which again
                // serves as both root and list.
                RecyclerView recyclerView = (RecyclerView) inflate2;
                return new ProfessionListBinding(recyclerView, recyclerView);
            }
        }
    }
}
