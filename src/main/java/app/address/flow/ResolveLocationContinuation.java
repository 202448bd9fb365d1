/*
 * Holds the locals and the resume point of AddressRepository.resolveLocation across suspensions.
 * When resumed, it records the result and calls resolveLocation again with itself as the
 * continuation.
 */
package app.address.flow;

import app.location.LocationResult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of AddressRepository.resolveLocation.
public final class ResolveLocationContinuation extends ContinuationImpl {
    public Object store;
    /**
     * lastValue keeps a LocationResult across a suspension, so it is still available after the
     * coroutine resumes.
     */
    public LocationResult lastValue;
    public int label;
    public Object result;
    public final AddressRepository viewModel;

    public ResolveLocationContinuation(AddressRepository viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call, so resolveLocation continues
        // from the saved point instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return AddressRepository.resolveLocation(this.viewModel, null, this);
    }
}
