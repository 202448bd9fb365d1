package app.profile3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs repository.fetchByKey(key) on the IO dispatcher.
 */
suspend fun ProfileComponent.fetchByKey(key: String) = withContext(Dispatchers.IO) { repository.fetchByKey(key) }
