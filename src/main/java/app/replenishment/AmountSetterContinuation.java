package app.replenishment;

import androidx.lifecycle.f1_2;

import app.context.ContainerProvider;
import app.ui.PreferenceDelegate;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.component.amount_input.model.Amount;

import rd.e_2;

import td.i_2;

import zd.c_2;

public final class AmountSetterContinuation extends i_2 implements c_2 {
    public final Amount amount;
    public final ReplenishmentViewModel viewModel;

    public AmountSetterContinuation(ReplenishmentViewModel replenishmentViewModel, Amount amount, e_2 continuation) {
        super(2, continuation);
        this.viewModel = replenishmentViewModel;
        this.amount = amount;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // The receiver is ignored. Only the captured view model and amount carry into the new
        // instance.
        return new AmountSetterContinuation(this.viewModel, this.amount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AmountSetterContinuation) create((ContainerProvider) obj, (e_2) obj2)).invokeSuspend(nd.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReplenishmentViewModel replenishmentViewModel = this.viewModel;
        PreferenceDelegate preferenceDelegate = replenishmentViewModel.amountDelegate;
        // The property's name is used as the saved-state key, so renaming it orphans previously
        // saved amounts.
        ge.c_2 property = ReplenishmentViewModel.propertyReferences[0];
        int variant = preferenceDelegate.variant;
        Amount amount = this.amount;
        f1_2 savedStateHandle = preferenceDelegate.savedStateHandle;
        // Store the amount in the saved state under the property's name
        switch (variant) {
            case 0:
                f6_2.n("property", property);
                savedStateHandle.c(property.getName(), amount);
                break;
            default:
                f6_2.n("property", property);
                savedStateHandle.c(property.getName(), amount);
                break;
        }
        // The old amount error is cleared before the new state is emitted, so that state does not
        // show a stale error.
        replenishmentViewModel.amountError = null;
        com.bumptech.glide.c_2.O(replenishmentViewModel, new EmitStateLambda(replenishmentViewModel, null));
        return nd.q_2.a;
    }
}
