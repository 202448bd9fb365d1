/*
 * Runs a tapped company row's call as a coroutine body. invoke builds a fresh instance through
 * create, which stores the receiver, and then starts invokeSuspend. invokeSuspend hands that
 * receiver and the row's item to CompaniesViewModel.onCompanyClicked, and label records how far it
 * got.
 */
package companies2;

import app.context.ContainerProvider;

import data.company.CompanyItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The intent of a tapped company row (CompaniesFragmentHandler): CompaniesViewModel.onCompanyClicked
 * with the intent's receiver, the row's company opening its terms or being chosen.
 */
public final class CompaniesListEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompaniesViewModel viewModel;
    public final CompanyItem item;
    public Object receiver;
    public int label;

    public CompaniesListEffect(CompaniesViewModel viewModel, CompanyItem item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CompaniesListEffect effect = new CompaniesListEffect(viewModel, item, continuation);
        // Each invoke works on its own new instance, so the receiver stored here never leaks
        // between taps.
        effect.receiver = value;
        return effect;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((CompaniesListEffect) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label becomes 1 before the call, so a resume after suspension lands in case 1
                // and does not click again.
                label = 1;
                // A suspended view model returns the marker up to the caller; otherwise the body
                // ends at once with Unit.
                if (viewModel.onCompanyClicked((ContainerProvider) receiver, item, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 are ever set, so any other value is refused.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
