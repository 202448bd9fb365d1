package email.editing;

import app.context.ContainerProvider;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import td.i_2;

import zd.c_2;

/**
 * Init body run with the container as its first argument. It hands LoadEmailSuspend to c_2.O and
 * returns without suspending.
 */
public final class EmailEditingInitSuspend extends i_2 implements c_2 {
    public final EmailEditingViewModel viewModel;

    public EmailEditingInitSuspend(EmailEditingViewModel emailEditingViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = emailEditingViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new EmailEditingInitSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ContainerProvider but not used. Each call builds a fresh
        // instance.
        return ((EmailEditingInitSuspend) create((ContainerProvider) obj, (e_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        this.viewModel.getClass();
        com.bumptech.glide.c_2.O(this.viewModel, new LoadEmailSuspend(this.viewModel, null));
        return q_2.a;
    }
}
