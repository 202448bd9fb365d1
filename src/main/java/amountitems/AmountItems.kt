package amountitems

import android.view.LayoutInflater
import android.view.ViewGroup
import app.items.SumInputItem
import app.presentation.binding.TextInputDelegate
import app.presentation.binding.ViewHolderFactory
import app.replenishment.ReplenishmentResultHandler
import ru.zalsavel.component.amount_input.model.Amount
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment

/** The amount field row (app.items.SumInputItem), drawn by the amount picker's binding. */
val amountBindingInflater: Function2<*, *, *> = ViewHolderFactory.VARIANT_10
val isAmountItem: (Any, List<Any>, Int) -> Boolean = { item, _, _ -> item is SumInputItem }
val amountLayoutInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }

/**
 * The withdrawal screen's amount row (app.presentation.binding.TextInputDelegate's amount field): the company's
 * currency sign, the item (title, value, limits, error), and each amount the user types handed to the screen's
 * view model, which checks it and asks for the fee.
 */
val WithdrawalFragment.amountInitializer: Function1<*, *>
    get() = TextInputDelegate(1) { _: Any?, amount: Any? -> viewModel.onAmountChanged(amount as Amount) }

/** The top-up screen's amount row, bound as the withdrawal screen's: each typed amount goes to the screen's handler (kind 3). */
val ReplenishmentFragment.amountInitializer: Function1<*, *>
    get() = TextInputDelegate(1, ReplenishmentResultHandler(this, 3))
