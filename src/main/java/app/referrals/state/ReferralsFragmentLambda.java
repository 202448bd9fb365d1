/*
 * Serves as a no-argument callback for ReferralsCommonFragment that does one of two jobs, picked
 * by index. One variant returns the navigation controller of the nested container fragment. The
 * other starts an orbit intent on the fragment's view model with a ReferralsEffectLambda and
 * returns Unit. The index is fixed at construction, so each instance always does the same job.
 */
package app.referrals.state;

import androidx.fragment.app.Fragment;

import c7.f6_2;

import ru.zalsavel.feature_referrals.presentation.common.ReferralsCommonFragment;

import taxi.protaxi.R;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Variant 0 looks up the nested container fragment; any other variant starts the view model's intent.
 */
public final class ReferralsFragmentLambda extends Lambda implements Function0 {

    public final int index;

    public ReferralsFragmentLambda(ReferralsCommonFragment referralsCommonFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = referralsCommonFragment;
    }

    public final ReferralsCommonFragment fragment;

    @Override
    public final Object invoke() {
        int index = this.index;

        Object result;
        ReferralsCommonFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // The container is looked up in the child fragment manager, so it is only found
                // after the fragment's own layout with fcv_referrals_common has been inflated.
                Fragment container = fragment.getChildFragmentManager().findFragmentById(R.id.fcv_referrals_common);
                f6_2.j(container);
                // NavHostFragment.findNavController walks up from the container and throws
                // IllegalStateException if no navigation controller is set on it or its parents.
                result = NavHostFragment.findNavController(container);
                break;
            default:
                // Reading viewModel.getValue() is what creates the view model on first use.
                ReferralsCommonViewModel viewModel = (ReferralsCommonViewModel) fragment.viewModel.getValue();
                SimpleSyntaxExtensionsKt.intent(viewModel, new ReferralsEffectLambda(viewModel, null));
                result = Unit.INSTANCE;
        }

        return result;
    }
}
