/*
 * Two-argument factory that builds a view binding from a LayoutInflater and a parent ViewGroup,
 * choosing the layout by kind. MENU (kind 0) builds an ItemOrdersMenuBinding over a badge, an
 * image and two text views; SUITABLE_EMPTY (any other kind) wraps a single TextView in a
 * TextIntBinding. Both branches hand the inflater and parent to f6_2.n before inflating.
 */
package app.torsatra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.TextIntBinding;

import c7.f6_2;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function2;

import ordersbinding.ItemOrdersMenuBinding;

import ru.zalsavel.component.badge.Badge;

import taxi.protaxi.R;

import kotlin.jvm.internal.Lambda;

public final class OrdersItemDelegate extends Lambda implements Function2 {

    public static final OrdersItemDelegate MENU = new OrdersItemDelegate(0);

    public static final OrdersItemDelegate SUITABLE_EMPTY = new OrdersItemDelegate(1);

    public final int kind;

    public OrdersItemDelegate(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                // attachToRoot is false, so the parent only supplies layout parameters and the
                // view comes back unattached.
                View inflate = layoutInflater.inflate(R.layout.item_orders_menu, viewGroup, false);
                // i always holds the ID being looked up, so when a lookup returns null the
                // exception below names the first missing child; for example a missing image view
                // leaves i at R.id.iv_orders_menu.
                int i = R.id.bg_orders_menu_count;
                Badge badge = (Badge) ViewBindings.findChildViewById(inflate, R.id.bg_orders_menu_count);
                // Children are checked in the order badge, image, subtitle, title, and the binding
                // is built only when all four are found.
                if (badge != null) {
                    i = R.id.iv_orders_menu;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv_orders_menu);
                    if (shapeableImageView != null) {
                        i = R.id.tv_orders_menu_subtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_orders_menu_subtitle);
                        if (textView != null) {
                            i = R.id.tv_orders_menu_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_orders_menu_title);
                            if (textView2 != null) {
                                return new ItemOrdersMenuBinding((ConstraintLayout) inflate, badge, shapeableImageView, textView, textView2);
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups failed; the resource name of that ID
                // is appended to the message.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                View inflate2 = layoutInflater.inflate(R.layout.item_orders_suitable_empty, viewGroup, false);
                // The root of this layout must itself be a TextView, since it is cast directly and
                // passed to TextIntBinding together with 1.
                if (inflate2 != null) {
                    return new TextIntBinding((TextView) inflate2, 1);
                }
                throw new NullPointerException("rootView");
            }
        }
    }
}
