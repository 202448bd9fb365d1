package ru.zalsavel.feature_balances_impl.presentation.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.balance.BalanceDetailsInitializer
import app.balance.BalanceDetailsObserver
import app.balance.OrdersObserver
import app.balance.ui.BalanceAdapterDelegate
import app.types.DelegateBinder
import app.balance.ui.BalanceCardBindingFactory
import app.binding2.SideEffectHandler
import app.items.ApplicationItem
import app.presentation.binding.ViewHolderFactory
import app.ui.adapter.AdapterViewHolder
import balancecard.BalanceCardItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * A row of the balance details list (a DiffItem: the balance card, then the balance's operations), as the
 * state's untyped items list holds it.
 */
typealias BalanceItemModel = Any?

/** The balance card (BalanceAdapterDelegate): its withdraw and replenish buttons run BalanceDetailsInitializer 0 and 1. */
fun BalanceDetailsFragment.balanceDelegate(): AdapterDelegate<List<Any>> = RowDelegate(
    { inflater, parent -> BalanceCardBindingFactory.INSTANCE.invoke(inflater, parent) as ViewBinding },
    { it is BalanceCardItem },
) { holder -> BalanceAdapterDelegate(BalanceDetailsInitializer(this, 0), BalanceDetailsInitializer(this, 1), 0).invoke(holder) }

/** An operation of the balance (DelegateBinder 12): a tap opens its details through BalanceDetailsObserver 3. */
fun BalanceDetailsFragment.applicationDelegate(): AdapterDelegate<List<Any>> = RowDelegate(
    { inflater, parent -> ViewHolderFactory.VARIANT_0.invoke(inflater, parent) as ViewBinding },
    { it is ApplicationItem },
) { holder -> DelegateBinder(12, BalanceDetailsObserver(this, 3)).invoke(holder) }

/** The view model's one-off events: details of an operation, withdrawal, top-up, or the server's message. */
fun BalanceDetailsFragment.handleEvent(event: OrdersObserver) {
    SideEffectHandler(26, this).invoke(event, null)
}

/** One kind of row: [inflate] makes its binding, [isRow] picks its items, [setUp] runs once per holder. */
private class RowDelegate(
    private val inflate: (LayoutInflater, ViewGroup) -> ViewBinding,
    private val isRow: (Any) -> Boolean,
    private val setUp: (AdapterViewHolder) -> Unit,
) : AbsListItemAdapterDelegate<Any, Any, AdapterViewHolder>() {

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean = isRow(item)

    override fun onCreateViewHolder(parent: ViewGroup): AdapterViewHolder {
        val binding = inflate(LayoutInflater.from(parent.context), parent)
        return AdapterViewHolder(binding.root, binding).also(setUp)
    }

    override fun onBindViewHolder(item: Any, holder: AdapterViewHolder, payloads: MutableList<Any>) {
        holder.item = item
        holder.binder?.invoke(payloads)
    }
}
