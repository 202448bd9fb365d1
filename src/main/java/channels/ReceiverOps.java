package channels;

import java.util.concurrent.CancellationException;

import app.lambdas.RetryLoopCoroutine;

/**
 * Receive-side operations: iteration, polling, select and cancellation.
 */
public interface ReceiverOps   {

    rg.a_2 iterator();

    wg.c_2 selectClause();

    Object poll();

    void cancel(CancellationException cause);

    Object select(RetryLoopCoroutine receiver);
}
