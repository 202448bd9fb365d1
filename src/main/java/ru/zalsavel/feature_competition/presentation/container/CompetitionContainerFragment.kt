package ru.zalsavel.feature_competition.presentation.container

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import di.CompetitionContainerViewModelFactory
import dsl.ModelWatcherBuilder
import javax.inject.Inject
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionContainerBinding
import taxi.protaxi.R
import viewstate.observeState
import watcher.ModelWatcher

class CompetitionContainerFragment : BaseFragment(R.layout.fragment_competition_container, 15) {

    @Inject
    lateinit var viewModelFactory: CompetitionContainerViewModelFactory

    private val binding: FragmentCompetitionContainerBinding by viewBinding(FragmentCompetitionContainerBinding::bind)
    override val isFullScreen: Boolean = true
    override val viewModel: CompetitionContainerViewModel by viewModels { viewModelFactory }
    /**
     * The nav controller is resolved on first use and then cached; the cast fails if the primary
     * navigation fragment is not a NavHostFragment.
     */
    private val navController by lazy {
        (childFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    }
    private lateinit var modelWatcher: ModelWatcher

    override val shouldShowBottomNavView: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        modelWatcher = ModelWatcherBuilder(9).apply {
            // LOADING swaps the content for the progress bar; REFRESHING and NONE keep
            // swipeRefresh shown so its own indicator can run.
            watch(LoadingStateProperty) { newState: CompetitionContainerState.LoadingState ->
                val loadingVisible = newState == CompetitionContainerState.LoadingState.LOADING
                with(binding) {
                    progressBar.isVisible = loadingVisible
                    swipeRefresh.isGone = loadingVisible
                }
            }
            // A disabled SwipeRefreshLayout ignores the pull gesture, so no refresh can start.
            watch(CanRefreshProperty) { canRefresh: Boolean ->
                binding.swipeRefresh.isEnabled = canRefresh
            }
        }.build()
        // Only Navigate effects are acted on; every other effect is dropped here.
        observeState(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::onUpdate,
            { effect ->
                when (effect) {
                    is Effect.Navigate -> navigate(effect.arg, effect.extras)
                    else -> Unit
                }
            },
            2
        )
        with(binding) {
            swipeRefresh.setOnRefreshListener(viewModel::onRefresh)
        }
    }

    /**
     * Each call replaces the current child destination instead of stacking it, so Back never
     * returns to an earlier child screen.
     */
    fun navigate(fragmentId: Int, extras: Bundle?) {
        com.bumptech.glide.c_2.s0(
            navController,
            fragmentId,
            extras,
            navOptions {
                // Clears the whole graph from the back stack
                val graphId = navController.graph.id
                popUpTo(graphId) { inclusive = true }
            }
        )
    }
}
