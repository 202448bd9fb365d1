package runtime

import kotlinx.coroutines.CoroutineScope

/** The scope a container's intents are launched in (a view model's scope), as app.flow3.DelegatingFlow takes it. */
class LaunchScope(private val scope: CoroutineScope) : CoroutineScope by scope
