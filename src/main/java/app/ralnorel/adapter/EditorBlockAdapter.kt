/*
 * Renders Editor.js blocks as RecyclerView list items, with one adapter instance for each block
 * kind, chosen by blockType. An item belongs to an instance when it is an EJBlock whose type
 * matches blockType; any blockType outside the named constants handles TABLE blocks.
 * createViewHolder inflates the layout for that kind, and some kinds apply the optional config
 * style at this point. bindBlock then casts the holder and the item to the classes for that kind,
 * fills the views and applies the remaining config styling. Type matching, holder creation and
 * binding must all branch on the same blockType, because binding casts without checking.
 */
package app.ralnorel.adapter

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.collections.ProviderGuard
import c40.b_2 as MaskProvider
import app.orders.OrderListItem
import app.binding.TaggedFunction as HeaderPaintAction
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.bumptech.glide.request.RequestOptions
import taxi.protaxi.R
import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJBlockType
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.editorjskit.models.EJImageBlock
import work.upstarts.editorjskit.models.EJListBlock
import work.upstarts.editorjskit.models.EJParagraphBlock
import work.upstarts.editorjskit.models.EJRawHtmlBlock
import work.upstarts.editorjskit.models.EJTableBlock
import work.upstarts.editorjskit.models.data.ListType
import work.upstarts.editorjskit.ui.views.HeaderTextView

/**
 * config is optional styling; when it is null, every style step is skipped and the layout defaults
 * stay. blockType decides the kind for every method, so it must stay the same for the whole life
 * of the instance.
 */
