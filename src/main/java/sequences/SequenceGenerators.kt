package sequences

/** Sequence builders for the screens' Java handlers (kotlin.sequences under the names they call). */
object SequenceGenerators {
    /** [seed], then what [next] makes of each element, up to the first null. */
    @JvmStatic
    fun <T : Any> generateSequence(seed: T?, next: (T) -> T?): Sequence<T> = kotlin.sequences.generateSequence(seed, next)
}
