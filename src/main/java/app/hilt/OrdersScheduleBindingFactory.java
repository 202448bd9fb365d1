/*
 * One class acts as five functions chosen by switchIndex. Indices 0 to 3 turn the
 * OrdersScheduleState held in a SimpleContext into a copy that differs only in its third argument.
 * Any other index binds a fragment's view into an OrdersScheduleBinding. The four static instances
 * cover only the reducer indices, so a binder needs the public constructor with an index of 4 or
 * more. invoke is the entry point for both roles.
 */
package app.hilt;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.context.SimpleContext;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import layoutbindings.ContentBinding;
import ordersbindings.OrdersScheduleBinding;
import taxi.protaxi.R;
import viewbindings.ViewBindingUtils;

public final class OrdersScheduleBindingFactory extends Lambda implements Function1 {
  public static final OrdersScheduleBindingFactory forScheduleOn = new OrdersScheduleBindingFactory(
      0);

  public static final OrdersScheduleBindingFactory forScheduleOff = new OrdersScheduleBindingFactory(
      1);

  public static final OrdersScheduleBindingFactory forProfessionOn = new OrdersScheduleBindingFactory(
      2);

  public static final OrdersScheduleBindingFactory forProfessionOff = new OrdersScheduleBindingFactory(
      3);

  /**
   * 0 to 3 reduce state; any other value binds views in invoke.
   */
  public final int switchIndex;

  public OrdersScheduleBindingFactory(int switchIndex) {
    super(1);
    this.switchIndex = switchIndex;
  }

  /**
   * Throws ClassCastException if context.state is not an OrdersScheduleState. Each branch passes
   * mask 3 and the same placeholder first two arguments; only the third argument varies: true for
   * indices 0 and 2, false for 1 and for the default branch.
   */
  public final OrdersScheduleState reduce(SimpleContext context) {
    switch (this.switchIndex) {
      case 0: {
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        return OrdersScheduleState.copy$default((OrdersScheduleState) context.state, null, false, true, 3);
      }
      case 1: {
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        return OrdersScheduleState.copy$default((OrdersScheduleState) context.state, null, false, false, 3);
      }
      case 2: {
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        return OrdersScheduleState.copy$default((OrdersScheduleState) context.state, null, false, true, 3);
      }
      default: {
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        return OrdersScheduleState.copy$default((OrdersScheduleState) context.state, null, false, false, 3);
      }
    }
  }

  @Override
  public final Object invoke(Object arg) {
    // Indices 0 to 3 all call reduce, which switches again; any other index must pass a Fragment.
    switch (this.switchIndex) {
      case 0:
        return this.reduce((SimpleContext) arg);
      case 1:
        return this.reduce((SimpleContext) arg);
      case 2:
        return this.reduce((SimpleContext) arg);
      case 3:
        return this.reduce((SimpleContext) arg);
      default: {
        Fragment fragment = (Fragment) arg;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment's view does not exist yet.
        View root = fragment.requireView();
        // missingId moves forward before each lookup, so a failure names the first view not found.
        // For example, if the apply button exists but the progress layout does not, the message
        // names layout_orders_schedule_progress.
        int missingId = R.id.btn_orders_schedule_apply;
        MaterialButton applyButton = (MaterialButton) ViewBindingUtils.findChildView(root, R.id.btn_orders_schedule_apply);
        if (applyButton != null) {
          missingId = R.id.layout_orders_schedule_progress;
          View progressView = ViewBindingUtils.findChildView(root, R.id.layout_orders_schedule_progress);
          if (progressView != null) {
            ContentBinding progressBinding = ContentBinding.bind(progressView);
            missingId = R.id.rv_orders_schedule;
            RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildView(root, R.id.rv_orders_schedule);
            if (recyclerView != null) {
              missingId = R.id.tb_orders_schedule;
              MaterialToolbar toolbar = (MaterialToolbar) ViewBindingUtils.findChildView(root, R.id.tb_orders_schedule);
              if (toolbar != null) {
                // The root view must be a ConstraintLayout, or this cast throws.
                return new OrdersScheduleBinding((ConstraintLayout) root, applyButton, progressBinding, recyclerView, toolbar);
              }
            }
          }
        }

        // Reached only after some lookup returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
  }
}
