/*
 * Supplies the parts of list delegates for a withdrawal screen's rows. Commission rows get a
 * binding inflater, an item test, a holder initializer and a layout inflater. Requisite rows get
 * an inflater and an item test. The source row gets a ready adapterdelegates delegate. The
 * commission inflater builds the row from item_condition_row and passes its two text views to
 * LinearTwoTextBinding. The initializer then registers a bind block that fills those views from
 * the holder's current item.
 */
package withdrawalitems

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.requisites2.RequisiteItem
import app.ui.adapter.AdapterViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import conditions.ConditionRowItem
import requisites.RequisiteBinding
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R
import textbinding.LinearTwoTextBinding
import withdrawalbinding.SectionItemBinding

/** A commission row (conditions.ConditionRowItem): what is charged, and how much. */
val commissionBindingInflater: (LayoutInflater, ViewGroup) -> LinearTwoTextBinding = { inflater, parent ->
    val root = inflater.inflate(R.layout.item_condition_row, parent, false) as LinearLayout
    LinearTwoTextBinding(root, root.findViewById<TextView>(R.id.tv_condition_row_title), root.findViewById<TextView>(R.id.tv_condition_row_value))
}
/**
 * The test looks at the item's type only and ignores the list and the position, so every
 * ConditionRowItem in the list gets this row.
 */
val isCommissionItem: (Any, List<Any>, Int) -> Boolean = { item, _, _ -> item is ConditionRowItem }
/**
 * The cast assumes the holder was created with commissionBindingInflater; a holder with any other
 * binding throws ClassCastException here.
 */
val commissionInitializer: (AdapterViewHolder) -> Unit = { holder ->
    val binding = holder.binding as LinearTwoTextBinding
    holder.bind { _: Any? ->
        val item = holder.item as ConditionRowItem
        // The item is read inside the bind block rather than once, so a holder that is reused for
        // another position shows that position's item.
        binding.titleView.text = resolveString(holder.context, item.title)
        binding.subtitleView.text = resolveString(holder.context, item.value)
    }
}
/**
 * Takes the inflater from the parent's context, so the row is inflated with the theme of the list
 * it goes into.
 */
val commissionLayoutInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }

/** The withdrawal target row: a requisite (app.requisites2.RequisiteItem) in the requisite layout. */
val requisitesBindingInflater: (LayoutInflater, ViewGroup) -> RequisiteBinding = { inflater, parent ->
    RequisiteBinding.inflate(inflater, parent, false)
}
val isRequisitesItem: (Any, List<Any>, Int) -> Boolean = { item, _, _ -> item is RequisiteItem }
val requisitesLayoutInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }

/** The withdrawal source's row (WithdrawalSourceItem): its title, the balance's name and amount, as listitems.ItemBinder shows them. */
@Suppress("UNCHECKED_CAST")
val withdrawalSourceDelegate = adapterDelegateViewBinding<WithdrawalSourceItem, Any, SectionItemBinding>(
    { inflater, parent -> SectionItemBinding.inflate(inflater, parent) }
) {
    // ItemBinder gets this delegate scope twice and the number 2; its result is cast to the bind
    // callback's type, which the suppression above allows.
    bind(listitems.ItemBinder(this, this, 2) as (List<Any>) -> Unit)
}
