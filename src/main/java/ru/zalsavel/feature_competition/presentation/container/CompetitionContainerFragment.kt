/*
 * Hosts the competition flow in a nested NavHostFragment: it sets the competition graph on start,
 * mirrors loading and refresh state onto a progress bar and a SwipeRefreshLayout, and forwards
 * pulls to the view model. Navigation effects move the child controller to a destination and clear
 * the flow's back stack. A NavigatedBack effect instead leaves the container through the outer
 * controller.
 */
package ru.zalsavel.feature_competition.presentation.container

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.binding2.BaseInjectableFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.ProviderHandle13
import app.competition3.ContainerFragmentLambda
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import dsl.ModelWatcherBuilder
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import app.competition3.CompetitionContainerViewModel
import app.competition3.NavigatedBack
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionContainerBinding
import taxi.protaxi.R
import viewstate.observeState
import watcher.ModelWatcher

class CompetitionContainerFragment : BaseInjectableFragment(R.layout.fragment_competition_container, 15) {

    @Inject
    lateinit var assistedFactory: ProviderHandle13

    private val binding: FragmentCompetitionContainerBinding by viewBinding(FragmentCompetitionContainerBinding::bind)
    override fun isFullScreen(): Boolean = true
    val viewModel: CompetitionContainerViewModel by viewModels { ContainerFragmentLambda(this, 2).invoke() as ViewModelProvider.Factory }
    @JvmSynthetic override fun getViewModel(): app.base.BaseViewModel = viewModel
    /**
     * Resolved lazily from the child manager's primary navigation fragment, so the first read must
     * come after that host is primary. Effects arrive late enough for this.
     */
    @get:JvmName("containerNavController")
    private val navController by lazy {
        (childFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    }
    private lateinit var modelWatcher: ModelWatcher<app.competition3.CompetitionContainerState>

    override fun isBottomNavShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host is set as primary only by a transaction still pending here: it is found by its id.
        (ContainerFragmentLambda(this, 0).invoke() as NavController).setCompetitionGraph()
        val binding = binding
        modelWatcher = ModelWatcherBuilder<app.competition3.CompetitionContainerState>(9).apply {
            // LOADING shows only the progress bar. REFRESHING shows the content with the pull
            // spinner running. NONE shows the content with no spinner.
            watch({ state: app.competition3.CompetitionContainerState -> state.loadingState }) { newState: CompetitionContainerState.LoadingState ->
                val loadingVisible = newState == CompetitionContainerState.LoadingState.LOADING
                with(binding) {
                    progressBar.isVisible = loadingVisible
                    swipeRefresh.isGone = loadingVisible
                    // The pull's spinner runs only while the refresh does.
                    swipeRefresh.isRefreshing = newState == CompetitionContainerState.LoadingState.REFRESHING
                }
            }
            // When false, the pull gesture is disabled, so no refresh can start from the view.
            watch({ state: app.competition3.CompetitionContainerState -> state.canRefresh }) { canRefresh: Boolean ->
                binding.swipeRefresh.isEnabled = canRefresh
            }
        }.build()
        // A Navigate effect is used as is, and any other effect is first passed to Effect.of. If
        // that gives null, leave handles it, and it ignores everything but NavigatedBack.
        observeState(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::update,
            { effect ->
                when (effect) {
                    is Effect.Navigate -> navigate(effect.arg, effect.extras)
                    else -> Effect.of(effect)?.let { navigate(it.arg, it.extras) } ?: leave(effect)
                }
            },
            2
        )
        with(binding) {
            swipeRefresh.setOnRefreshListener(viewModel::onRefresh)
        }
    }

    /**
     * Pops up to and including the current graph's id, so the new destination replaces the flow's
     * whole back stack. From a stack of start and A, navigating to B leaves only B.
     */
    fun navigate(fragmentId: Int, extras: Bundle?) {
        navController.navigate(
            fragmentId,
            extras,
            navOptions {
                // Clears the whole graph from the back stack
                val graphId = navController.graph.id
                popUpTo(graphId) { inclusive = true }
            }
        )
    }

    /** A close event of the flow: the whole competition is left. */
    private fun leave(effect: Any) {
        // This uses the outer controller, so the whole container is popped, not one child screen.
        if (effect is NavigatedBack) findNavController().navigateUp()
    }
}
