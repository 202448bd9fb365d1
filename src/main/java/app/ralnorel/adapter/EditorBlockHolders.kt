package app.ralnorel.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import c40.b_2
import taxi.protaxi.R
import theme.RalnoRelTheme
import work.upstarts.editorjskit.models.data.EJListData

/*
 * The view holders of EditorBlockAdapter, one per block type, and the names under which it reads the block
 * style (c40.b_2). Each holder keeps the adapter that created it, whose config styles the bound block.
 */

/** A header block's row (item_header): the header text view itself. app.binding.TaggedFunction styles it. */
class RequisiteSuccessState(@JvmField val adapter: EditorBlockAdapter, @JvmField val view: View) : RecyclerView.ViewHolder(view) {
    val headerText: TextView = view as TextView
}

typealias HeaderHolder = RequisiteSuccessState

/** An image block's row (item_image): the image and its caption, hidden until a block has one. */
class ImageHolder(val adapter: EditorBlockAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.imageView)!!
    val captionView: TextView = view.findViewById(R.id.captionTv)!!
}

/**
 * A list block's row (item_list): its items are rebuilt into the row on every bind. bullet is what each item's
 * text starts with: empty for an unordered list (the bullet view shows), the item's number for an ordered one.
 */
class ListHolder(val adapter: EditorBlockAdapter, view: View) : RecyclerView.ViewHolder(view) {
    lateinit var listData: EJListData
    val container: ViewGroup = view as ViewGroup
    var bullet: String = ""
}

/** A paragraph block's row (item_paragraph). */
class ParagraphHolder(val adapter: EditorBlockAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.paragraphTv)!!
}

/** A raw HTML block's row: the paragraph layout, its text parsed as HTML. */
class RawHtmlHolder(val adapter: EditorBlockAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.paragraphTv)!!
}

/** A table block's row (item_table): a TableLayout refilled with the block's rows on every bind. */
class TableHolder(val adapter: EditorBlockAdapter, view: View) : RecyclerView.ViewHolder(view)

/** A delimiter block's row (item_divider): nothing to bind. */
class DividerHolder(view: View) : RecyclerView.ViewHolder(view)

/** Paragraph styling of a view: the paragraph margin, when the style sets one and the view is there. */
fun b_2.applyStyle(view: View?) {
    if (view == null) return
    margins.paragraphMargin?.let { RalnoRelTheme.applyMargin(view, it) }
}

/** The list text size in sp, null when the style sets none (0). */
val b_2.textSize: Int? get() = listTextSize.takeIf { it != 0 }

/** The list text colour (0 = not set). */
val b_2.textColor: Int get() = listTextColor

/** The bullet colour (0 = not set). */
val b_2.bulletTint: Int get() = bulletColor
