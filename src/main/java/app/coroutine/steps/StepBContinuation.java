package app.coroutine.steps;

import rd.e_2;

import td.c_2;

/**
 * Resumes OrdersRepository.declineBid: keeps the delivered value in result, then re-enters
 * declineBid with a null argument and this continuation.
 */
public final class StepBContinuation extends c_2 {
    public Object result;
    public int label;
    public final OrdersRepository owner;

    public StepBContinuation(OrdersRepository ordersRepository, e_2 continuation) {
        super(continuation);
        this.owner = ordersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.owner.declineBid(null, this);
    }
}
