package sequences

/** Sequence operations for the screens' Java handlers (kotlin.sequences under the names they call). */
object SequenceOps {
    /** The non-null results of [transform] over [sequence], lazily. */
    @JvmStatic
    fun <T, R : Any> mapNotNull(sequence: Sequence<T>, transform: (T) -> R?): Sequence<R> = sequence.mapNotNull(transform)

    /** The first element, or null for an empty sequence. */
    @JvmStatic
    fun <T> firstOrNull(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
