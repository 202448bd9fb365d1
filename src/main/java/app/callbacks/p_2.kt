package app.callbacks

/**
 * Hands each value of an event stream to [callback] together with the value handed before it (null for the
 * first one this observer sees). Kind 21: the main screen's menu items, so that the screen tells its first set-up
 * from a changed menu.
 */
class p_2(
    private val callback: (Any?, Any?) -> Unit,
    private val kind: Int,
    @Suppress("unused") private val source: Any,
) : (Any?) -> Unit {

    private var previous: Any? = null

    override fun invoke(value: Any?) {
        when (kind) {
            21 -> {
                val before = previous
                previous = value
                callback(value, before)
            }
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}
