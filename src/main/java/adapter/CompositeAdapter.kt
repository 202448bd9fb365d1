package adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.editorjskit.models.EJListBlock
import work.upstarts.editorjskit.models.EJParagraphBlock
import work.upstarts.editorjskit.models.EJRawHtmlBlock
import work.upstarts.editorjskit.models.data.ListType

/**
 * Shows a list of rich-text blocks (the competition conditions) in their plainest form: a header in bold and larger,
 * a paragraph or raw HTML as formatted text, a list with its markers or numbers; other blocks show nothing.
 * Setting [items] shows the new list.
 */
open class CompositeAdapter : RecyclerView.Adapter<CompositeAdapter.BlockHolder>() {

    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class BlockHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return BlockHolder(view)
    }

    override fun onBindViewHolder(holder: BlockHolder, position: Int) {
        val view = holder.text
        val block = items[position] as? EJBlock
        view.setTypeface(null, if (block is EJHeaderBlock) Typeface.BOLD else Typeface.NORMAL)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (block is EJHeaderBlock) 20f else 16f)
        view.text = when (block) {
            is EJHeaderBlock -> html(block.data.text)
            is EJParagraphBlock -> html(block.data.text)
            is EJRawHtmlBlock -> html(block.data.html)
            is EJListBlock -> block.data.items.orEmpty().mapIndexed { index, item ->
                (if (block.data.style == ListType.ORDERED) "${index + 1}. " else "• ") + html(item)
            }.joinToString("\n")
            else -> ""
        }
    }

    private fun html(text: String?): CharSequence =
        HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
}
