package logging

/** The app's log under the name the requisites view models read it by (see Logger). */
object Logging {
    @JvmField
    val logger: LogTree = Logger.tree
}
