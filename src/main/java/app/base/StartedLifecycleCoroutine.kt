package app.base

import androidx.lifecycle.whenStarted

/**
 * Event collection pauses whenever the view lifecycle drops below STARTED.
 */
suspend fun BaseFragment.startedLifecycle() = viewLifecycleOwner.lifecycle.whenStarted { observeStateFlow() }
