package app.tasks

import androidx.datastore.preferences.core.MutablePreferences as ReadyFlag
import androidx.datastore.preferences.core.Preferences as ReadyMarker

/**
 * @param distress Called with a new, not yet ready [ReadyFlag] built from the contents of the given marker.
 */
class WrappedStateContinuation(
    private val distress: suspend (ReadyFlag) -> Unit
) : suspend (ReadyMarker) -> ReadyFlag {

    override suspend fun invoke(block: ReadyMarker): ReadyFlag {
        val filtersLoader = block.toMutablePreferences()

        // The callback gets the same instance that is returned, created with ready false.
        distress.invoke(filtersLoader)

        return filtersLoader
    }
}
