package requisite.form;

import android.widget.FrameLayout;

import ae.l_2;

import app.views.CoroutineUtils;

import c7.f6_2;

import ge.u_2;

import java.util.List;

import nd.q_2;

import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment;

import zd.b_2;

/**
 * One observer per caseIndex: 0 takes the item list, 1 takes a loading flag and any other value
 * takes a String. A mismatched argument type throws ClassCastException.
 */
public final class TalsaRixObserver extends l_2 implements b_2 {
    public final int caseIndex;
    public final TalsaRixFragment fragment;

    public TalsaRixObserver(TalsaRixFragment talsaRixFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = talsaRixFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        q_2 unit = q_2.a;
        int i = this.caseIndex;
        TalsaRixFragment fragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                f6_2.n("it", list);
                // The list is handed to the adapter as received.
                fragment.adapter.submitList(list);
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                u_2[] properties = TalsaRixFragment.propertyDelegates;
                FrameLayout frameLayout = fragment.getBinding36().content.root;
                f6_2.l("getRoot(...)", frameLayout);
                CoroutineUtils.setVisible(frameLayout, booleanValue);
                return unit;
            default:
                String str = (String) obj;
                f6_2.n("it", str);
                RequisiteViewModel viewModel = fragment.getViewModel();
                // The string is forwarded to the view model inside RequisitesState.
                com.bumptech.glide.c_2.O(viewModel, new RequisitesState(viewModel, str, null));
                return unit;
        }
    }
}
