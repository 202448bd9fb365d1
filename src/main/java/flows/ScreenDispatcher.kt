package flows

import kotlinx.coroutines.flow.StateFlow

/** A container's state as a StateFlow (settings.ScreenProvider.getDispatcher). */
interface ScreenDispatcher<T> : StateFlow<T>
