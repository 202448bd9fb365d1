/*
 * Two-argument factories for list rows. INFLATE (kind 0) inflates the layout id given as the
 * second argument into the parent and returns the root View. BIND (kind 1) inflates
 * item_more_module with the supplied LayoutInflater, looks up its required children and wraps them
 * in an ItemBinding. BIND throws if any required child is absent. Any kind other than 0 takes the
 * BIND path.
 */
package adapters;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ItemBinding;

import c7.f6_2;

import taxi.protaxi.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MoreModuleViewHolderFactory extends Lambda implements Function2 {
    public static final MoreModuleViewHolderFactory BIND;
    public static final MoreModuleViewHolderFactory INFLATE;
    public final int kind;

    static {
        MoreModuleViewHolderFactory moreModuleViewHolderFactory = new MoreModuleViewHolderFactory(1);
        BIND = moreModuleViewHolderFactory;
        MoreModuleViewHolderFactory moreModuleViewHolderFactory2 = new MoreModuleViewHolderFactory(0);
        INFLATE = moreModuleViewHolderFactory2;
    }

    public MoreModuleViewHolderFactory(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) first;
                int intValue = ((Number) second).intValue();
                f6_2.n("parent", viewGroup);
                // With attachToRoot set to false, the parent supplies the layout params but the
                // view is not added to it, and the returned view is the inflated root.
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(intValue, viewGroup, false);
                f6_2.l("from(parent.context).inf\u2026          false\n        )", viewInflate);
                return viewInflate;
            default:
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup viewGroup2 = (ViewGroup) second;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup2);
                View viewInflate2 = layoutInflater.inflate(R.layout.item_more_module, viewGroup2, false);
                // missingId always holds the id of the child being looked up, so when a lookup
                // returns null the exception names that child. Example: if the arrow and error
                // images exist but the icon does not, missingId is iv_more_module_icon when the
                // chain falls through.
                int missingId = R.id.iv_more_module_arrow;
                if (((ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.iv_more_module_arrow)) != null) {
                    missingId = R.id.iv_more_module_error;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.iv_more_module_error);
                    if (imageView != null) {
                        missingId = R.id.iv_more_module_icon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.iv_more_module_icon);
                        if (imageView2 != null) {
                            missingId = R.id.tv_more_module_subtitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.tv_more_module_subtitle);
                            if (textView != null) {
                                missingId = R.id.tv_more_module_title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.tv_more_module_title);
                                if (textView2 != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // must be one. The error image, icon, subtitle and title go
                                    // into ItemBinding in that order.
                                    return new ItemBinding((ConstraintLayout) viewInflate2, imageView, imageView2, textView, textView2);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingId)));
        }
    }
}
