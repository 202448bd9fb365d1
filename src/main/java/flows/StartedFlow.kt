package flows

import kotlinx.coroutines.flow.Flow

/** A container's one-shot side effects as a flow (settings.ScreenProvider.getScope). */
interface StartedFlow<T> : Flow<T>
