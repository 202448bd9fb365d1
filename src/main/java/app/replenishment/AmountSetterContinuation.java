/*
 * Suspend block that stores a newly entered amount in the replenishment view model's saved state,
 * clears the amount error and then starts an EmitStateLambda intent. invoke makes a fresh copy
 * through create, bound to the same view model and amount, and runs it at once. It never suspends
 * and always returns Unit.
 */
package app.replenishment;

import androidx.lifecycle.SavedStateHandle;

import app.context.ContainerProvider;
import app.ui.PreferenceDelegate;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.component.amount_input.model.Amount;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class AmountSetterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Amount amount;
    public final ReplenishmentViewModel viewModel;

    public AmountSetterContinuation(ReplenishmentViewModel replenishmentViewModel, Amount amount, Continuation continuation) {
        super(2, continuation);
        this.viewModel = replenishmentViewModel;
        this.amount = amount;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The ContainerProvider argument is not kept; only the view model and the amount carry
        // over to the new copy.
        return new AmountSetterContinuation(this.viewModel, this.amount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to ContainerProvider means any other type throws
        // ClassCastException before any work is done.
        return ((AmountSetterContinuation) create((ContainerProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReplenishmentViewModel replenishmentViewModel = this.viewModel;
        PreferenceDelegate preferenceDelegate = replenishmentViewModel.amountDelegate;
        // Entry 0 of propertyReferences supplies the name under which the amount is stored.
        kotlin.reflect.KProperty property = ReplenishmentViewModel.propertyReferences[0];
        int variant = preferenceDelegate.variant;
        Amount amount = this.amount;
        SavedStateHandle savedStateHandle = preferenceDelegate.savedStateHandle;
        // Store the amount in the saved state under the property's name
        switch (variant) {
            // Both branches store the value the same way, so the delegate's variant does not
            // change where the amount goes.
            case 0:
                f6_2.n("property", property);
                savedStateHandle.set(property.getName(), amount);
                break;
            default:
                f6_2.n("property", property);
                savedStateHandle.set(property.getName(), amount);
                break;
        }
        // Cleared before the follow-up intent is started, so anything that reads amountError
        // afterwards sees null.
        replenishmentViewModel.amountError = null;
        // The call does not suspend this block, which returns Unit right after starting the
        // intent.
        SimpleSyntaxExtensionsKt.intent(replenishmentViewModel, new EmitStateLambda(replenishmentViewModel, null));
        return Unit.INSTANCE;
    }
}
