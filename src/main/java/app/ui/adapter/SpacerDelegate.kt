package app.ui.adapter

import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import app.items.HiddenItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * The spacer row of a list (app.items.HiddenItem, put first by the screens that want a gap above their
 * rows): an empty view [height] px tall, full width, with [horizontalPadding] px on each side.
 */
class SpacerDelegate(private val height: Int, private val horizontalPadding: Int) :
    AbsListItemAdapterDelegate<Any, Any, RecyclerView.ViewHolder>() {

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean = item === HiddenItem.INSTANCE

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val space = Space(parent.context)
        space.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        space.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        return object : RecyclerView.ViewHolder(space) {}
    }

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // A spacer shows no data: its size was set when it was made.
    }
}
