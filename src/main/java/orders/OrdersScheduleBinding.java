package orders;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of the orders schedule's medical book row (item_orders_schedule_medical_book) as the
 * schedule's delegates bind it (util.sequence.DelegateBlock kind 7): the row and its switch, both of
 * which take the row's click. The row's factory builds it as ordersviews.RequisiteStep.
 */
public abstract class OrdersScheduleBinding implements ViewBinding {
    public final LinearLayout root;
    public final SwitchMaterial scheduleSwitch;

    protected OrdersScheduleBinding(LinearLayout root, SwitchMaterial scheduleSwitch) {
        this.root = root;
        this.scheduleSwitch = scheduleSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
