package messages

import logging.LogTree

/** Builds the view models' debug lines: tags the next message of [tree] and joins the prefix with the value. */
object LogMessages {
    @JvmStatic
    fun tagged(tree: LogTree, tag: String, prefix: String, value: Any?): String {
        tree.tag(tag)
        return prefix + value
    }
}
