package app.lambdas

/**
 * The state of a data store as its readers see it (o0_2 and its kinds keep the names the
 * callers use): MappingFlowCollector unwraps it, collectState reacts to it.
 */
sealed class o0_2

/** Data has been read: a holds the current value. */
class c_2(@JvmField val a: Any?) : o0_2()

/** The last read failed with a; a later read may still succeed. */
class l_2(@JvmField val a: Throwable) : o0_2()

/** The store was closed for good with a; no read or write is served any more. */
class k_2(@JvmField val a: Throwable) : o0_2()

/** Nothing has been read yet; a is the single instance. */
class p0_2 private constructor() : o0_2() {
    companion object {
        @JvmField
        val a = p0_2()
    }
}
