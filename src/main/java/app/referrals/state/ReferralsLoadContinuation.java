/*
 * Keeps the suspension state of ReferralsCommonViewModel.loadReferrals between suspensions. When
 * it is resumed, invokeSuspend saves the incoming result and calls loadReferrals again with this
 * continuation, so the call picks up from the state stored in these fields.
 */
package app.referrals.state;

import app.context.ContainerProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReferralsLoadContinuation extends ContinuationImpl {
    public ContainerProvider coroutineScope;
    public int label;
    public Object result;
    public int resultState;
    public final ReferralsCommonViewModel viewModel;

    public ReferralsLoadContinuation(ReferralsCommonViewModel referrals, Continuation continuation) {
        super(continuation);
        this.viewModel = referrals;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultState, a flag that loadReferrals can read from this
        // continuation when it is called again.
        this.resultState |= Integer.MIN_VALUE;
        ReferralsCommonViewModel referrals = this.viewModel;
        // The null arguments are passed as given; loadReferrals receives this continuation as its
        // resume point.
        return ReferralsCommonViewModel.loadReferrals(referrals, null, null, this);
    }
}
