package ordersbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.zalsavel.component.badge.Badge;

/**
 * Binding of item_orders_menu, a menu row of the orders list ("My orders" with its count badge,
 * "My schedule" with its days), built by app.torsatra.OrdersItemDelegate.
 */
public final class ItemOrdersMenuBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Badge bgOrdersMenuCount;

    public final ShapeableImageView ivOrdersMenu;

    public final TextView tvOrdersMenuSubtitle;

    public final TextView tvOrdersMenuTitle;

    public ItemOrdersMenuBinding(ConstraintLayout rootView, Badge bgOrdersMenuCount, ShapeableImageView ivOrdersMenu,
            TextView tvOrdersMenuSubtitle, TextView tvOrdersMenuTitle) {
        this.rootView = rootView;
        this.bgOrdersMenuCount = bgOrdersMenuCount;
        this.ivOrdersMenu = ivOrdersMenu;
        this.tvOrdersMenuSubtitle = tvOrdersMenuSubtitle;
        this.tvOrdersMenuTitle = tvOrdersMenuTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
