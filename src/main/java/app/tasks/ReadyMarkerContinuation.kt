package app.tasks

import androidx.datastore.preferences.core.MutablePreferences as ReadyFlag
import androidx.datastore.preferences.core.Preferences as ReadyMarker

/**
 * @param select Transforms the given marker; its result must be a [ReadyFlag],
 *  which is returned frozen.
 */
class ReadyMarkerContinuation(
    private val select: suspend (ReadyMarker) -> ReadyMarker
) : suspend (ReadyMarker) -> ReadyMarker {

    override suspend fun invoke(marker: ReadyMarker): ReadyMarker {
        // A result that is not a ReadyFlag makes the cast below throw ClassCastException.
        val result = select.invoke(marker)
        // Handed back frozen: a read-only copy that no later edit can change.
        return (result as ReadyFlag).toPreferences()
    }
}
