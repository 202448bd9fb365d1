package b10

/** Holds the crash reporter's HTTP client (d), made at its first use. */
class a_2 {
    @JvmField
    val d: Lazy<u00.i_2> = lazy { u00.i_2() }
}
