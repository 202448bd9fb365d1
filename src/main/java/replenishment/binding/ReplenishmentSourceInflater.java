/*
 * Inflates the replenishment-source item layout and wraps it in a ReplenishmentSourceBinding. The
 * four child views are looked up in a fixed order: icon, amount, subtitle, then title. The first
 * one that is missing stops the lookup and leads to a NullPointerException naming that view's
 * resource. Only when all four are found is the root cast and the binding built.
 */
package replenishment.binding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import items.ReplenishmentSourceBinding;

import taxi.protaxi.R;

import kotlin.jvm.internal.Lambda;

public final class ReplenishmentSourceInflater extends Lambda<ReplenishmentSourceBinding> implements Function2<LayoutInflater, ViewGroup, ReplenishmentSourceBinding> {
    public static final ReplenishmentSourceInflater INSTANCE = new ReplenishmentSourceInflater(2);

    public ReplenishmentSourceInflater(int i) {
        super(i);
    }

    @Override
    public final ReplenishmentSourceBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup parent2 = parent;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent2, "parent");
        // attachToRoot is false, so the parent supplies only layout parameters and the caller
        // decides when the view is added.
        View rootView = layoutInflater2.inflate(R.layout.item_replenishment_source, parent2, false);
        // i always holds the id currently being looked up, so after a failed lookup it names the
        // missing view for the error message.
        int i = R.id.iv_replenishment_source_icon;
        ShapeableImageView findChildView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_replenishment_source_icon);
        if (findChildView != null) {
            i = R.id.tv_replenishment_source_amount;
            TextView findChildView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_replenishment_source_amount);
            if (findChildView2 != null) {
                i = R.id.tv_replenishment_source_subtitle;
                TextView findChildView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_replenishment_source_subtitle);
                if (findChildView3 != null) {
                    i = R.id.tv_replenishment_source_title;
                    TextView findChildView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_replenishment_source_title);
                    if (findChildView4 != null) {
                        // Assumes the layout's root is a ConstraintLayout; any other root type
                        // fails here with ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        return new ReplenishmentSourceBinding(constraintLayout, findChildView, findChildView2, findChildView3, findChildView4);
                    }
                }
            }
        }
        // The resource name has the form package:id/entry, e.g.
        // taxi.protaxi:id/tv_replenishment_source_title when the title view is missing.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
