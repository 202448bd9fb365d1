package basics

/** The one value of a step that yields nothing. */
object UnitValue {
    @JvmField
    val instance: Unit = Unit
}
