/*
 * Binds the terms summary dialog's layout: the root is cast to LinearLayout, and its one list is
 * found under recycler_view through Views.require. A missing list throws NullPointerException
 * naming the id, and a root that is not a LinearLayout throws ClassCastException.
 */
package ru.zalsavel.feature_referrals.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import taxi.protaxi.R;

/** Binding of layout fragment_referrals_term_dialog: the list of the terms summary's points. */
public final class FragmentReferralsTermDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private FragmentReferralsTermDialogBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReferralsTermDialogBinding bind(View view) {
        return new FragmentReferralsTermDialogBinding((LinearLayout) view, Views.require(view, R.id.recycler_view));
    }
}
