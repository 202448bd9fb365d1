/*
 * Channel handle that is both a coroutine scope and a sender.
 */
package channels;

import kotlinx.coroutines.CoroutineScope;

public interface ChannelApi extends CoroutineScope, SenderOps {
}
