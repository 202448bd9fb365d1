package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A flow of one-shot events that the app's holders write to (a MutableSharedFlow). */
class MutableEventFlow<T>(flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow

/** The read-only side of a [MutableEventFlow]: its subscribers get what is emitted there. */
class ReadOnlyEventFlow<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow

object EventFlows {
    /**
     * A new event flow keeping [replay] values and handling a full buffer by [onBufferOverflow]; bits of
     * [defaults] mark the arguments that take their default instead (1 replay = 0, 4 overflow = SUSPEND).
     */
    @JvmStatic
    fun <T> create(replay: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        MutableEventFlow(
            MutableSharedFlow(
                replay = if (defaults and 1 != 0) 0 else replay,
                onBufferOverflow = if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
            )
        )
}
