/*
 * Holds the user orders screen's views in public fields, which the caller fills through the
 * constructor, and hands back the outermost LinearLayout through ViewBinding's getRoot.
 */
package userorders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout fragment_user_orders: the toolbar, the tabs of the bid statuses and their pager. */
public final class UserOrdersBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar tbUserOrders;
    public final TabLayout tlUserOrders;
    public final ViewPager2 vpUserOrders;

    /**
     * Each argument is stored as given, with no null check, so a null argument leaves that field
     * null.
     */
    public UserOrdersBinding(LinearLayout root, MaterialToolbar tbUserOrders, TabLayout tlUserOrders, ViewPager2 vpUserOrders) {
        this.root = root;
        this.tbUserOrders = tbUserOrders;
        this.tlUserOrders = tlUserOrders;
        this.vpUserOrders = vpUserOrders;
    }

    @Override
    public View getRoot() {
        // Returns the same LinearLayout the constructor stored as root.
        return root;
    }
}
