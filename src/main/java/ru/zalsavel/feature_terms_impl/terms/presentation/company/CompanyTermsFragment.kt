/*
 * Shows the company terms list with a header, pull-to-refresh and a confirm button under the list,
 * all driven by CompanyTermsViewModel. Fragment results under requestKey, the toolbar arrow, the
 * system back press, refresh, confirm and term clicks are forwarded to the view model, while a
 * ModelWatcher renders isRefreshing and items from CompanyTermsState. The result listener is
 * registered once per fragment in onCreate; everything else is wired again for each new view in
 * onViewCreated.
 */
package ru.zalsavel.feature_terms_impl.terms.presentation.company

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as ListDelegateAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.a1_2
import by.kirich1409.viewbindingdelegate.viewBinding
import companyterms.CompanyTermsState
import agreement2.CompanyTermsViewModel
import delegates.BindingDelegate
import dividers.SkipLastDivider
import dividers.dividerItemDecorator
import extensions.dimenPx
import extensions.setOnClick
import extensions.termDelegate
import app.hilt.HiltFragmentBase
import listitems.HeaderMatcher
import listitems.headerBinding
import listitems.headerInitializer
import listitems.parentInflater
import app.binding.ModelWatcher
import navigation.Router
import nodebuilder.ModelNodeBuilder
import observers.watchChange
import offsets.MarginDecorator
import ru.zalsavel.core.databinding.FragmentRecyclerviewActionBinding
import taxi.protaxi.R
import theme.getColorFromAttr
import viewmodels.ItemDiffCallback

class CompanyTermsFragment: HiltFragmentBase(R.layout.fragment_recyclerview_action, 16) {

    private val termsViewModel: CompanyTermsViewModel by viewModels { defaultViewModelProviderFactory }
    override fun getViewModel(): CompanyTermsViewModel = termsViewModel
    private val binding: FragmentRecyclerviewActionBinding by viewBinding(FragmentRecyclerviewActionBinding::bind)
    /**
     * The key is "requestKey:" followed by this class's fully qualified name, so it differs from
     * keys that other fragments build the same way.
     */
    @JvmField val requestKey = "requestKey:" + CompanyTermsFragment::class.java.name
    val adapter = ListDelegateAdapter(
        ItemDiffCallback,
        BindingDelegate(headerBinding, HeaderMatcher(), headerInitializer, parentInflater),
        termDelegate { viewModel.onTermClick(it) },
    )

    private lateinit var modelWatcher: ModelWatcher<CompanyTermsState>
    override fun isBottomNavShown(): Boolean = false
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any bundle sent with setFragmentResult under requestKey goes to onFragmentResult; the
        // listener belongs to the fragment rather than its view, so rebuilding the view does not
        // register it twice.
        setFragmentResultListener(requestKey) { _, bundle: Bundle -> viewModel.onFragmentResult(bundle) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initRV()
        initUi()
        initModelNode()
    }

    private fun setupToolbar() = binding.toolbar.apply {
        setTitle(R.string.company_terms_title)
        setNavigationIcon(R.drawable.ic_back)
        setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initRV() = with(binding.list) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = this@CompanyTermsFragment.adapter
        // keeps the last item clear of the action button
        addItemDecoration(MarginDecorator { outRect, position ->
            if (position == (adapter?.itemCount ?: 0) - 1) {
                // Inside with(binding.list) the name adapter resolves to the RecyclerView's
                // nullable adapter. With no adapter or no items the target index is -1, which
                // matches no position. With five items, only position 4 gets the button's height
                // as its bottom offset.
                outRect.bottom = binding.btnCommonRvAction.height
            }
        })
        addItemDecoration(dividerItemDecorator(
            requireContext().getColorFromAttr(R.attr.colorOnSurface5),
            dimenPx(R.dimen.divider),
            a1_2(dimenPx(R.dimen.margin_l), 0, 0, 0),
            SkipLastDivider()
        ))
    }

    private fun initUi() = with(binding) {
        btnCommonRvAction.setText(R.string.company_terms_confirm)
        swipe.setOnRefreshListener { viewModel.onRefreshCall() }
        btnCommonRvAction.setOnClick {
            viewModel.onConfirmClick()
        }
        // This callback is registered against viewLifecycleOwner and enabled from the start, so
        // while the view is alive every system back press goes to onBackPressed instead of popping
        // the fragment, the same path the toolbar arrow takes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
    }

    private fun initModelNode() {
        modelWatcher = ModelNodeBuilder<CompanyTermsState>().apply {
            node(CompanyTermsState::isRefreshing) { binding.swipe.isRefreshing = it }
            node(CompanyTermsState::items) { adapter.items = it }
        }.build()
        // modelWatcher must be assigned before this line, because the bound reference
        // modelWatcher::render captures its current value.
        viewModel.watchChange(viewLifecycleOwner, modelWatcher::render, ::handleEvent)
    }

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(CompanyTermsFragment::binding)
        /** The delegated properties, as the compiled click listener reads them (NavigationClickListener kind 8). */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
