package display;

import android.widget.TextView;

import extensions.OrderBadgeKt;
import ui.order.OrderBadgeItem;

/** The display helper the order details sheet's renderer calls (OrderDetailsObserver id 1). */
public final class FileUtils {
    private FileUtils() {
    }

    /** Shows the order's badge on the view: its text, icon and colours (extensions.setOrderBadge). */
    public static void applyBadge(TextView view, OrderBadgeItem badge) {
        OrderBadgeKt.setOrderBadge(view, badge);
    }
}
