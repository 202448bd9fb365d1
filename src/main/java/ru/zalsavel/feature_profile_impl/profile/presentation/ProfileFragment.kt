/*
 * Runs the profile screen: a toolbar tied to navigation, a pull-to-refresh list of profile rows,
 * and a fragment result hook that reloads the profile. State from ProfileViewModel goes to
 * ProfileStateRenderer. modelWatcher routes the items and loading properties to ProfileObserver
 * kinds 0 and 1. The list adapter diffs items with DiffCallback and renders them through three
 * delegates chosen by ItemTypeMatcher: info rows, the exit row and the account deletion card.
 */
package ru.zalsavel.feature_profile_impl.profile.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.hilt.HiltFragmentBase
import app.ui.adapter.BindingViewHolderAdapter
import bindingproperty.viewBindingDelegate
import util.sequence.DelegateBlock
import app.base.DiffCallback
import adapterutils.BooleanProvider
import decoration.ListDividerDecoration
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as OrdersDelegateAdapter
import header.HeaderBinder
import org.orbitmvi.orbit.viewmodel.observe
import observers.ObserverAdapter
import app.profile.items.DelegateBinder
import app.profile.items.ItemTypeMatcher
import app.profile.items.LayoutInflaterProvider
import app.profile.items.ViewHolderFactory
import app.profile.AlwaysFalseProvider
import app.profile.ItemsPropertyReference
import app.profile.LoadingStatePropertyReference
import app.profile.ProfileActionHandler
import app.profile.ProfileObserver
import app.profile.ProfileStateReducer
import profilescreen.ProfileStateRenderer
import app.profile.ProfileViewModel
import app.profile.SectionHeaderCheck
import refresh.RefreshListener
import results.ResultListener
import ru.zalsavel.core.databinding.FragmentRecyclerviewBinding
import app.binding.ModelNode
import statewatch.AdapterDelegatesBuilder
import taxi.protaxi.R
import toast.ToastHelper

class ProfileFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 5) {

    var headerBinder: HeaderBinder? = null

    /**
     * Nullable rather than lateinit. It stays null until onViewCreated builds it, which happens
     * after observe has been set up.
     */
    var modelWatcher: ModelNode? = null

    private val viewModelLazy = viewModels<ProfileViewModel>()

    val viewBinding: FragmentRecyclerviewBinding by viewBindingDelegate(ProfileStateReducer(6))

    /**
     * Created with the fragment, not the view, so the same adapter and its current list are
     * reattached to each new RecyclerView after the view is recreated.
     */
    @JvmField val adapter = OrdersDelegateAdapter(
        DiffCallback.INSTANCE,
        BindingViewHolderAdapter(
            viewHolderFactory = ViewHolderFactory.INFO_ROW,
            itemTypeMatcher = ItemTypeMatcher(2),
            delegateBinder = DelegateBinder(0, ProfileObserver(this, 2)),
            layoutInflaterProvider = LayoutInflaterProvider.ITEM
        ),
        BindingViewHolderAdapter(
            viewHolderFactory = ViewHolderFactory.EXIT,
            itemTypeMatcher = ItemTypeMatcher(1),
            delegateBinder = DelegateBlock(10, ProfileActionHandler(this, 0)),
            layoutInflaterProvider = LayoutInflaterProvider.ROW
        ),
        BindingViewHolderAdapter(
            viewHolderFactory = ViewHolderFactory.ACCOUNT_DELETION,
            itemTypeMatcher = ItemTypeMatcher(0),
            delegateBinder = DelegateBlock(9, ProfileActionHandler(this, 1)),
            layoutInflaterProvider = LayoutInflaterProvider.CARD
        )
    )

    /**
     * Runs on each resume, including a return from another screen, and passes the host activity to
     * ToastHelper.cancel.
     */
    override fun onResume() {
        super.onResume()
        ToastHelper.cancel(requireActivity())
    }

    override fun getViewModel(): ProfileViewModel = viewModelLazy.value

    /**
     * Registering here rather than in onViewCreated adds the result listener once per fragment
     * instance. Androidx holds a result sent while the fragment is not started and delivers it
     * once the fragment starts. The key must match the string the sending screen uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reload the profile when another screen requests it
        setFragmentResultListener("PROFILE_NEED_REFRESH_KEY", ResultListener(8, this))
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base shows the view model's error events (no internet, server refusals) while the screen is started.
        super.onViewCreated(view, savedInstanceState)
        // State collection uses viewLifecycleOwner, so it ends when the view is destroyed.
        // modelWatcher is not yet built at this point.
        getViewModel().observe(
            viewLifecycleOwner,
            state = ProfileStateRenderer(this, null),
            sideEffect = ObserverAdapter(13, this)
        )

        // top toolbar
        val toolbar = viewBinding.toolbar
        val appBarConfiguration = AppBarConfiguration(
            navController.graph,
            fallbackOnNavigateUpListener = AlwaysFalseProvider.INSTANCE
        )
        // Setup at once applies the current destination's label as the title, so setTitle runs
        // after it to override that label.
        toolbar.setupWithNavController(navController, appBarConfiguration)
        toolbar.setTitle(R.string.profile_title)

        // Binds state properties to their render callbacks
        modelWatcher = AdapterDelegatesBuilder(9).apply {
            add(ItemsPropertyReference.ITEMS, ProfileObserver(this@ProfileFragment, 0))
            add(LoadingStatePropertyReference.LOADING_STATE, ProfileObserver(this@ProfileFragment, 1))
        }.build()

        val recyclerView = viewBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // getDrawable returns null for a missing resource, and the double bang then throws at view
        // creation. The decoration also receives the adapter and SectionHeaderCheck.
        recyclerView.addItemDecoration(
            ListDividerDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_profile_divider)!!,
                BooleanProvider(23, adapter),
                SectionHeaderCheck.INSTANCE
            )
        )

        viewBinding.swipeRefresh.setOnRefreshListener(RefreshListener(15, getViewModel()))
    }

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them (ProfileObserver, the dialog listeners). */
        @JvmField
        val viewBindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ProfileFragment::viewBinding)
    }
}
