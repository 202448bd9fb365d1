package app.replenishment

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.items.CaptionItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.zalsavel.core_utils.StringResourceKt

/**
 * Draws caption rows ([CaptionItem]) of a list as one line of text, padded by [horizontalPadding]
 * and [verticalPadding] pixels (com.google.android.play.core.appupdate.b_2.y builds it).
 */
class CaptionRowDelegate(
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
) : AbsListItemAdapterDelegate<CaptionItem, Any, CaptionRowDelegate.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean = item is CaptionItem

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        text.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        return Holder(text)
    }

    override fun onBindViewHolder(item: CaptionItem, holder: Holder, payloads: MutableList<Any>) {
        holder.text.text = StringResourceKt.resolveString(holder.text.context, item.text)
    }
}
