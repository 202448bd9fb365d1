/*
 * No-argument callback on the filter fragment, with its behaviour chosen by kind. Kind 0 fetches
 * the fragment's view model and launches an Orbit intent with StatusFlowCollector. Kind 1 does the
 * same with StatusClearCollector. Any other kind returns a LambdaViewModelFactory that builds the
 * view model from the status stored in the fragment's arguments.
 */
package referrals.filter;

import android.os.Bundle;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import app.base.LambdaViewModelFactory;

import kotlin.jvm.functions.Function0;

import ru.zalsavel.feature_referrals.domain.model.InviteeStatus;
import ru.zalsavel.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment;

import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class StateCollectLambda extends Lambda implements Function0 {
    /**
     * Only 0 selects StatusFlowCollector in collectState; every other kind, including 1, reaches
     * the StatusClearCollector branch.
     */
    public final int kind;
    public final ReferralsInviteeFilterFragment fragment;

    public StateCollectLambda(ReferralsInviteeFilterFragment referralsinviteefilterfragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = referralsinviteefilterfragment;
    }

    public final void collectState() {
        switch (this.kind) {
            case 0:
                // The view model is read from the fragment when the lambda runs, not when it is
                // built.
                ReferralsInviteeFilterViewModel referralsinviteefilterviewmodel = (ReferralsInviteeFilterViewModel) this.fragment.viewModel.getValue();
                SimpleSyntaxExtensionsKt.intent(referralsinviteefilterviewmodel, new StatusFlowCollector(referralsinviteefilterviewmodel, null));
                break;
            default:
                ReferralsInviteeFilterViewModel referralsinviteefilterviewmodel1 = (ReferralsInviteeFilterViewModel) this.fragment.viewModel.getValue();
                SimpleSyntaxExtensionsKt.intent(referralsinviteefilterviewmodel1, new StatusClearCollector(referralsinviteefilterviewmodel1, null));
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                collectState();
                return unit;
            case 1:
                collectState();
                return unit;
            // This branch returns a factory instead of Unit, so the result type depends on kind.
            default:
                Fragment fragment = this.fragment;
                // A fragment created without arguments yields a null status, and the view model
                // then starts with no preselected status. Otherwise the status is read under its
                // argument key as an InviteeStatus.
                Bundle bundle2 = fragment.getArguments();
                InviteeStatus inviteeStatus = bundle2 != null ? (InviteeStatus) b0.f_2.H(bundle2, "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_ARG_KEY", InviteeStatus.class) : null;
                // The factory turns this status into a ReferralsInviteeFilterViewModel (as TaskLambda kind 0 does, which can't be built).
                return new LambdaViewModelFactory(() -> new ReferralsInviteeFilterViewModel(inviteeStatus));
        }
    }
}
