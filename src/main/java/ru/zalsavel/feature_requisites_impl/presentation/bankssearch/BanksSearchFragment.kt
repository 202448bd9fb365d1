/*
 * Bank search screen that plugs a BanksSearchViewModel into the shared search screen base, which
 * reads requestKey, searchViewModel and getViewModel from it.
 */
package ru.zalsavel.feature_requisites_impl.presentation.bankssearch

import androidx.fragment.app.viewModels

import app.base.BaseViewModel
import di.BanksSearchViewModelFactory
import search.BanksSearchViewModel
import search.BaseSearchFragment
import app.search.SearchViewModel

import javax.inject.Inject

class BanksSearchFragment : BaseSearchFragment() {
    /**
     * Must equal the key TalsaRixFragment passes to setFragmentResultListener, or the
     * chosen bank never reaches it.
     */
    override val requestKey = "BANKS_SEARCH_REQUEST_ARG_KEY"

    @Inject
    lateinit var presenterFactory: BanksSearchViewModelFactory

    /**
     * Created lazily through viewModels, so presenterFactory must be injected before first access;
     * searchViewModel and getViewModel both return this one instance.
     */
    private val banksSearchViewModel: BanksSearchViewModel by viewModels(
        factoryProducer = { presenterFactory }
    )

    override val searchViewModel: SearchViewModel
        get() {
        return banksSearchViewModel
    }

    override fun getViewModel(): BaseViewModel = banksSearchViewModel
}
