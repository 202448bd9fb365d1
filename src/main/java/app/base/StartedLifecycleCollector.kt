package app.base

import androidx.lifecycle.whenStarted

/**
 * Handling runs only while the view is at least STARTED.
 */
suspend fun BaseFragment2.startedLifecycleCollector() = viewLifecycleOwner.lifecycle.whenStarted { collectSearch() }

/** The coroutine body that BaseFragment2.onViewCreated launches in the fragment's lifecycle scope. */
class StartedLifecycleCollector(private val fragment: BaseFragment2, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.startedLifecycleCollector()
}
