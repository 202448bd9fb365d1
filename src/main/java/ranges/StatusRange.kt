package ranges

/** HTTP status codes from [start] to [end], both included. */
class StatusRange(@JvmField val start: Int, @JvmField val end: Int) {
    operator fun contains(code: Int): Boolean = code in start..end
}
