/*
 * Four shared Function2 instances create item views for a contacts list, chosen by a fixed index.
 * Index 0, index 2 and the default take a LayoutInflater and a parent and inflate a fixed layout
 * without attaching it. They look up the required children and wrap the result in a binding
 * object, throwing NullPointerException with the resource name when a child is absent. Index 1
 * instead takes a parent and a layout id number and returns the bare inflated View.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import views.CompanyItemBinding;
import views.ImageBinding;
import views.TitleSubtitleBinding;

public final class ItemViewHolderInflater extends Lambda implements Function2 {
    public static final ItemViewHolderInflater CONTACT_BINDING = new ItemViewHolderInflater(0);
    public static final ItemViewHolderInflater LAYOUT_INFLATE = new ItemViewHolderInflater(1);
    public static final ItemViewHolderInflater LOGO_BINDING = new ItemViewHolderInflater(2);
    public static final ItemViewHolderInflater NAME_BINDING = new ItemViewHolderInflater(3);
    /**
     * Fixed per instance; any value other than 0, 1 or 2 takes the default branch and builds a
     * TitleSubtitleBinding.
     */
    public final int index;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Shared by branch 1 and the default branch to hold the inflated root.
        View view;
        switch (this.index) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false, so the view gets the parent's layout params but is not
                // added to the parent here.
                View inflate = layoutInflater.inflate(taxi.protaxi.R.layout.item_contact, viewGroup, false);
                // i10 tracks the id being looked up so that the error names the first missing
                // child. It starts at the image id and moves to the title id once the image is
                // found.
                int i10 = taxi.protaxi.R.id.iv_contact;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, taxi.protaxi.R.id.iv_contact);
                if (imageView != null) {
                    i10 = taxi.protaxi.R.id.tv_contact_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, taxi.protaxi.R.id.tv_contact_title);
                    if (textView != null) {
                        // The root is cast to ConstraintLayout, so the layout's root must be of
                        // that type or a ClassCastException follows.
                        return new CompanyItemBinding((ConstraintLayout) inflate, imageView, textView);
                    }
                }
                // Reached when either child lookup returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
            case 1:
                ViewGroup viewGroup2 = (ViewGroup) obj;
                // The layout id arrives boxed and is read through Number; for example, a boxed
                // Integer id is unboxed and then used as the resource to inflate.
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                view = LayoutInflater.from(viewGroup2.getContext()).inflate(intValue, viewGroup2, false);
                // Kotlin null check on the platform return value; it throws if inflate returned
                // null.
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                return view;
            case 2:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup3, "parent");
                View inflate2 = layoutInflater2.inflate(taxi.protaxi.R.layout.item_contacts_logo, viewGroup3, false);
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, taxi.protaxi.R.id.iv_contacts_logo);
                if (imageView2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(taxi.protaxi.R.id.iv_contacts_logo)));
                }
                // The layout's root must be a FrameLayout for this cast to succeed.
                return new ImageBinding((FrameLayout) inflate2, imageView2);
            default:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup5 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup5, "parent");
                view = layoutInflater3.inflate(taxi.protaxi.R.layout.item_contacts_name, viewGroup5, false);
                if (view != null) {
                    // The single root view fills both fields, so the layout's root itself must be
                    // a TextView.
                    return new TitleSubtitleBinding((TextView) view, (TextView) view);
                }
                // Thrown only if inflate returned null.
                throw new NullPointerException("rootView");
        }
    }

    public ItemViewHolderInflater(int i10) {
        super(2);
        this.index = i10;
    }
}
