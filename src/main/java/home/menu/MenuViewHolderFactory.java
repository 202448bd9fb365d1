/*
 * Builds view holders for three home-menu-bar row layouts, chosen by variant. Variant 0 inflates
 * the module layout into a BalanceViewHolder, 1 inflates the bar item, and any other value
 * inflates the single item. Each branch inflates against the parent, looks up its required child
 * views in order, and throws NullPointerException naming the first one it cannot find.
 */
package home.menu;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.BalanceViewHolder;
import binding.HomeMenuBarItemViewHolder;
import binding.HomeMenuBarSingleItemViewHolder;

import c7.f6_2;

import ru.zalsavel.component.badge.Badge;

import taxi.protaxi.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MenuViewHolderFactory extends Lambda implements Function2 {
    public final int variant;

    /**
     * One shared instance per variant 0, 1 and 2; the class keeps no state besides variant, so
     * callers can reuse these.
     */
    public static final MenuViewHolderFactory first = new MenuViewHolderFactory(0);
    public static final MenuViewHolderFactory second = new MenuViewHolderFactory(1);
    public static final MenuViewHolderFactory third = new MenuViewHolderFactory(2);

    public MenuViewHolderFactory(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                // attachToRoot false returns the inflated row itself rather than parent, and
                // leaves attaching it to the caller, while parent still supplies the layout
                // params.
                View inflate = layoutInflater.inflate(R.layout.item_home_menu_bar_module, viewGroup, false);
                if (inflate != null) {
                    // The layout's root must be a RecyclerView, or this cast throws
                    // ClassCastException; that root is passed as both constructor arguments.
                    RecyclerView recyclerView = (RecyclerView) inflate;
                    return new BalanceViewHolder(recyclerView, recyclerView);
                }
                // Reached only when inflate returns null.
                throw new NullPointerException("rootView");
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                f6_2.n("layoutInflater", layoutInflater2);
                f6_2.n("parent", viewGroup2);
                View inflate2 = layoutInflater2.inflate(R.layout.item_home_menu_bar, viewGroup2, false);
                // i is set to each child id just before it is looked up, so the exception message
                // names the first missing view.
                int i = R.id.bg_home_menu_bar_badge;
                Badge badge = (Badge) ViewBindings.findChildViewById(inflate2, R.id.bg_home_menu_bar_badge);
                if (badge != null) {
                    i = R.id.iv_home_menu_bar;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_home_menu_bar);
                    if (imageView != null) {
                        i = R.id.tv_home_menu_bar_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_home_menu_bar_title);
                        if (textView != null) {
                            // The root view is cast to CardView, so a layout whose root is of
                            // another type throws ClassCastException.
                            return new HomeMenuBarItemViewHolder((CardView) inflate2, badge, imageView, textView);
                        }
                    }
                }
                // Example: if the badge is found but the image is not, i holds iv_home_menu_bar
                // and the message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
            default:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                f6_2.n("layoutInflater", layoutInflater3);
                f6_2.n("parent", viewGroup3);
                View inflate3 = layoutInflater3.inflate(R.layout.item_home_menu_bar_single, viewGroup3, false);
                // i2 follows the same pattern as i above, tracking the child currently being
                // looked up so that a missing view is reported by its own id.
                int i2 = R.id.bg_home_menu_bar_single_badge;
                Badge badge2 = (Badge) ViewBindings.findChildViewById(inflate3, R.id.bg_home_menu_bar_single_badge);
                if (badge2 != null) {
                    i2 = R.id.iv_home_menu_bar_single;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.iv_home_menu_bar_single);
                    if (imageView2 != null) {
                        i2 = R.id.tv_home_menu_bar_single_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_home_menu_bar_single_title);
                        if (textView2 != null) {
                            return new HomeMenuBarSingleItemViewHolder((CardView) inflate3, badge2, imageView2, textView2);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i2)));
        }
    }
}
