/*
 * Continuation for AddressRepository.loadAddresses: on resumption it stores the result, flags
 * label and re-enters loadAddresses on the captured repository with this object.
 */
package app.address.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrdersLoadContinuation extends ContinuationImpl {

    public final AddressRepository viewModel;
    public Object result;
    public int label;

    public OrdersLoadContinuation(AddressRepository viewModel, Continuation continuation) 
    {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) 
    {
        this.result = result;
        // Marks the continuation as resumed.
        label |= Integer.MIN_VALUE;

        // Re-entry goes through the instance method on the captured repository, with null as the
        // first argument.
        return viewModel.loadAddresses(null, this);
    }
}
