package amountitems

import android.view.LayoutInflater
import android.view.ViewGroup
import app.items.SumInputItem
import app.presentation.binding.ItemBinder
import app.presentation.binding.ViewHolderFactory
import app.ui.adapter.AdapterViewHolder
import bindings.PickerBinding
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment

/** The amount field row (app.items.SumInputItem), drawn by the amount picker's binding. */
val amountBindingInflater: Function2<*, *, *> = ViewHolderFactory.VARIANT_10
val isAmountItem: (Any, List<Any>, Int) -> Boolean = { item, _, _ -> item is SumInputItem }
val amountLayoutInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }

/**
 * The withdrawal screen's amount row: shows the item (title, value, limits, error) and hands each amount
 * the user types to the screen's view model, which checks it and asks for the fee.
 */
val WithdrawalFragment.amountInitializer: (AdapterViewHolder) -> Unit
    get() = { holder ->
        (holder.binding as PickerBinding).currencyPicker.setOnValueChangeListener { amount -> viewModel.onAmountChanged(amount) }
        holder.bind(ItemBinder(holder, holder, 3))
    }

/** The top-up screen's amount row, bound as the withdrawal screen's: each typed amount goes to its view model. */
val ReplenishmentFragment.amountInitializer: (AdapterViewHolder) -> Unit
    get() = { holder ->
        (holder.binding as PickerBinding).currencyPicker.setOnValueChangeListener { amount -> viewModel.onAmountChanged(amount) }
        holder.bind(ItemBinder(holder, holder, 3))
    }
