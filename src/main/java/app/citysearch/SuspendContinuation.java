/*
 * Saved state for a suspended call to CitySearchViewModel.search. Resuming stores the result, sets
 * the top bit of label to mark a re-entry, and calls search again with this continuation so it
 * continues from where it paused, while the remaining label bits keep that point.
 */
package app.citysearch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation extends ContinuationImpl {
    public Function0 flow;
    public int label;
    public final CitySearchViewModel owner;
    public Function1 collector;
    public Object result;
    public CitySearchViewModel viewModel;

    public SuspendContinuation(CitySearchViewModel citySearchViewModel, Continuation continuation) {
        super(continuation);
        this.owner = citySearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.search(null, null, null, this);
    }
}
