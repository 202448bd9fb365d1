package flows

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

/** Flow operators as the app's intents call them (app.replenishment.DebouncedSearchLambda), steps as suspend lambdas. */
@OptIn(FlowPreview::class)
object FlowUtils {

    /** [flow] running [action] (a suspend lambda over each value) before handing each value on. */
    @Suppress("UNCHECKED_CAST")
    fun <T> onEach(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>): Flow<T> =
        flow.onEach(action as suspend (T) -> Unit)

    /** [flow]'s values that no other follows within [timeoutMillis]. */
    fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

    /** Collects [flow] to its end, its values dropped (its steps do the work). */
    suspend fun collect(flow: Flow<*>) = flow.collect()
}
