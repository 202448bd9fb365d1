package app.base

import androidx.lifecycle.whenStarted

/**
 * Event collection pauses whenever the view lifecycle drops below STARTED.
 */
suspend fun BaseFragment.startedLifecycle() = viewLifecycleOwner.lifecycle.whenStarted { observeStateFlow() }

/** The coroutine body that BaseFragment.onViewCreated launches in the fragment's lifecycle scope. */
class StartedLifecycleCoroutine(private val fragment: BaseFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.startedLifecycle()
}
