/*
 * Inflates a profile list item layout under a parent and wraps its views in a view holder, as a
 * two-argument function taking a LayoutInflater and the parent ViewGroup. Id 0 builds the account
 * deletion item and id 1 the exit item; both have a single TextView as root. Any other id builds
 * the info row, whose ConstraintLayout root holds an icon and two text views. A missing root or
 * child ends in a NullPointerException.
 */
package app.profile.items;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.profile.views.AccountDeletionViewHolder;
import app.profile.views.ExitViewHolder;
import app.profile.views.InfoRowViewHolder;

import c7.f6_2;

import taxi.protaxi.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderFactory extends Lambda implements Function2 {

    public static final ViewHolderFactory ACCOUNT_DELETION = new ViewHolderFactory(0);
    public static final ViewHolderFactory EXIT = new ViewHolderFactory(1);
    public static final ViewHolderFactory INFO_ROW = new ViewHolderFactory(2);
    /**
     * Selects the layout and holder; only ids 0 and 1 have their own branch, so every other value
     * builds an info row.
     */
    public final int classId;

    public ViewHolderFactory(int i) {
        super(2);
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                // attachToRoot is false, so the view is not added to the parent yet but gets
                // layout params from it; adding it is left to whoever receives the holder.
                View viewInflate = layoutInflater.inflate(R.layout.item_profile_account_deletion_item, viewGroup, false);
                if (viewInflate != null) {
                    // The root is cast straight to TextView, so this layout must have a TextView
                    // root or a ClassCastException follows.
                    return new AccountDeletionViewHolder((TextView) viewInflate);
                }
                throw new NullPointerException("rootView");
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                f6_2.n("layoutInflater", layoutInflater2);
                f6_2.n("parent", viewGroup2);
                View viewInflate2 = layoutInflater2.inflate(R.layout.item_profile_exit_item, viewGroup2, false);
                if (viewInflate2 != null) {
                    return new ExitViewHolder((TextView) viewInflate2);
                }
                throw new NullPointerException("rootView");
            default:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                f6_2.n("layoutInflater", layoutInflater3);
                f6_2.n("parent", viewGroup3);
                View viewInflate3 = layoutInflater3.inflate(R.layout.item_profile_info_row_item, viewGroup3, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate3;
                // i holds the id being searched, so the final throw names the first child found
                // missing, checked in the order icon, subtitle, title. For example, a missing
                // subtitle yields a message with the subtitle's resource name.
                int i = R.id.iv_profile_info_row_right_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate3, R.id.iv_profile_info_row_right_icon);
                if (imageView != null) {
                    i = R.id.tv_profile_info_row_subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.tv_profile_info_row_subtitle);
                    if (textView != null) {
                        i = R.id.tv_profile_info_row_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.tv_profile_info_row_title);
                        if (textView2 != null) {
                            return new InfoRowViewHolder(constraintLayout, imageView, textView, textView2);
                        }
                    }
                }
                String resourceName = viewInflate3.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
