/*
 * Zero-argument Kotlin function object for the referrals terms fragment, covering two jobs chosen
 * by caseIndex at construction. Index 0 navigates up in the activity's main nav host and returns
 * Unit. Any other index returns a new EditorConfigWrapper around an editor config built from the
 * fragment's context.
 */
package referrals.terms;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import app.editor.EditorConfigWrapper;

import c7.f6_2;

import editor.EditorConfigFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_referrals.presentation.terms.ReferralsTermsFragment;

import taxi.protaxi.R;

import kotlin.reflect.KProperty;

public final class ReferralsTermsFragmentLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final ReferralsTermsFragment fragment;

    public ReferralsTermsFragmentLambda(ReferralsTermsFragment referralsTermsFragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = referralsTermsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Fragment hostFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] properties = ReferralsTermsFragment.bindingDelegates;
                // The nav host is looked up through the host activity, not the fragment's own
                // view, so requireActivity throws IllegalStateException when the fragment is not
                // attached.
                View navHost = hostFragment.requireActivity().findViewById(R.id.fragment_main__nav_host_container);
                f6_2.j(navHost);
                androidx.navigation.Navigation.findNavController(navHost).navigateUp();
                return Unit.INSTANCE;
            default:
                // Every index other than 0 ends here, for example 1 or 7; the 14 goes to
                // createConfig unchanged.
                return new EditorConfigWrapper(EditorConfigFactory.createConfig(hostFragment.requireContext(), 14));
        }
    }
}
