/*
 * Shows the More screen: a list with pull-to-refresh under a company chooser toolbar.
 * onViewCreated sets up the RecyclerView with three adapter delegates, for module rows, dividers
 * and company info. It then builds a ModelWatcher whose watches send companyInfo, items and
 * isRefreshing from each MoreModel into the toolbar, the adapter and the refresh indicator. A tap
 * on a module row goes to viewModel.onMoreModelClicked. Three fragment result keys each call
 * viewModel.onRefresh, so the list reloads when another screen reports back.
 */
package ru.zalsavel.feature_more_impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.ItemClickBindingDelegate
import adapters.ListItemTypeMatcher
import adapters.MoreModuleViewHolderFactory
import delegates.BindingAdapterDelegate

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseFragment
import app.binding2.BaseInjectableFragment
import builder.ModelWatcherBuilder
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import company.CompanyToolbarHelper
import company.bindExecuteState
import company.bindSelectorState
import company.bindToolbar
import more.isRefreshing
import app.base.BaseViewModel
import decoration.SpacingDecoration
import diff.ItemDiffCallback
import app.listitems.MoreModuleItem as MoreModule
import items.CompanyInfoItem
import items.DividerItem
import more.MoreModel
import more.MoreViewModel
import ru.zalsavel.feature_more_impl.databinding.FragmentMoreBinding
import ru.zalsavel.feature_more_impl.databinding.ItemCompanyInfoBinding
import ru.zalsavel.feature_more_impl.databinding.ItemMoreModuleBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.observe
import watcher.ModelWatcher

import taxi.protaxi.R

class MoreFragment : BaseInjectableFragment(R.layout.fragment_more, 23) {

    val viewModel: MoreViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel
    private val binding by viewBinding(FragmentMoreBinding::bind)
    /**
     * Nothing in this class assigns this property. It must be set before onViewCreated runs, or
     * bindToolbar throws UninitializedPropertyAccessException.
     */
    lateinit var companyToolbarHelper: CompanyToolbarHelper
    /**
     * The click callback of the first delegate casts each tapped item to MoreModule, so every item
     * that this delegate matches has to be a MoreModule, or the tap throws ClassCastException.
     */
    private val adapter = AsyncListDifferDelegationAdapter<Any>(
            ItemDiffCallback,
            BindingAdapterDelegate(MoreModuleViewHolderFactory.BIND, ListItemTypeMatcher(1),
                ItemClickBindingDelegate { item: Any? -> viewModel.onMoreModelClicked(item as MoreModule) },
                { parent: ViewGroup -> LayoutInflater.from(parent.context) }),
            adapterDelegate<DividerItem, Any>(R.layout.item_divider) {},
            adapterDelegateViewBinding<CompanyInfoItem, Any, ItemCompanyInfoBinding>(
                { layoutInflater, parent -> ItemCompanyInfoBinding.inflate(layoutInflater, parent, false) }
            ) {}
    )

    private lateinit var modelWatcher: ModelWatcher<MoreModel>

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not only the first, so coming back to the screen repeats the
        // call.
        viewModel.isPackageEnabled()
    }

    // Fragment result key unique to this screen
    private val requestKey = "requestKey:" + MoreFragment::class.java.name

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        companyToolbarHelper.bindToolbar(binding.layoutCompanyChooserToolbar)
        companyToolbarHelper.bindSelectorState(viewModel::onCompanySelected)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MoreFragment.adapter
            // Spacing is added at every position except dividers. For a position past the end of
            // the list, getOrNull returns null, which is not a DividerItem, so that position also
            // gets spacing.
            addItemDecoration(SpacingDecoration { position ->
                this@MoreFragment.adapter.items.getOrNull(position) !is DividerItem
            })
        }
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::onRefresh)
        val watcherBuilder = ModelWatcherBuilder<MoreModel>()
        watcherBuilder.watch(MoreModel::companyInfo) { companyToolbarHelper.bindExecuteState(it) }
        // Assigning items passes the new list to AsyncListDiffer, which compares it with
        // ItemDiffCallback in the background and updates only the rows that changed.
        watcherBuilder.watch(MoreModel::items) { adapter.items = it }
        watcherBuilder.watch(MoreModel::isRefreshing) { binding.swipeRefreshLayout.isRefreshing = it }
        // The watcher has to exist before observe is called, because the modelWatcher::invoke
        // reference reads this lateinit property when it is created.
        modelWatcher = watcherBuilder.build()
        // Binding to viewLifecycleOwner ends the subscription when the view is destroyed, and a
        // new view subscribes again with its own watcher.
        viewModel.observe(viewLifecycleOwner,
                modelWatcher::invoke,
                ::bindEffects)
        // Each result listener ignores the request key and the bundle, so any result posted under
        // the key only triggers a reload.
        setFragmentResultListener("confirm_self_employment_request_key") { _, _ ->
            viewModel.onRefresh()
        }
        setFragmentResultListener("TAX_PERMISSION_STATUS_UPDATED") { _, _ ->
            viewModel.onRefresh()
        }

        // This key is built from this fragment's class name, so a screen that posts a result under
        // the same string causes a refresh here.
        setFragmentResultListener(requestKey) { _, _ ->
            viewModel.onRefresh()
        }
    }
}
