/*
 * Shows the invitees of one referral line: header rows, a filter row, progress, an empty hint and
 * invitee rows with dividers. The list loads more pages as it scrolls and reloads on
 * swipe-to-refresh. The filter is picked in another screen, and its choice comes back as a
 * fragment result that goes to the view model. The terms button opens a dialog. The view model is
 * built by a custom factory. Its state is split by a ModelWatcher into title, items and
 * loading-state callbacks, and side effects reach the fragment through an ObserveCallback.
 */
package ru.zalsavel.feature_referrals.presentation.list

import adapterutils.BooleanProvider
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.HiltFragmentBase
import clicks.ItemClickBlock
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import android.view.ViewGroup
import app.ui.adapter.AdapterViewHolder
import app.ui.adapter.SimpleViewHolderAdapter
import delegates.BindingAdapterDelegate
import app.base.DiffCallbackWithPayload
import decoration.ListDividerDecoration
import decoration.SectionSpacingDecoration
import app.di.ReceiverHolder
import app.referrals.ReferralsSideEffect
import divider.DividerAdapter
import app.binding.ModelWatcher
import app.referrals.ReferralsFragmentInitializer
import app.referrals.ReferralsState
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import modelwatcher.AdapterDelegatesBuilder
import app.screens.NavigationClickListener
import observers.ObserveCallback
import app.tickets.ui.InfiniteScrollListener
import app.referrals.InviteeAtPredicate
import app.referrals.ReferralsFragmentCallback
import app.referrals.ReferralsItemsProperty
import app.referrals.ReferralsLoadingStateProperty
import app.referrals.ReferralsTitleProperty
import app.referrals.ReferralsViewModel
import app.adapters.LayoutDelegateFactory
import app.adapters.TypeMatcherFunction
import app.adapters.ViewHolderFactory
import ru.zalsavel.feature_referrals.databinding.FragmentReferralsBinding
import taxi.protaxi.R
import util.dpToPx
import org.orbitmvi.orbit.viewmodel.observe
import by.kirich1409.viewbindingdelegate.viewBinding

class ReferralsFragment : HiltFragmentBase(R.layout.fragment_referrals, 9) {

    lateinit var filterState: ReferralsSideEffect

    /** The view model's assisted factory, set by the injection before the view model is first read. */
    @JvmField
    var assistedFactory: di.AssistedViewModelFactory? = null

    /**
     * The custom JVM name keeps this property's generated getter from clashing with the explicit
     * getBinding() below.
     */
    @get:JvmName("bindingDelegate")
    private val binding by viewBinding(FragmentReferralsBinding::bind)

    fun getBinding(): FragmentReferralsBinding = binding

    /** The referral line this list shows (the REFERRALS_LINE_ARG_KEY argument), null without arguments. */
    @JvmField
    val referralsLine: Lazy<Int?> = lazy { ReferralsFragmentInitializer(this, 0).invoke() as Int? }

    private val headerLazy = lazy {
        ReferralsInviterHeaderState(
            TJ_REFERRALS_NUMBER1_TITLE,
            TJ_REFERRALS_SHARE_YOUR_CODE_TITLE,
            TJ_REFERRAL_TEXT,
            TJ_REFERRALS_MORE_DETAILS_TITLE
        )
    }

    /**
     * The listener is registered in onCreate rather than onViewCreated, so it is in place before a
     * result can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one the filter screen sets its result under; the whole bundle is
        // handed to the view model unchanged.
        setFragmentResultListener("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY") { _, bundle ->
            viewModel.onFilterSelected(bundle)
        }
    }

    /**
     * Renamed for the JVM so its getter does not clash with the getViewModel() override. The
     * factory is produced on first access, and the cast fails at that point if the initializer
     * returns something else.
     */
    @get:JvmName("referralsViewModel")
    private val viewModel: ReferralsViewModel by viewModels(
        factoryProducer = { ReferralsFragmentInitializer(this, 4).invoke() as ViewModelProvider.Factory }
    )

    override fun getViewModel(): ReferralsViewModel = viewModel

    override fun isBottomNavShown(): Boolean = false

    private lateinit var modelWatcher: ModelWatcher<ReferralsState>

