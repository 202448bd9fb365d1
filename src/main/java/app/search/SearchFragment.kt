/*
 * Base search screen. Text typed into the query field goes into the view model's queryFlow, and
 * results are listed in a RecyclerView through one row delegate. State changes reach the views
 * through a ModelNode of property bindings. The view model's state stream feeds that ModelNode,
 * and its side effects go to a handler holding this fragment, both scoped to the view lifecycle.
 * Subclasses supply the view model and the title, and the title also serves as the result key
 * unless overridden.
 */
package app.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.DiffCallbackWithPayload
import app.binding.ModelNode
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.adapters3.BindingLambda
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.binding.PropertyBinding
import app.binding.WatchStrategy
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem
import search.SearchResultBinding
import app.screens.NavigationClickListener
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

abstract class SearchFragment : BaseFragment(R.layout.fragment_search) {

    // Not abstract: the Java bases (BaseCitySearchFragment, ComponentFragment) get a javac bridge for BaseFragment's
    // getViewModel() that calls this getter of SearchFragment's own (invokespecial).
    open val viewModel: SearchViewModel get() = searchViewModel
    /**
     * Routes BaseFragment's getViewModel() to viewModel, so overriding viewModel also changes what
     * the base class gets. It is marked synthetic, so Java source cannot call it directly.
     */
    @JvmSynthetic override fun getViewModel(): app.base.BaseViewModel = viewModel

    /** The same view model as [viewModel], under the name the search screens expose it by. */
    abstract val searchViewModel: SearchViewModel

    protected abstract fun getTitle(): String

    /** The key the screen that opened this one listens on for the picked result (the orders searches give it as [getTitle]). */
    open val requestKey: String get() = getTitle()

    /**
     * The viewBinding delegate builds this from the view by casting SearchFragmentBinder's result
     * to FragmentSearchBinding, so read it only while the view exists.
     */
    val binding: FragmentSearchBinding by viewBinding { fragment: SearchFragment -> SearchFragmentBinder(1).invoke(fragment) as FragmentSearchBinding }

    override fun isBottomNavShown() = false

    /**
     * Created once per fragment, so it outlives each view. The single delegate inflates rows only
     * for SearchResultItem entries, and a row click hands the holder's item to SearchStateHandler.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val adapter = OrdersDelegateAdapter(
        DiffCallbackWithPayload.INSTANCE as DiffUtil.ItemCallback<Any>,
        arrayOf<AdapterDelegate<List<Any>>>(BindingViewHolderAdapter<SearchResultBinding>(
            { inflater, parent -> SearchResultBinding.inflate(inflater as LayoutInflater, parent, false) },
            { item, _, _ -> item is SearchResultItem },
            { holder -> holder.itemView.setOnClickListener { SearchStateHandler(this, 3).invoke(holder.item) }; holder.bind(BindingLambda(holder.binding, 8, holder)) },
            LayoutInflaterProvider.zeroInflater as (ViewGroup) -> Any?
        ))
    )

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    private lateinit var modelWatcher: ModelNode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(7, this))

        val searchInput = binding.etSearchQuery

        // Every edit, clearing included, writes the whole text into queryFlow, and a null Editable
        // becomes an empty string.
        searchInput.doAfterTextChanged { viewModel.queryFlow.value = it?.toString().orEmpty() }

        binding.rvSearchResults.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SearchFragment.adapter
        }

        // Pairs the items, hint and loading properties each with its own handler on this fragment,
        // watched under WatchStrategy.DEFAULT.changed. A new watcher is built for every view.
        modelWatcher = ModelNode(listOf(
            PropertyBinding(ItemsProperty.INSTANCE, SearchStateHandler(this@SearchFragment, 0), WatchStrategy.DEFAULT.changed),
            PropertyBinding(SearchQueryHintProperty.INSTANCE, SearchStateHandler(this@SearchFragment, 1), WatchStrategy.DEFAULT.changed),
            PropertyBinding(LoadingStateProperty.INSTANCE, SearchStateHandler(this@SearchFragment, 2), WatchStrategy.DEFAULT.changed)
        ), HashMap())

        // Observation is tied to viewLifecycleOwner, so updates stop with the view rather than the
        // fragment.
        viewModel.observe(
            viewLifecycleOwner,
            state = ObraRioSideEffectHandler(1, modelWatcher),
            sideEffect = ObraRioSideEffectHandler(2, this)
        )

        binding.etSearchQuery.showImeByDefault()
    }

    override fun onDestroyView() {
        // The adapter field lives as long as the fragment, so detaching it keeps the old
        // RecyclerView from staying attached to it after the view is gone.
        binding.rvSearchResults.adapter = null
        super.onDestroyView()
    }

    companion object {
        /** The delegated properties, as the compiled click listener reads them (NavigationClickListener kind 7). */
        @JvmField
        val bindingDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(SearchFragment::binding)
    }
}