class EditorBlockAdapter(
    val config: MaskProvider?,
    val blockType: Int
) : OrderListItem() {

    /**
     * Every branch delegates to isBlockOfType, which does the per-kind comparison itself.
     */
    override fun isForViewType(i: Int, items: List<*>): Boolean = when (blockType) {
        BLOCK_DELIMITER -> isBlockOfType(items, i)
        BLOCK_HEADER -> isBlockOfType(items, i)
        BLOCK_IMAGE -> isBlockOfType(items, i)
        BLOCK_LIST -> isBlockOfType(items, i)
        BLOCK_PARAGRAPH -> isBlockOfType(items, i)
        BLOCK_RAW_HTML -> isBlockOfType(items, i)
        else -> isBlockOfType(items, i)
    }

    /**
     * Passes straight to bindBlock, which branches on blockType again. bindBlock does not read
     * payloads.
     */
    override fun bindViewHolder(items: List<*>, i: Int, viewHolder: ViewHolder, payloads: List<Any>) {
        when (blockType) {
            BLOCK_DELIMITER -> bindBlock(items, i, viewHolder, payloads)
            BLOCK_HEADER -> bindBlock(items, i, viewHolder, payloads)
            BLOCK_IMAGE -> bindBlock(items, i, viewHolder, payloads)
            BLOCK_LIST -> bindBlock(items, i, viewHolder, payloads)
            BLOCK_PARAGRAPH -> bindBlock(items, i, viewHolder, payloads)
            BLOCK_RAW_HTML -> bindBlock(items, i, viewHolder, payloads)
            else -> bindBlock(items, i, viewHolder, payloads)
        }
    }

    /**
     * Paragraph holders apply config to the whole inflated view, while raw HTML applies it to the
     * paragraphTv view inside the same layout. Header, image, list and table holders are styled at
     * bind time instead.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder = when (blockType) {
        BLOCK_DELIMITER -> createDividerHolder(parent)
        BLOCK_HEADER -> HeaderHolder(this, c_2.M(parent, R.layout.item_header))
        BLOCK_IMAGE -> ImageHolder(this, c_2.M(parent, R.layout.item_image))
        BLOCK_LIST -> ListHolder(this, c_2.M(parent, R.layout.item_list))
        BLOCK_PARAGRAPH -> c_2.M(parent, R.layout.item_paragraph).apply { config?.applyStyle(this) }.let { ParagraphHolder(this, it) }
        BLOCK_RAW_HTML -> c_2.M(parent, R.layout.item_paragraph).apply { config?.applyStyle(findViewById<TextView>(R.id.paragraphTv)) }.let { RawHtmlHolder(this, it) }
        else -> TableHolder(this, c_2.M(parent, R.layout.item_table))
    }

    /**
     * Reads items[i] directly, so i must be a valid index. Example: with blockType 2, an EJBlock
     * of type IMAGE matches, while a PARAGRAPH block or a non-EJBlock item returns false.
     */
    fun isBlockOfType(items: List<*>, i: Int): Boolean = when (blockType) {
        BLOCK_DELIMITER -> items[i] is EJBlock && (items[i] as EJBlock).type == EJBlockType.DELIMITER
        BLOCK_HEADER -> items[i] is EJBlock && (items[i] as EJBlock).type == EJBlockType.HEADER
        BLOCK_IMAGE -> items[i] is EJBlock && (items[i] as EJBlock).type == EJBlockType.IMAGE
        BLOCK_LIST -> items[i] is EJBlock && (items[i] as EJBlock).type == EJBlockType.LIST
        BLOCK_PARAGRAPH -> items[i] is EJBlock && (items[i] as EJBlock).type == EJBlockType.PARAGRAPH
        BLOCK_RAW_HTML -> items[i] is EJBlock && (items[i] as EJBlock).type == EJBlockType.RAW_HTML
        else -> items[i] is EJBlock && (items[i] as EJBlock).type == EJBlockType.TABLE
    }

    /**
     * Relies on createViewHolder having made the holder for the same blockType and on
     * isBlockOfType having matched the item. A mismatch makes a cast throw. Delimiter blocks have
     * nothing to bind.
     */
    fun bindBlock(items: List<*>, i: Int, viewHolder: ViewHolder, payloads: List<Any>) {
        when (blockType) {
            BLOCK_DELIMITER -> Unit
            BLOCK_HEADER -> {
                val holder = viewHolder as HeaderHolder
                val block = items[i] as EJHeaderBlock
                holder.headerText.text = block.data.text
                // Header styling is built from the holder and the block. It is applied to the
                // headerTv paint only when a config exists.
                val paintAction = HeaderPaintAction(holder, 5, block)
                val style = holder.adapter.config
                if (style != null) {
                    val paint = holder.view.findViewById<HeaderTextView>(R.id.headerTv)!!.paint
                    paintAction.invoke(style, paint)
                }
            }
            BLOCK_IMAGE -> {
                val holder = viewHolder as ImageHolder
                val block = items[i] as EJImageBlock
                val data = block.data
                val style = holder.adapter.config
                if (style != null) {
                    val itemView = holder.itemView
                    val imageView = itemView.findViewById<ImageView>(R.id.imageView)!!
                    val imageBackground = style.imageBackground
                    // The background is set only when the config names a drawable with a non-zero
                    // id and the block asks for a background.
                    if (imageBackground != 0 && data.withBackground) {
                        imageView.background = imageView.context.getDrawable(imageBackground)
                    }
                    val imageMargin = style.margins.imageMargin
                    // A margin from config takes priority. Otherwise a block with a background has
                    // its top padding replaced by c_2.B(32) and keeps the other sides. All of this
                    // only happens when config is non-null.
                    if (imageMargin != null) {
                        MaskProvider.applyMargin(itemView, imageMargin)
                    } else if (data.withBackground) {
                        itemView.setPadding(itemView.paddingLeft, c_2.B(32), itemView.paddingRight, itemView.paddingBottom)
                    }
                }
                val url = data.file.url
                val targetView = holder.imageView
                // Nothing is loaded into the image view when the file has no url.
                if (url != null) {
                    val request = Glide.with(targetView.context).load(url)
                    // Stretched images are center-cropped. Other images get fitCenter at the
                    // into() call below.
                    if (data.stretched) {
                        request.centerCrop()
                    }
                    val height = data.file.height
                    val width = data.file.width
                    // The decoded size is overridden only when both dimensions are known; for
                    // example, width 800 and height 600 request an 800x600 image.
                    if (height != null && width != null) {
                        request.apply(RequestOptions().override(width, height))
                    }
                    (if (data.stretched) request else request.fitCenter()).into(targetView)
                }
                val caption = data.caption
                // The caption is shown only when it is non-empty. Otherwise it is cleared and
                // hidden, so a recycled holder does not keep an earlier caption.
                if (caption != null && caption.length > 0) {
                    holder.captionView.text = caption
                    holder.captionView.visibility = View.VISIBLE
                } else {
                    holder.captionView.text = null
                    holder.captionView.visibility = View.GONE
                }
            }
            BLOCK_LIST -> {
                val holder = viewHolder as ListHolder
                val block = items[i] as EJListBlock
                holder.listData = block.data
                val container = holder.container
                // The container is emptied at the start of every bind.
                container.removeAllViews()
                val adapter = holder.adapter
                val style = adapter.config
                val itemView = holder.itemView
                if (style != null) {
                    val listMargin = style.margins.listMargin
                    if (listMargin != null) {
                        MaskProvider.applyMargin(itemView, listMargin)
                    }
                }
                // Each list item gets a newly inflated row. Example: an ORDERED list of a, b and c
                // shows "1. a", "2. b" and "3. c". An unordered list has an empty bullet string,
                // so its text starts with a space.
                holder.listData.items.forEachIndexed { index, item ->
                    // Ordered lists show the item number in place of the bullet
                    if (holder.listData.style == ListType.ORDERED) {
                        holder.bullet = "${index + 1}."
                    } else {
                        holder.bullet = ""
                    }
                    val bullet = holder.bullet
                    val row = c_2.M(container, R.layout.item_list_row)
                    val rowText = row.findViewWithTag<TextView>("listRowTv")
                    // Clearing the tag means later findViewWithTag lookups will not match this
                    // row's text view again.
                    rowText.tag = null
                    rowText.text = "$bullet $item"
                    val bulletView = row.findViewById<View>(R.id.bulletView)!!
                    // Only unordered rows, whose bullet string is empty, make the bullet view
                    // visible. Ordered rows keep the visibility set in the layout.
                    if (bullet.length == 0) {
                        bulletView.visibility = View.VISIBLE
                    }
                    val rowStyle = adapter.config
                    // Per-row styling: a zero color or drawable id, or a null size or margin,
                    // keeps the layout default.
                    if (rowStyle != null) {
                        val textSize = rowStyle.textSize
                        if (textSize != null) {
                            rowText.textSize = textSize.toFloat()
                        }
                        val textColor = rowStyle.textColor
                        if (textColor != 0) {
                            rowText.setTextColor(textColor)
                        }
                        val bulletTint = rowStyle.bulletTint
                        if (bulletTint != 0) {
                            bulletView.background.setTint(bulletTint)
                        }
                        val bulletDrawable = rowStyle.bulletDrawable
                        // This runs after the tint step, so when both are configured the tint was
                        // applied to the previous background, not to this drawable.
                        if (bulletDrawable != 0) {
                            bulletView.background = ContextCompat.getDrawable(bulletView.context, bulletDrawable)
                        }
                        val margins = rowStyle.margins
                        val bulletMargin = margins.bulletMargin
                        if (bulletMargin != null) {
                            MaskProvider.applyItemMargin(bulletView, bulletMargin)
                        }
                        val listTextItemMargin = margins.listTextItemMargin
                        if (listTextItemMargin != null) {
                            MaskProvider.applyItemMargin(rowText, listTextItemMargin)
                        }
                    }
                    (itemView as ViewGroup).addView(row)
                }
            }
            BLOCK_PARAGRAPH -> {
                val holder = viewHolder as ParagraphHolder
                val block = items[i] as EJParagraphBlock
                // The paragraph text is parsed as HTML and cast to Spannable. It is passed to
                // c_2.a together with config and the context before it is shown.
                val spannable = block.data.text.parseAsHtml() as Spannable
                val style = holder.adapter.config
                val context = holder.itemView.context
                c_2.a(spannable, style, context)
                holder.textView.text = spannable
                // LinkMovementMethod lets links in the parsed text respond to taps.
                holder.textView.movementMethod = LinkMovementMethod.getInstance()
            }
            BLOCK_RAW_HTML -> {
                val holder = viewHolder as RawHtmlHolder
                val block = items[i] as EJRawHtmlBlock
                // Follows the same path as a paragraph, but reads the block's html field.
                val spannable = block.data.html.parseAsHtml() as Spannable
                val style = holder.adapter.config
                val context = holder.itemView.context
                c_2.a(spannable, style, context)
                holder.textView.text = spannable
                holder.textView.movementMethod = LinkMovementMethod.getInstance()
            }
            else -> {
                val holder = viewHolder as TableHolder
                val block = items[i] as EJTableBlock
                // The table holder's itemView is the TableLayout itself; it is emptied on every
                // bind and rebuilt from block.data.content. Example: 2 rows of 3 cells each
                // produce 2 TableRows with 3 cells in each.
                val table = holder.itemView as ViewGroup
                table.removeAllViews()
                for (rowContent in block.data.content) {
                    val row = TableRow(table.context)
                    row.layoutParams = TableRow.LayoutParams()
                    for (cellText in rowContent) {
                        val cell = c_2.M(row, R.layout.item_column)
                        (cell as AppCompatTextView).text = cellText
                        val style = holder.adapter.config
                        if (style != null) {
                            val cellBackground = style.cellBackground
                            // A cell background is set only when config gives a non-zero drawable
                            // id.
                            if (cellBackground != 0) {
                                cell.background = ContextCompat.getDrawable(cell.context, cellBackground)
                            }
                        }
                        row.addView(cell)
                    }
                    (holder.itemView as TableLayout).addView(row)
                }
            }
        }
    }

    /**
     * Divider styling happens once, at creation. The ejDivider view takes its height from
     * dividerHeight, and its params must be FrameLayout params. The whole layout may also get a
     * margin.
     */
    private fun createDividerHolder(parent: ViewGroup): ViewHolder {
        val layout = c_2.M(parent, R.layout.item_divider)
        layout.findViewById<TextView>(R.id.ejDivider)!!.apply {
            config?.let {
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    height = it.dividerHeight
                }
                it.margins.deviderMargin?.let { margin -> MaskProvider.applyMargin(layout, margin) }
            }
        }
        return DividerHolder(layout)
    }

    /**
     * These are the values for blockType. Any other value, such as 6, is handled as a table block.
     */
    companion object {
        const val BLOCK_DELIMITER = 0
        const val BLOCK_HEADER = 1
        const val BLOCK_IMAGE = 2
        const val BLOCK_LIST = 3
        const val BLOCK_PARAGRAPH = 4
        const val BLOCK_RAW_HTML = 5
    }
}
