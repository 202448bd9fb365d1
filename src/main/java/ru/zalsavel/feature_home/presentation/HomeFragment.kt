/*
 * Shows the home screen as a list driven by BalanceViewModel. Each state from the view model goes
 * to a ModelWatcher, which redraws only the parts that changed: the list items, the refresh
 * spinner and the company toolbar. Side effects are sent to the deep link navigator. The balance
 * is reloaded silently on every resume, and competition status results from elsewhere in the
 * activity trigger a refresh in the view model.
 */
package ru.zalsavel.feature_home.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.OrdersDelegateAdapter
import app.balance.presentation.BalanceViewModel
import app.binding2.BaseInjectableFragment
import org.orbitmvi.orbit.syntax.simple.intent
import company.CompanyToolbarHelper
import company.bindSelectorState
import company.bindToolbar
import company.setCompanyLoading
import app.balance.presentation.HomeState
import app.base.BaseViewModel
import deeplink.DeepLinkNavigator
import deeplink.DeepLinkNavigatorImpl
import delegates.AdapterDelegatesBuilder
import javax.inject.Inject
import recycler.ScrollListener
import ru.zalsavel.feature_home.databinding.FragmentHomeBinding
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.observe
import watcher.ModelWatcher
import kotlin.LazyThreadSafetyMode

class HomeFragment :
    BaseInjectableFragment(R.layout.fragment_home, 21) {

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    /**
     * This is assigned in onViewCreated before it is handed to observe, so state delivery never
     * reaches it uninitialised.
     */
    lateinit var modelWatcher: ModelWatcher<HomeState>

    @Inject
    lateinit var companyToolbarHelper: CompanyToolbarHelper

    val binding by viewBinding(FragmentHomeBinding::bind)
    val viewModel: BalanceViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * The adapter is created once per fragment and is kept across view recreations, which is why
     * onDestroyView detaches it from the RecyclerView.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        OrdersDelegateAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner, so a result posted under this key from another fragment in the activity
        // reaches the view model.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "COMPETITION_STATUS_CHANGED_RESULT_KEY",
            this
        ) { _, _ ->
            viewModel.onCompetitionStatusChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        val balanceViewModel = viewModel
        // This runs on every return to the foreground, including the first one, so the balance is
        // refreshed without showing the loading indicator.
        balanceViewModel.intent { balanceViewModel.reloadBalanceSilently() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        companyToolbarHelper.bindToolbar(binding.layoutHomeCompanyChooserToolbar)
        companyToolbarHelper.bindSelectorState(viewModel::onSelectCompanyClicked)

        val recyclerView = binding.recyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        // Setting the item animator to null turns off change animations, so item updates from
        // setItems are drawn without animation.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(ScrollListener(2) { viewModel.onListScrolled() })

        binding.swipeRefresh.setOnRefreshListener(viewModel::onRefreshBalance)

        // Каждое поле состояния отрисовывается отдельно, только при его изменении
        modelWatcher = AdapterDelegatesBuilder<HomeState>(9)
            .apply {
                register(HomeState::items) { adapter.setItems(it) }
                register(HomeState::loadingState) {
                    binding.swipeRefresh.isRefreshing = it.isRefreshing
                }
                register(HomeState::companyInfo) {
                    companyToolbarHelper.setCompanyInfo(it)
                }
                register(HomeState::isCompanyLoading) {
                    companyToolbarHelper.setCompanyLoading(it)
                }
            }
            .build()

        // Observation is tied to the view lifecycle, so states and effects stop when the view is
        // destroyed; states go to the watcher and each effect is handed to the navigator.
        viewModel.observe(
            viewLifecycleOwner,
            modelWatcher::setState,
            { effect -> deepLinkNavigator.navigate(effect) }
        )

        // Диплинки адресуются фрагменту по имени его класса
        (deepLinkNavigator as DeepLinkNavigatorImpl).requestKey = HomeFragment::class.java.name
    }

    override fun onDestroyView() {
        // Clearing the adapter stops the fragment-scoped adapter from keeping a reference to the
        // destroyed RecyclerView, and this is done before the view is torn down in super.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
