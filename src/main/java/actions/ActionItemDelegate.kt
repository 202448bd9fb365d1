/*
 * Builds the list row for ActionItem entries. ActionBinding wraps the inflated item_action
 * LinearLayout and looks up its title and icon views once. actionItemDelegate accepts only
 * ActionItem items. In the holder block it sets the fixed icon and the click listener, and through
 * holder.bind it registers the title step. That step resolves the title from the item's
 * StringResource each time the row binds, so a reused row shows its current item.
 */
package actions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import app.ui.adapter.HolderListDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R

/** The action row's layout (item_action): its title and end icon. */
class ActionBinding(private val rootView: LinearLayout) : ViewBinding {
    /**
     * The !! turns a layout without tv_action_title or iv_action_icon into an immediate
     * NullPointerException.
     */
    val title: TextView = rootView.findViewById<TextView>(R.id.tv_action_title)!!
    val icon: ImageView = rootView.findViewById<ImageView>(R.id.iv_action_icon)!!

    override fun getRoot(): LinearLayout = rootView
}

/** Action rows (ActionItem): the title with [icon] at the end; a tap hands the row's item to [onClick]. */
fun actionItemDelegate(@DrawableRes icon: Int, onClick: (Any) -> Unit): AdapterDelegate<List<Any>> = HolderListDelegate(
    { inflater: LayoutInflater, parent: ViewGroup -> ActionBinding(inflater.inflate(R.layout.item_action, parent, false) as LinearLayout) },
    { item: Any, _: List<Any>, _: Int -> item is ActionItem },
    { holder: app.ui.adapter.AdapterViewHolder ->
        val binding = holder.binding as ActionBinding
        binding.icon.setImageResource(icon)
        // The listener reads holder.item at tap time, so it hands onClick whatever item the row
        // shows when tapped.
        binding.root.setOnClickListener { onClick(holder.item) }
        holder.bind { _: Any? -> binding.title.text = resolveString(holder.context, (holder.item as ActionItem).title) }
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) },
)
