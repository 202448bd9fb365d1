package app.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.DiffCallbackWithPayload
import app.binding.ModelNode
import app.binding.builder.AdapterDelegatesBuilder
import app.profile.items.DelegateBinder
import app.screens.NavigationClickListener
import listitems.ItemBindingInflater
import app.ui.delegates.ItemTypeMatcher as ItemTypeCheck
import app.ui.delegates.LayoutInflaterProvider
import androidx.core.widget.doAfterTextChanged
import app.ui.adapter.BindingViewHolderAdapter
import app.orders2.OrdersDelegateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import views.showKeyboard as showImeByDefault
import org.orbitmvi.orbit.viewmodel.observe
import obrario.ObraRioSideEffectHandler
import app.databinding.FragmentSearchBinding
import taxi.protaxi.R

/**
 * Abstract: each subclass supplies its own viewModel and title.
 */
internal abstract class SearchFragment : BaseFragment(R.layout.fragment_search) {

    protected abstract val viewModel: SearchViewModel

    protected abstract fun getTitle(): String

    val binding: FragmentSearchBinding by viewBinding { fragment: SearchFragment -> SearchFragmentBinder(1).invoke(fragment) as FragmentSearchBinding }

    override fun isBottomNavShown() = false

    /**
     * Created once per fragment instance and attached again to each new view in onViewCreated.
     */
    private val adapter = OrdersDelegateAdapter(
        DiffCallbackWithPayload.instance,
        BindingViewHolderAdapter(
            ItemBindingInflater.instance,
            ItemTypeCheck(3),
            DelegateBinder(5, SearchStateHandler(this, 3)),
            LayoutInflaterProvider.zeroInflater
        )
    )

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var modelWatcher: ModelNode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(7, this))

        val searchInput = binding.etSearchQuery

        searchInput.doAfterTextChanged { viewModel.queryFlow.value = it?.toString().orEmpty() }

        // The list needs a layout manager before its adapter can lay out any items.
        binding.rvSearchResults.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SearchFragment.adapter
        }

        // Built before observe, because the state handler below receives this watcher.
        modelWatcher = AdapterDelegatesBuilder(9).run {
            add(ItemsProperty.INSTANCE, SearchStateHandler(this@SearchFragment, 0))
            add(SearchQueryHintProperty.INSTANCE, SearchStateHandler(this@SearchFragment, 1))
            add(LoadingStateProperty.INSTANCE, SearchStateHandler(this@SearchFragment, 2))
            build()
        }

        // Tied to viewLifecycleOwner, so state and side effects stop with the view, not the
        // fragment.
        viewModel.observe(
            viewLifecycleOwner,
            state = ObraRioSideEffectHandler(1, modelWatcher),
            sideEffect = ObraRioSideEffectHandler(2, this)
        )

        // Shown last, after the text watcher and observers are attached.
        binding.etSearchQuery.showImeByDefault()
    }
}
