/*
 * Two-argument function that takes a LayoutInflater and a parent ViewGroup and returns a view
 * binding. The shared itemBinder instance inflates the item binding. headerBinder inflates the
 * header layout, finds its logo, name and version views, and wraps the root with the two labels in
 * a TwoLabelBinding. If a required view is absent, it throws with that view's resource name.
 */
package app.ui.adapters;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bindings.AppInfoItemBinding;

import c7.f6_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.helpers.a_2;

import taxi.protaxi.R;

import ui.TwoLabelBinding;

import kotlin.jvm.internal.Lambda;

// Id 0 inflates the item binding, any other id inflates the app info header binding.
public final class AppInfoBinderFactory extends Lambda implements Function2 {
    /**
     * itemBinder takes branch 0, and headerBinder, with id 1, takes the default branch.
     */
    public static final AppInfoBinderFactory itemBinder = new AppInfoBinderFactory(0);
    public static final AppInfoBinderFactory headerBinder = new AppInfoBinderFactory(1);
    public final int $r8$classId;

    public AppInfoBinderFactory(int i) {
        // The 2 is the number of arguments that invoke accepts.
        super(2);
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) obj;
                    ViewGroup viewGroup = (ViewGroup) obj2;
                    f6_2.n("layoutInflater", layoutInflater);
                    f6_2.n("parent", viewGroup);
                    return AppInfoItemBinding.inflate(layoutInflater, viewGroup);
                }
            default:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) obj;
                    ViewGroup viewGroup = (ViewGroup) obj2;
                    f6_2.n("layoutInflater", layoutInflater);
                    f6_2.n("parent", viewGroup);
                    // The layout is inflated against the parent but not attached to it, which is
                    // left to the caller.
                    View inflate = layoutInflater.inflate(R.layout.item_app_info_header, viewGroup, false);
                    int i = R.id.iv_app_info_logo;
                    // The logo is only checked for presence and is not kept in the binding.
                    if (((ShapeableImageView) a_2.e(inflate, R.id.iv_app_info_logo)) != null) {
                        int i2 = R.id.tv_app_info_name;
                        TextView textView = (TextView) a_2.e(inflate, R.id.tv_app_info_name);
                        if (textView != null) {
                            int i3 = R.id.tv_app_info_version;
                            TextView textView2 = (TextView) a_2.e(inflate, R.id.tv_app_info_version);
                            if (textView2 != null) {
                                // The root of the header layout must be a LinearLayout, or this
                                // cast throws ClassCastException.
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                return new TwoLabelBinding(linearLayout, textView, textView2);
                            }
                            // i always holds the id of the first view that was not found. For
                            // example, with name found and version missing, i becomes the version
                            // id.
                            i = i3;
                        } else {
                            i = i2;
                        }
                    }
                    // The numeric id is turned into its resource name so the exception message
                    // says which view is missing.
                    String resourceName = inflate.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
