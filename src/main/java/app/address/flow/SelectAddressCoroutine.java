/*
 * Two-argument suspend lambda that, when run against a container, starts a separate intent on the
 * address repository to save one chosen address. It captures the address and repository once;
 * create clones it for each run and invoke runs the clone straight away. invokeSuspend only
 * schedules SaveAddressCoroutine, so the lambda itself never suspends.
 */
package app.address.flow;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.context.ContainerProvider;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class SelectAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddressRepository viewModel;
    public final ContractorSettingsModel.AddressModel address;

    /**
     * The parameter order is continuation, address, repository, unlike the field order; create
     * relies on this order.
     */
    public SelectAddressCoroutine(Continuation continuation, ContractorSettingsModel.AddressModel address, AddressRepository viewModel) 
    {
        super(2, continuation);
        this.viewModel = viewModel;
        this.address = address;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) 
    {
        AddressRepository viewModel = this.viewModel;
        return new SelectAddressCoroutine(continuation, address, viewModel);
    }

    @Override
    public final Object invoke(Object value, Object continuation) 
    {
        Continuation continuationImpl = (Continuation) continuation;
        SelectAddressCoroutine coroutine = (SelectAddressCoroutine) create((ContainerProvider) value, continuationImpl);
        Unit unit = Unit.INSTANCE;
        // Here invokeSuspend always returns Unit, so dropping its result and returning Unit loses
        // nothing.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) 
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        ContractorSettingsModel.AddressModel address = this.address;
        AddressRepository viewModel = this.viewModel;
        SimpleSyntaxExtensionsKt.intent(viewModel, new SaveAddressCoroutine(null, address, viewModel));

        return Unit.INSTANCE;
    }
}
