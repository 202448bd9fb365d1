package runtime;

import android.view.View;

import app.orderdetails.OrderDetailsSheet;

/**
 * A task that views.ViewTasks runs on [view] before its next draw. Kind 19 (OrderDetailsObserver's render of the order
 * details sheet): the sheet's progress overlay is stretched again over the details block, whose position the new
 * content may have moved.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final Object owner;
    public final int kind;

    public ViewTask(View view, Object owner, int kind) {
        this.view = view;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((OrderDetailsSheet) owner).parCoord();
    }
}
