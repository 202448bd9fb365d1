/*
 * Resumes OrdersRepository.updateLocation after it suspends. The resume value is stored in result,
 * and updateLocation is re-entered with this continuation, whose label tells it where to continue.
 */
package app.coroutine.steps;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepDContinuation extends ContinuationImpl {
    /**
     * Public so that the owner's suspend method can read the value delivered on resume.
     */
    public Object result;
    public int label;
    public final OrdersRepository owner;

    public StepDContinuation(OrdersRepository ordersRepository,
                      Continuation continuation) {
        super(continuation);
        this.owner = ordersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateLocation(null, 0.0, 0.0, this);
    }
}
