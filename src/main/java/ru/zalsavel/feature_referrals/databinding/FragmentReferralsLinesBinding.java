/*
 * Binds the referral lines screen: the root is cast to LinearLayout, and the toolbar, the lines
 * list and its progress are found through Views.require, which throws NullPointerException naming
 * a missing id.
 */
package ru.zalsavel.feature_referrals.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import taxi.protaxi.R;

/** Binding of layout fragment_referrals_lines: the toolbar, the lines list and its progress. */
public final class FragmentReferralsLinesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    /**
     * The progress must be a FrameLayout under layout_referrals_line_progress. A view of another
     * class there fails the bind with ClassCastException.
     */
    public final FrameLayout progress;

    private FragmentReferralsLinesBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView recyclerView, FrameLayout progress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReferralsLinesBinding bind(View view) {
        return new FragmentReferralsLinesBinding((LinearLayout) view,
                Views.require(view, R.id.tb_referrals_lines),
                Views.require(view, R.id.rv_referrals_lines),
                Views.require(view, R.id.layout_referrals_line_progress));
    }
}
