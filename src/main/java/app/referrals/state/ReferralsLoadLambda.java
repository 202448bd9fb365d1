package app.referrals.state;

import c7.f6_2;

public final class ReferralsLoadLambda extends td.i_2 implements zd.c_2 {
    public final ReferralsCommonViewModel viewModel;

    public ReferralsLoadLambda(ReferralsCommonViewModel viewModel, rd.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final rd.e_2 create(Object obj, rd.e_2 continuation) {
        // Each call builds a fresh instance bound to the same view model and the given
        // continuation.
        return new ReferralsLoadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReferralsLoadLambda) create(obj, (rd.e_2) obj2)).invokeSuspend(nd.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f6_2.Q0(obj);
        ReferralsCommonViewModel viewModel = this.viewModel;
        // A new ReferralsLoadEffect is built per invocation, with null in place of its
        // continuation.
        com.bumptech.glide.c_2.O(viewModel, new ReferralsLoadEffect(viewModel, null));
        return nd.q_2.a;
    }
}
