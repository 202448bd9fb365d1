package sentinels

/** Markers that stand for values a store can't hold as such. */
object NullMarkers {
    /** Held in place of null by a state that may be null (flows.MutableState). */
    @JvmField
    val NULL: Any = object {
        override fun toString() = "NULL"
    }
}
