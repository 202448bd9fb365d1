package app.continuations

/**
 * A service whose suspending calls resume through ContinuationA to ContinuationD (one frame per call).
 */
interface SuspendingService {
    suspend fun fetch(request: Any?): Any?

    suspend fun submit(request: Any?): Any?

    suspend fun refresh(request: Any?): Any?

    suspend fun update(request: Any?, value: Any?): Any?
}
