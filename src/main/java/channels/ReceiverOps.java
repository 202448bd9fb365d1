/*
 * Receive side of a channel: iteration, a select clause, a non-suspending poll, cancellation, and
 * a suspending select.
 */
package channels;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.selects.SelectClause1;

public interface ReceiverOps   {

    ChannelIterator iterator();

    SelectClause1 selectClause();

    Object poll();

    void cancel(CancellationException cause);

    Object select(Continuation receiver);
}
