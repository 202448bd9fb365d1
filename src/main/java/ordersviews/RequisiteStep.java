/*
 * A binding over a LinearLayout root and the SwitchMaterial inside it that is also an
 * OrdersScheduleBinding: inflate inflates the layout detached, adds it to parent only when asked,
 * and bind finds the switch by id, throwing when it is absent, before construction.
 */
package ordersviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.viewbinding.ViewBindings;
import orders.OrdersScheduleBinding;
import taxi.protaxi.R;

/**
 * Binding of item_orders_schedule_medical_book: the orders schedule's "I have a medical book" switch
 * (checkBox, as the item binder sets it; the delegates read the same views as OrdersScheduleBinding).
 */
public final class RequisiteStep extends OrdersScheduleBinding {
    public final LinearLayout rootView;
    public final SwitchMaterial checkBox;

    private RequisiteStep(LinearLayout rootView, SwitchMaterial checkBox) {
        // The same root and switch go to the OrdersScheduleBinding constructor and into this
        // class's own fields.
        super(rootView, checkBox);
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    /**
     * Overrides with the narrower LinearLayout type, returning the field set in the constructor.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RequisiteStep inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_orders_schedule_medical_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RequisiteStep bind(View rootView) {
        SwitchMaterial checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.check_box));
        }
        // The root must be a LinearLayout, else the cast throws.
        return new RequisiteStep((LinearLayout) rootView, checkBox);
    }
}
