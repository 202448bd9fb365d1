/*
 * Filter view model whose state lives in an Orbit container built in the constructor; a() returns
 * that container.
 */
package referrals.filter;

import app.base.BaseViewModel;

import app.flow3.m_2;

import settings.b_2;

import ru.zalsavel.feature_referrals.domain.model.InviteeStatus;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class ReferralsInviteeFilterViewModel extends BaseViewModel implements b_2 {

    public final m_2 state;
    public final InviteeStatus initialStatus;

    /**
     * Mutable working choice kept apart from the container's state; ApplySelectedStatusCoroutine
     * sets it back to initialStatus.
     */
    public InviteeStatus selectedStatus;

    public ReferralsInviteeFilterViewModel(InviteeStatus initialStatus) {
        this.initialStatus = initialStatus;
        // Starts with the reset button hidden, apply disabled, and the initial status preselected.
        final ReferralsInviteeFilterState referralsInviteeFilterState = new ReferralsInviteeFilterState(false, false, initialStatus);
        final ApplySelectedStatusCoroutine coroutineLambda = new ApplySelectedStatusCoroutine(this, null);
        this.state = ViewModelExtensionsKt.container(this, referralsInviteeFilterState, coroutineLambda);
    }

    @Override
    public final m_2 a() {
        return this.state;
    }
}
