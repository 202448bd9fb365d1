package adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.adapters3.BannerViewHolderFactory
import app.adapters3.BindingLambda
import app.adapters3.ItemTypeFilter
import app.adapters3.LayoutInflaterDelegate
import app.base.DiffCallbackWithPayload
import app.binding2.CoroutineAdapter
import app.presentation.binding.ItemBinder
import app.types.DelegateBinder
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.BindingViewHolderAdapter
import app.ui.adapter.SimpleViewHolderAdapter
import applications.ClickActionReference
import bindings.BalanceBinding
import bindings.CompetitionBannerBinding
import bindings.TaxiSystemBannerBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import home.menu.MenuItemTypeMatcher
import home.menu.MenuViewHolderFactory
import ru.zalsavel.feature_home.presentation.HomeFragment
import shimmer.BalanceShimmerItem
import shimmer.BannerListShimmerItem
import shimmer.CompetitionBannerShimmerItem
import shimmer.MenuBarShimmerItem
import shimmer.TaxiSystemBannerShimmerItem
import taxi.protaxi.R
import util.sequence.DelegateBlock
import ui.items2.BalanceItem
import ui.items2.BannerItem
import ui.items2.CompetitionBannerItem
import ui.items2.HomeMenuBarItem
import ui.items2.TaxiSystemBannerItem

/**
 * The home tab's module list, put together from the list pieces of app.adapters3 and home.menu: each delegate
 * takes its binding factory, its item-type filter and its inflater by the same type number. Balance taps go to
 * the fragment's view model (onBalanceClicked, onWithdrawClicked); menu items, carousel banners, the competition banner and the
 * system banner open their links through the fragment's link navigator. The refresh hint heads the list, and a module
 * not loaded yet shows a placeholder.
 */
@Suppress("UNCHECKED_CAST")
class OrdersDelegateAdapter(fragment: HomeFragment) : AsyncListDifferDelegationAdapter<Any>(
    DiffCallbackWithPayload.INSTANCE as DiffUtil.ItemCallback<Any>,
    *delegates(fragment)
)

private fun delegates(fragment: HomeFragment): Array<AdapterDelegate<List<Any>>> {
    val onBalanceClicked = CoroutineAdapter(3, fragment.viewModel)
    val onWithdrawClicked = CoroutineAdapter(2, fragment.viewModel)
    val openLink: (String?) -> Unit = { link ->
        fragment.deepLinkNavigator.handleDeepLink(link) {}
    }
    // Menu items report a HomeMenuBarItem, carousel pages a BannerItem, the system banner its TaxiSystemBannerItem.
    val onModuleClicked: (Any?) -> Unit = { item ->
        when (item) {
            is HomeMenuBarItem -> openLink(item.link)
            is BannerItem -> openLink(item.url)
            is TaxiSystemBannerItem -> openLink(item.url)
        }
    }
    return arrayOf(
        delegate<BalanceBinding>(BannerViewHolderFactory.zero, 0) { holder ->
            val binding = holder.binding as BalanceBinding
            binding.rootView.setOnClickListener { onBalanceClicked.dispatchEvent(holder.item as BalanceItem) }
            binding.btnBalanceWithdraw.setOnClickListener { onWithdrawClicked.dispatchEvent(holder.item as BalanceItem) }
            holder.bind(ItemBinder(holder, holder, 9))
        },
        // The card and its button open the module's link, the competition counted as opened from the banner.
        delegate<CompetitionBannerBinding>(BannerViewHolderFactory.four, 4) { holder ->
            DelegateBlock(6) { openLink((holder.item as CompetitionBannerItem).deepLink) }.invoke(holder)
        },
        // The close icon runs the view model's onCloseTaxiSystemBannerClicked; a tap elsewhere opens the banner's link.
        delegate<TaxiSystemBannerBinding>(
            BannerViewHolderFactory.five, 5,
            BindingLambda(ClickActionReference(12, fragment.viewModel), 0, onModuleClicked)::invoke
        ),
        delegate<ViewBinding>(BannerViewHolderFactory.three, 3, DelegateBinder(18, onModuleClicked)::invoke),
        BindingViewHolderAdapter(
            { inflater, parent -> MenuViewHolderFactory.first.invoke(inflater, parent) as ViewBinding },
            { item, items, _ -> MenuItemTypeMatcher(0).matches(item, items as List<*>) },
            { holder -> DelegateBinder(20, onModuleClicked).invoke(holder) },
            { parent -> LayoutInflaterDelegate.zero.inflaterFor(parent) }
        ) as AdapterDelegate<List<Any>>,
        // The pull-to-refresh hint that heads the list: a plain view, nothing bound.
        SimpleViewHolderAdapter(
            R.layout.item_balances_refresh_message,
            { item, items, _ -> ItemTypeFilter(1).matches(item, items as List<*>) },
            { holder -> LayoutInflaterDelegate.one.invoke(holder) },
            { parent, layout -> BannerViewHolderFactory.one.invoke(parent, layout) as View },
        ) as AdapterDelegate<List<Any>>,
        // The placeholder of each module whose data has not come yet.
        SimpleViewHolderAdapter(
            R.layout.item_home_shimmer,
            { item, _, _ -> item is BalanceShimmerItem || item is CompetitionBannerShimmerItem || item is MenuBarShimmerItem ||
                item is BannerListShimmerItem || item is TaxiSystemBannerShimmerItem },
            { },
            { parent, layout -> BannerViewHolderFactory.one.invoke(parent, layout) as View },
        ) as AdapterDelegate<List<Any>>,
    )
}

/** One module row: the binding of type [type] from [factory], shown for the items ItemTypeFilter([type]) accepts. */
private fun <VB : ViewBinding> delegate(
    factory: BannerViewHolderFactory,
    type: Int,
    bindAction: (BindingViewHolder<VB>) -> Unit,
): AdapterDelegate<List<Any>> = BindingViewHolderAdapter(
    { inflater, parent: ViewGroup -> factory.invoke(inflater, parent) as VB },
    { item, items, _ -> ItemTypeFilter(type).matches(item, items as List<*>) },
    bindAction,
    { parent -> LayoutInflaterDelegate(type).inflaterFor(parent) }
) as AdapterDelegate<List<Any>>
