package app.profile3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs repository.fetchByRange(key, from, to) on the IO dispatcher: the first page.
 */
suspend fun ProfileComponent.fetchByRange(key: String, from: Long, to: Long) = withContext(Dispatchers.IO) { repository.fetchByRange(key, from, to, 1) }
