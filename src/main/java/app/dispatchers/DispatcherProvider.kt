package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    /** Where network and disk work runs. */
    @JvmStatic
    val background: CoroutineDispatcher get() = Dispatchers.IO
}
