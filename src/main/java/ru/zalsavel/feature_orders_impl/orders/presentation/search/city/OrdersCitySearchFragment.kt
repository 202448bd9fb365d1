/*
 * Is the orders city search screen, reusing BaseCitySearchFragment with a view model scoped
 * through FragmentProvider and exposed again as the generic search view model.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.search.city

import androidx.fragment.app.viewModels
import app.citysearch.BaseCitySearchFragment
import app.citysearch.CitySearchViewModel
import app.belvavia.FragmentProvider
import app.search.SearchViewModel

class OrdersCitySearchFragment : BaseCitySearchFragment() {

    override val viewModel: CitySearchViewModel by viewModels(
        ownerProducer = FragmentProvider(10, this)
    )

    /**
     * The value returned as the title is the constant key string.
     */
    override fun getTitle(): String {
        return "CITY_SEARCH_REQUEST_ARG_KEY"
    }

    /**
     * Returns the same instance as viewModel, typed as SearchViewModel.
     */
    override val searchViewModel: SearchViewModel
        get() = viewModel
}
