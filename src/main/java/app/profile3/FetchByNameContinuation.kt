package app.profile3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs repository.fetchByName(key) on the IO dispatcher.
 */
suspend fun ProfileComponent.fetchByName(key: String) = withContext(Dispatchers.IO) { repository.fetchByName(key) }
