package app.profile3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs repository.fetchByType(type, key, value) on the IO dispatcher.
 */
suspend fun ProfileComponent.fetchByType(key: String, type: Int, value: String) = withContext(Dispatchers.IO) { repository.fetchByType(key, type, value) }
