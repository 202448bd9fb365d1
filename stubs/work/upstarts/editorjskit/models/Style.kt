// Stand-in for the editor.js kit (work.upstarts.editorjskit, not served by the registry; the tree holds its
// view and Moshi parser): heading levels, list styles and the margins a theme gives each kind of block.
package work.upstarts.editorjskit.models

enum class HeadingLevel(val value: Int) {
    H1(1),
    H2(2),
    H3(3),
    H4(4),
    H5(5),
    H6(6),
}

/** Margins in dp: headers by level, and one each for paragraphs, lists, bullets, list texts, images and dividers (null = none set). */
class Margins {
    data class MarginData(val left: Int, val top: Int, val right: Int, val bottom: Int)

    val headerMargin: HashMap<Int, MarginData> = HashMap()
    var paragraphMargin: MarginData? = null
    var listMargin: MarginData? = null
    var bulletMargin: MarginData? = null
    var imageMargin: MarginData? = null
    var listTextItemMargin: MarginData? = null
    var deviderMargin: MarginData? = null

    fun setHeaderMargin(left: Int, top: Int, right: Int, bottom: Int, level: HeadingLevel) {
        headerMargin[level.value] = MarginData(left, top, right, bottom)
    }

    fun setParagraphMargin(left: Int, top: Int, right: Int, bottom: Int) {
        paragraphMargin = MarginData(left, top, right, bottom)
    }

    fun setListMargin(left: Int, top: Int, right: Int, bottom: Int) {
        listMargin = MarginData(left, top, right, bottom)
    }

    fun setBulletMargin(left: Int, top: Int, right: Int, bottom: Int) {
        bulletMargin = MarginData(left, top, right, bottom)
    }
}
