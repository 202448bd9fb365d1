/*
 * Shows the driver's taxes as a paged list. onViewCreated wires up the list, adds a scroll
 * listener that asks the view model for the next page, and observes the state. render draws each
 * state by handing the items to a ListAdapter that diffs them, with one row per tax showing its
 * period, amount and paid amount. The scroll listener checks the view model's current state before
 * asking, so it does not request a page while one is loading.
 */
package ru.zalsavel.feature_taxes.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.BaseViewModel
import app.loading.ResultViewModel
import app.loading.TaxesState
import app.loading.collectLoading
import app.money.MoneyFormatter
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.core.presentation.model.LoadingState
import taxi.protaxi.R
import taxitems.TaxItem

/**
 * The driver's taxes by period (the view model the DI builds for it, app.loading.ResultViewModel): the first
 * page loads when the screen opens, the next one when the list is scrolled to its end. A progress shows while
 * the first page loads, a text when the loaded list is empty. As a Hilt fragment it reaches the component of its
 * host activity, whose view-model map (app.di.ProvidersModule, SwitchingProvider2 case 30) builds the view model.
 */
class TaxesFragment : BaseFragment(R.layout.fragment_taxes), GeneratedComponentManagerHolder {

    /**
     * Built on first use, not when the fragment object is constructed.
     */
    private val fragmentComponentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = fragmentComponentManager

    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    /**
     * Wraps the default factory in Hilt's; viewModels() below uses this factory, so the view model
     * is built by the DI.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    val viewModel: ResultViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Kept as a field, so a re-created view reattaches this same adapter along with its last list.
     */
    private val adapter = TaxesAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.rv_taxes)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast holds because the list's layout manager is set to a LinearLayoutManager
                // above.
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Example: with 20 rows, a downward scroll that shows row 19 while the state is
                // LOADED asks for a page. Any other loading state, or an upward scroll (dy <= 0),
                // does nothing.
                val state = viewModel.container.stateFlow.value
                // One more page once the last row shows, unless a page is loading already.
                if (dy > 0 && last == adapter.itemCount - 1 && state.loadingState == LoadingState.LOADED) {
                    // Passes LIGHT_LOADING; render shows the progress bar only for LOADING, so
                    // this page load does not show it.
                    viewModel.intent { collectLoading(viewModel, LoadingState.LIGHT_LOADING) }
                }
            }
        })
        // Observing with the view's lifecycle owner stops rendering when the view is destroyed;
        // each state is cast to TaxesState.
        viewModel.observe(viewLifecycleOwner, state = { render(view, it as TaxesState) })
    }

    private fun render(view: View, state: TaxesState) {
        // Each item must be a TaxItem or the cast throws; ListAdapter diffs the new list against
        // the shown one with the callback below.
        adapter.submitList(state.items.map { it as TaxItem })
        view.findViewById<View>(R.id.pb_taxes)!!.isVisible = state.loadingState == LoadingState.LOADING
        // The empty text follows state.isEmpty, not the adapter's item count.
        view.findViewById<View>(R.id.tv_taxes_empty)!!.isVisible = state.isEmpty
    }

    private class TaxesAdapter : ListAdapter<TaxItem, TaxViewHolder>(object : DiffUtil.ItemCallback<TaxItem>() {
        /**
         * Rows count as the same tax by TaxItem's own isItemSame and are redrawn when equals
         * differs.
         */
        override fun areItemsTheSame(oldItem: TaxItem, newItem: TaxItem) = oldItem.isItemSame(newItem)
        override fun areContentsTheSame(oldItem: TaxItem, newItem: TaxItem) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TaxViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tax, parent, false))

        override fun onBindViewHolder(holder: TaxViewHolder, position: Int) = holder.bind(getItem(position))
    }

    private class TaxViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: TaxItem) {
            // A currency format with the given symbol is made on each bind and used for both
            // amounts.
            val money = MoneyFormatter.createCurrencyFormat("\u20bd")
            val context = itemView.context
            itemView.findViewById<TextView>(R.id.tv_tax_period)!!.text = item.tax.period.title
            itemView.findViewById<TextView>(R.id.tv_tax_amount)!!.text = context.getString(R.string.taxes_amount, money.format(item.tax.realAmount))
            itemView.findViewById<TextView>(R.id.tv_tax_paid)!!.text = context.getString(R.string.taxes_paid, money.format(item.tax.payedAmount))
        }
    }
}
