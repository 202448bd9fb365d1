package logging

/** Builds the view models' debug lines as the city search logs them: tags the next message of [tree] and joins the prefix with the value. */
object LogMessages {
    @JvmStatic
    fun build(tree: LogTree, tag: String, prefix: String, value: Any?): String {
        tree.tag(tag)
        return prefix + value
    }
}
