package time

/** The clocks a [timing.TimeSource] reads. */
object Clocks {
    /** The device's wall clock, in milliseconds. */
    @JvmField
    val system: () -> Long = { System.currentTimeMillis() }
}
