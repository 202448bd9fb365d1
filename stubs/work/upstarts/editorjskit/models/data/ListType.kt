// Stand-in for the editor.js kit (work.upstarts.editorjskit, not served by the registry): the style of a
// list block, by the name it has in the document's JSON.
package work.upstarts.editorjskit.models.data

enum class ListType(private val style: String) {
    ORDERED("ordered"),
    UNORDERED("unordered");

    override fun toString(): String = style

    companion object {
        /** The list type whose JSON style is [style]; IllegalArgumentException for an unknown one. */
        fun fromStyle(style: String): ListType =
            entries.firstOrNull { it.style == style } ?: throw IllegalArgumentException("Unknown list style: $style")
    }
}
