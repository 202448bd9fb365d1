// Stand-in for the editor.js kit (work.upstarts.editorjskit, not served by the registry; the tree holds its
// view and Moshi parser): the blocks of an editor.js document and their types.
package work.upstarts.editorjskit.models

import work.upstarts.editorjskit.models.data.EJData
import work.upstarts.editorjskit.models.data.EJDelimiterData
import work.upstarts.editorjskit.models.data.EJHeaderData
import work.upstarts.editorjskit.models.data.EJImageData
import work.upstarts.editorjskit.models.data.EJListData
import work.upstarts.editorjskit.models.data.EJParagraphData
import work.upstarts.editorjskit.models.data.EJRawHtmlData
import work.upstarts.editorjskit.models.data.EJTableData

/** A block type, by the name it has in the document's JSON. */
interface EJAbstractBlockType {
    val jsonName: String
}

enum class EJBlockType(override val jsonName: String) : EJAbstractBlockType {
    HEADER("header"),
    PARAGRAPH("paragraph"),
    LIST("list"),
    DELIMITER("delimiter"),
    IMAGE("image"),
    TABLE("table"),
    RAW_HTML("raw");

    companion object {
        /** The built-in type named [name]; IllegalArgumentException for any other (a custom block's) name. */
        fun fromString(name: String): EJBlockType =
            entries.firstOrNull { it.jsonName == name } ?: throw IllegalArgumentException("Unknown block type: $name")
    }
}

/** A custom block type the app registers, with the class its data is read into. */
class EJAbstractCustomBlock(val type: EJAbstractBlockType, val data: Class<out EJData>)

open class EJBlock(open val type: EJAbstractBlockType, open val data: EJData)

class EJHeaderBlock(override val type: EJAbstractBlockType, override val data: EJHeaderData) : EJBlock(type, data)

class EJParagraphBlock(override val type: EJAbstractBlockType, override val data: EJParagraphData) : EJBlock(type, data)

class EJListBlock(override val type: EJAbstractBlockType, override val data: EJListData) : EJBlock(type, data)

class EJDelimiterBlock(override val type: EJAbstractBlockType, override val data: EJDelimiterData) : EJBlock(type, data)

class EJImageBlock(override val type: EJAbstractBlockType, override val data: EJImageData) : EJBlock(type, data)

class EJTableBlock(override val type: EJAbstractBlockType, override val data: EJTableData) : EJBlock(type, data)

class EJRawHtmlBlock(override val type: EJAbstractBlockType, override val data: EJRawHtmlData) : EJBlock(type, data)

class EJCustomBlock(override val type: EJAbstractBlockType, override val data: EJData) : EJBlock(type, data)
