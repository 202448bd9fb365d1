package a10

/**
 * The crash reporter's send limits: no report goes before time a (ms), and a feature (such as CRASH_REPORT) with
 * an entry in b sends nothing before its time.
 */
class a_2 {
    @JvmField
    var a: Long = 0L
    @JvmField
    val b: MutableMap<String, Long> = HashMap()
}
