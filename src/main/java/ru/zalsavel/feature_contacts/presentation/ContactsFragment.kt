/*
 * Shows a contacts screen as a scrolling list built from a mixed list of items held in
 * ContactsState. State from the ViewModel reaches a ModelWatcher through bindDataAndEffect. The
 * watcher puts the item list into the diffing adapter, the refresh flag into the swipe-refresh
 * view, and the loading state into a ContactsEventHandler. User actions go the other way: pulling
 * to refresh calls viewModel.refresh, and tapping a link row calls viewModel.onLinkClick with that
 * row's item. The watcher has to be built before bindDataAndEffect runs, because the method
 * reference passed there captures it.
 */
package ru.zalsavel.feature_contacts.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DiffCallback
import builder.AdapterDelegatesBuilder
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import contacts.items.ContactItem
import contacts.items.ContactsDividerItem
import contacts.items.ContactsLogoItem
import contacts.items.ContactsNameItem
import coil.load
import ru.zalsavel.core_utils.resolveString
import contacts.ContactsEventHandler
import contacts.ContactsState
import contacts.ContactsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.zalsavel.feature_contacts.databinding.FragmentContactsBinding
import ru.zalsavel.feature_contacts.databinding.ItemContactsLinkBinding
import ru.zalsavel.feature_contacts.databinding.ItemContactsTextBinding
import ru.zalsavel.feature_contacts.databinding.ItemContactsTitleBinding
import state.bindDataAndEffect
import taxi.protaxi.R
import app.binding2.BaseInjectableFragment
import app.binding.ModelNode
import app.binding.ModelWatcher
import app.base.BaseViewModel
import contacts.isRefreshing

/**
 * The layout passed here must contain toolbar, recycler and swipeRefresh, since
 * FragmentContactsBinding::bind reads those views from the fragment's view.
 */
class ContactsFragment :
    BaseInjectableFragment(
        R.layout.fragment_contacts,
        19
    ) {

    val viewModel: ContactsViewModel by viewModels()

    /**
     * Gives the base class the same lazily created ViewModel that the rest of this fragment uses.
     */
    override fun getViewModel(): BaseViewModel = viewModel
    val binding by viewBinding(FragmentContactsBinding::bind)

    /**
     * Built with the fragment, before any view exists. Each delegate handles list entries of one
     * item class, and an entry of any other class has no delegate to draw it.
     */
    @JvmField val adapter = AsyncListDifferDelegationAdapter(
        DiffCallback.INSTANCE as androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>,
        adapterDelegateViewBinding<ContactsNameItem, Any, ItemContactsTitleBinding>(
            { inflater, parent -> ItemContactsTitleBinding.inflate(inflater, parent, false) }
        ) {
            // Here binding is the row's ItemContactsTitleBinding, which hides the fragment's own
            // binding property.
            bind { binding.title.text = item.name }
        },
        adapterDelegate<ContactsLogoItem, Any>(R.layout.item_contacts_logo) {
            // Coil loads item.url into the logo view each time the row is bound; the divider
            // delegate below has no bind block, so its rows only inflate their layout.
            bind { findViewById<android.widget.ImageView>(R.id.iv_contacts_logo).load(item.url) }
        },
        adapterDelegate<ContactsDividerItem, Any>(R.layout.item_contacts_empty) {},
        adapterDelegateViewBinding<ContactItem, Any, ItemContactsLinkBinding>(
            { inflater, parent -> ItemContactsLinkBinding.inflate(inflater, parent, false) }
        ) {
            // Set once, when the row's view holder is created. The item is read at click time, so
            // a recycled row reports the item it currently shows.
            binding.root.setOnClickListener { viewModel.onLinkClick(item) }
            bind { binding.text.text = resolveString(context, item.title) }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            recycler.apply {
                // The qualified this is needed because a bare adapter inside recycler.apply would
                // mean the RecyclerView's own property.
                adapter = this@ContactsFragment.adapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            // The spinner is not switched off here; it follows ContactsState.isRefreshing through
            // the watcher below.
            swipeRefresh.setOnRefreshListener(viewModel::refresh)
        }

        modelWatcher = AdapterDelegatesBuilder<ContactsState>().apply {
            watch(ContactsState::items) { adapter.items = it as List<Any> }
            watch(ContactsState::isRefreshing) { binding.swipeRefresh.isRefreshing = it }
            // The first load's progress and the error text (ContactsEventHandler kind 1).
            addDelegate(ContactsState::loadingState, ContactsEventHandler(this@ContactsFragment, 1))
        }.build()

        // modelWatcher::invoke captures the watcher at this point, so the assignment above must
        // come first, or reading the lateinit property throws.
        viewModel.bindDataAndEffect(
            viewLifecycleOwner,
            modelWatcher::invoke,
            this::handleEffect
        )
    }

    lateinit var modelWatcher: ModelWatcher<ContactsState>

    override fun isBottomNavShown(): Boolean =
        false
}
