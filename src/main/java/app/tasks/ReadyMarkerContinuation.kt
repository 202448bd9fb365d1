package app.tasks

/**
 * @param select Transforms the given marker; its result must be a [ReadyFlag],
 *  which is marked as ready before it is returned.
 */
class ReadyMarkerContinuation(
    private val select: suspend (ReadyMarker) -> ReadyMarker
) : suspend (ReadyMarker) -> ReadyMarker {

    override suspend fun invoke(marker: ReadyMarker): ReadyMarker {
        // A result that is not a ReadyFlag makes the cast below throw ClassCastException.
        val result = select.invoke(marker)
        (result as ReadyFlag).ready.set(true)
        return result
    }
}
