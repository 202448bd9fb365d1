/*
 * Shows the app info screen as a recycler list with pull-to-refresh and a toolbar tied to
 * navigation. The view model's state reaches the model watcher through observe. The watcher's
 * registered blocks push the item list into the adapter and switch refresh on or off by loading
 * state. Taps on text and header rows go back to the view model. The watcher is built in
 * onViewCreated before observe is called, because observe is given its render method.
 */
package ru.zalsavel.feature_app_info.presentation

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as OrdersDelegateAdapter
import adapters.textsModelDelegate
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.appinfo.ui.AppInfoViewModel
import app.appinfo.ui.ItemsProperty
import app.appinfo.ui.ItemsSpacingPredicate
import app.appinfo.ui.LoadingStateProperty
import app.binding2.BaseInjectableFragment
import builders.ModelWatcherBuilder
import components.iconVersionModelDelegate
import decoration.ListDividerDecoration
import delegates.headerModelDelegate
import delegates.intermediateModelDelegate
import app.base.DiffCallbackWithPayload
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.ToolbarRecyclerBinding
import app.binding.ModelNode
import app.binding.ModelWatcher
import app.appinfo.ui.AppInfoState
import ru.zalsavel.core.presentation.model.LoadingState
import org.orbitmvi.orbit.viewmodel.observe
import taxi.protaxi.R

class AppInfoFragment : BaseInjectableFragment(R.layout.fragment_app_info, 5) {

    val viewModel: AppInfoViewModel by viewModels()

    override fun getViewModel(): app.base.BaseViewModel = viewModel
    val binding by viewBinding(ToolbarRecyclerBinding::bind)
    /**
     * Diffs rows through the shared payload-aware callback, cast to Any so that one adapter can
     * hold every row model kind; only the text and header delegates are given click handlers.
     */
    private val adapter = OrdersDelegateAdapter(
        DiffCallbackWithPayload.INSTANCE as androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>,
        intermediateModelDelegate(),
        iconVersionModelDelegate(),
        textsModelDelegate { viewModel.onTextClick(it) },
        headerModelDelegate { viewModel.onHeaderClick(it) }
    )
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var modelWatcher: ModelWatcher<AppInfoState>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            refreshLayout.setOnRefreshListener(viewModel::onRefresh)
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@AppInfoFragment.adapter
                // The decoration reads the adapter's items through a lambda, so it sees the
                // current list each time rather than the list at setup; the non-null assertion
                // throws if the divider drawable is missing.
                addItemDecoration(
                    ListDividerDecoration(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.divider_left_inset_16
                        )!!,
                        { this@AppInfoFragment.adapter.items },
                        ItemsSpacingPredicate.INSTANCE
                    )
                )
            }
            with(toolbar) {
                // The trailing lambda is the fallback for navigate up and returns false, so up is
                // not handled beyond the nav controller.
                val appBarConfiguration =
                    AppBarConfiguration(navController.graph) { false }
                setupWithNavController(navController, appBarConfiguration)
            }
        }
        modelWatcher = ModelWatcherBuilder<AppInfoState>().apply {
            watch(AppInfoState::items) {
                adapter.items = it as List<Any>
            }
            watch(AppInfoState::loadingState) {
                // Refresh is off only during LIGHT_LOADING; every other loading state leaves it
                // enabled.
                binding.refreshLayout.isEnabled = it != LoadingState.LIGHT_LOADING
            }
        }.build()
        observe(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::render,
            this::handleEvent,
            0
        )
    }
}
