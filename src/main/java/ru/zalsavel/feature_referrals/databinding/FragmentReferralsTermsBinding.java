/*
 * Binds the programme terms screen: the root is cast to LinearLayout, and the toolbar and terms
 * list are found through Views.require, which throws NullPointerException naming a missing id.
 */
package ru.zalsavel.feature_referrals.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import taxi.protaxi.R;

/** Binding of layout fragment_referrals_terms: the toolbar and the list of the programme's terms. */
public final class FragmentReferralsTermsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The field is named after its id, tb_referrals_common, although it holds this screen's
     * toolbar.
     */
    public final MaterialToolbar tbReferralsCommon;
    public final RecyclerView recyclerView;

    private FragmentReferralsTermsBinding(LinearLayout rootView, MaterialToolbar tbReferralsCommon, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tbReferralsCommon = tbReferralsCommon;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReferralsTermsBinding bind(View view) {
        return new FragmentReferralsTermsBinding((LinearLayout) view,
                Views.require(view, R.id.tb_referrals_common),
                Views.require(view, R.id.rv_referrals_terms));
    }
}
