/*
 * Continuation object for the suspending AddressRepository.locate call: on resumption,
 * invokeSuspend saves the incoming result and re-enters locate with this same object.
 */
package app.address.flow;

import ru.zalsavel.core.domain.entity.CoordinatesModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocateCoroutine extends ContinuationImpl {

    public final AddressRepository viewModel;
    public AddressRepository presenter;
    public CoordinatesModel coordinates;
    public Object result;
    public int label;

    public LocateCoroutine(AddressRepository viewModel, Continuation continuation) 
    {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        label |= Integer.MIN_VALUE;
        // Re-entry hands locate this continuation, carrying the stored result and flagged label,
        // with null in place of the middle argument.
        return AddressRepository.locate(viewModel, null, this);
    }
}
