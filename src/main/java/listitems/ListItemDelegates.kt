package listitems

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.viewbinding.ViewBinding
import app.items.TitleItem
import app.presentation.binding.ViewHolderFactory
import app.ui.adapter.AdapterViewHolder
import app.ui.delegates.ItemBinder
import app.ui.diff.DiffItem
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R

/** A title row (app.items.TitleItem), drawn by the title layout's binding. */
val titleBindingInflater: Function2<*, *, *> = ViewHolderFactory.VARIANT_14
val isTitleItem: (Any, List<Any>, Int) -> Boolean = { item, _, _ -> item is TitleItem }
val titleInitializer: (AdapterViewHolder) -> Unit = { holder ->
    val binder = ItemBinder(holder, 16)
    holder.bind { payloads: Any? -> binder.invoke(payloads) }
}
val titleLayoutInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }

/** A row the user checks or unchecks: its title and whether it is checked. */
data class CheckableItem(val title: ru.zalsavel.core_utils.StringResource, val isChecked: Boolean) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is CheckableItem && diffItem.title == title
    override fun isContentSame(diffItem: DiffItem): Boolean = diffItem == this
}

/** The check row's layout (item_checkable) with its one view, the check. */
class CheckableBinding(val checkBox: CheckBox) : ViewBinding {
    override fun getRoot(): CheckBox = checkBox
}

val checkableBindingInflater: (LayoutInflater, ViewGroup) -> CheckableBinding = { inflater, parent ->
    CheckableBinding(inflater.inflate(R.layout.item_checkable, parent, false) as CheckBox)
}
val isCheckableItem: (Any, List<Any>, Int) -> Boolean = { item, _, _ -> item is CheckableItem }
val checkableLayoutInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }

/**
 * Shows the row's title and check; a check the user changes goes to [onCheckedChange] with the row's item
 * (a check set while binding does not).
 */
fun checkableInitializer(onCheckedChange: (Any, Boolean) -> Unit): (AdapterViewHolder) -> Unit = { holder ->
    val checkBox = (holder.binding as CheckableBinding).checkBox
    var binding = false
    checkBox.setOnCheckedChangeListener { _, isChecked -> if (!binding) onCheckedChange(holder.item, isChecked) }
    holder.bind { _: Any? ->
        val item = holder.item as CheckableItem
        binding = true
        checkBox.text = resolveString(holder.context, item.title)
        checkBox.isChecked = item.isChecked
        binding = false
    }
}
