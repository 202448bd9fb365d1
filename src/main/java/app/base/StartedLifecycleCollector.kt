package app.base

import androidx.lifecycle.whenStarted

/**
 * Handling runs only while the view is at least STARTED.
 */
suspend fun BaseFragment2.startedLifecycleCollector() = viewLifecycleOwner.lifecycle.whenStarted { collectSearch() }