    /**
     * The payload-aware diff callback allows changed rows to be rebound partly instead of being
     * re-created. Each delegate claims items through its own matcher, and the first delegate that
     * claims an item renders it.
     */
    @JvmField
    val adapter = AsyncListDifferDelegationAdapter(
        DiffCallbackWithPayload.INSTANCE as DiffUtil.ItemCallback<Any>,
        SimpleViewHolderAdapter(
            R.layout.item_referrals_inviter_header_title,
            TypeMatcherFunction(5),
            LayoutDelegateFactory.referralDelegate7 as (AdapterViewHolder) -> Unit,
            ViewHolderFactory.inflatingHolderFactory5 as (ViewGroup, Int) -> View
        ),
        BindingAdapterDelegate(
            ViewHolderFactory.progressHolderFactory,
            TypeMatcherFunction(2),
            LayoutDelegateFactory.referralDelegate4,
            LayoutDelegateFactory.referralDelegate3
        ),
        BindingAdapterDelegate(
            ViewHolderFactory.progressTextHolderFactory,
            TypeMatcherFunction(3),
            LayoutDelegateFactory.referralDelegate6,
            LayoutDelegateFactory.referralDelegate5
        ),
        SimpleViewHolderAdapter(
            R.layout.item_referrals_inviter_header_terms_button,
            TypeMatcherFunction(4),
            ItemClickBlock(12) {
                val controller = findNavController()
                // A quick second tap can arrive after navigation has already left this screen.
                // From there the action would not resolve and navigate would throw, so navigation
                // only happens while this fragment is still current.
                if (controller.currentDestination?.id == R.id.referralsFragment) {
                    controller.navigate(R.id.action_referrals_to_referralsTermsDialog)
                }
            },
            ViewHolderFactory.inflatingHolderFactory4 as (ViewGroup, Int) -> View
        ),
        DividerAdapter.infoMessageDelegate(dpToPx(16)),
        BindingAdapterDelegate(
            ViewHolderFactory.referralHolderFactory,
            TypeMatcherFunction(0),
            LayoutDelegateFactory.referralDelegate1,
            LayoutDelegateFactory.referralDelegate0
        ),
        DividerAdapter.dividerDelegate(),
        BindingAdapterDelegate(
            ViewHolderFactory.filterHolderFactory,
            TypeMatcherFunction(1),
            ItemClickBlock(11) {
                viewModel.onFilterClick()
            },
            LayoutDelegateFactory.referralDelegate2
        ),
        BindingAdapterDelegate(
            ViewHolderFactory.emptyHintHolderFactory,
            TypeMatcherFunction(6),
            LayoutDelegateFactory.referralDelegate9,
            LayoutDelegateFactory.referralDelegate8
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(2, this))

        // A pull-to-refresh only asks the view model to reload; the result comes back through
        // state.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.reload()
        }

        // The scroll listener is given the same layout manager so it can read which positions are
        // visible.
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.run {
            adapter = this@ReferralsFragment.adapter
            layoutManager = linearLayoutManager
            addOnScrollListener(InfiniteScrollListener(linearLayoutManager, this@ReferralsFragment))
            // Dividers come from a provider built over the adapter and from a per-position invitee
            // predicate, so only some rows get a line.
            addItemDecoration(
                ListDividerDecoration(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_divider_1dp
                    )!!,
                    BooleanProvider(24, this@ReferralsFragment.adapter),
                    InviteeAtPredicate.INSTANCE
                )
            )
            addItemDecoration(
                SectionSpacingDecoration(0, ReferralsFragmentCallback(this@ReferralsFragment, 0))
            )
        }

        // Three properties are watched, so the title, the items and the loading state each go to
        // their own callback.
        val builder = AdapterDelegatesBuilder<ReferralsState>(9)
        builder.watch(ReferralsTitleProperty.INSTANCE, ReferralsFragmentCallback(this, 1)::invoke)
        builder.watch(ReferralsItemsProperty.INSTANCE, ReferralsFragmentCallback(this, 2)::invoke)
        builder.watch(ReferralsLoadingStateProperty.INSTANCE, ReferralsFragmentCallback(this, 3)::invoke)
        modelWatcher = builder.build()

        // Tied to viewLifecycleOwner, so observation starts again with each new view and feeds
        // that view's modelWatcher.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ObserveCallback(22, modelWatcher),
            sideEffect = ObserveCallback(23, this@ReferralsFragment)
        )
    }

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReferralsFragment::binding, ReferralsFragment::viewModel)
    }
}
