/*
 * Is the orders street search screen on ComponentFragment, with an injected ModuleHolder. Its view
 * model comes from the owner and factory producers, and it is exposed again as the generic search
 * view model.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.search.street

import androidx.fragment.app.viewModels
import app.di.ModuleHolder
import javax.inject.Inject
import app.belvavia.FragmentProvider
import app.search.SearchViewModel
import app.bootstrap.ComponentFragment
import streetsearch.StreetSearchViewModel
import streetsearch.ViewModelFactoryProducer

class OrdersStreetSearchFragment : ComponentFragment() {

    /**
     * This is filled by injection; lateinit means any read before injection throws.
     */
    @Inject
    lateinit var moduleHolder: ModuleHolder

    /**
     * The factory producer receives this fragment, so the view model is built by that factory
     * rather than the default one.
     */
    override val viewModel: StreetSearchViewModel by viewModels(
        ownerProducer = FragmentProvider(11, this),
        factoryProducer = ViewModelFactoryProducer(0, this)
    )

    override fun getTitle(): String {
        return "STREET_SEARCH_REQUEST_ARG_KEY"
    }

    /**
     * Returns the same instance as viewModel, typed as SearchViewModel.
     */
    override val searchViewModel: SearchViewModel
        get() = viewModel
}
