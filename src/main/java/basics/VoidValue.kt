package basics

/** The result of an action that yields nothing (ModeDispatch and the like return it). */
object VoidValue {
    override fun toString() = "VoidValue"
}
