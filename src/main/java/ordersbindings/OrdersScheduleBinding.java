/*
 * Holds the views of the schedule screen: root, apply button, nested progress binding, list and
 * toolbar. The public constructor stores them as given, and getRoot returns the ConstraintLayout.
 * It shares its simple name with orders.OrdersScheduleBinding, so the import decides which one a
 * caller gets.
 */
package ordersbindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import layoutbindings.ContentBinding;

/**
 * Binding of fragment_orders_schedule ("my schedule"), built by app.hilt.OrdersScheduleBindingFactory
 * (indices 4 and up) from the fragment's view.
 */
public final class OrdersScheduleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnOrdersScheduleApply;

    /**
     * Uses layoutbindings.ContentBinding, by its import, so its inner views are reached through
     * that nested binding.
     */
    public final ContentBinding layoutOrdersScheduleProgress;

    public final RecyclerView rvOrdersSchedule;

    public final MaterialToolbar tbOrdersSchedule;

    public OrdersScheduleBinding(ConstraintLayout rootView, MaterialButton btnOrdersScheduleApply, ContentBinding layoutOrdersScheduleProgress,
            RecyclerView rvOrdersSchedule, MaterialToolbar tbOrdersSchedule) {
        this.rootView = rootView;
        this.btnOrdersScheduleApply = btnOrdersScheduleApply;
        this.layoutOrdersScheduleProgress = layoutOrdersScheduleProgress;
        this.rvOrdersSchedule = rvOrdersSchedule;
        this.tbOrdersSchedule = tbOrdersSchedule;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
