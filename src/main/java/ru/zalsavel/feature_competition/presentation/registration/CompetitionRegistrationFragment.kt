package ru.zalsavel.feature_competition.presentation.registration

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BaseInjectableFragment
import app.deeplink.DeepLinkHandler
import app.di.ProviderHandle15
import extensions.bindClick
import items.ItemAdapter
import app.binding.ModelNode
import modelwatch.AdapterDelegatesBuilder
import org.orbitmvi.orbit.viewmodel.observe
import app.reducers.StateReducer
import competition.viewmodel.CompetitionRegistrationViewModel
import competition.viewmodel.RegisteringProperty
import registration.StageProperty
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionRegistrationBinding
import app.callbacks.SwitchLambda
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

/**
 * Competition registration screen, shown full screen and without bottom navigation.
 */
class CompetitionRegistrationFragment : BaseInjectableFragment(R.layout.fragment_competition_registration) {

    @Inject
    lateinit var viewModelFactory: ProviderHandle15

    @Inject
    lateinit var deeplinkNavigator: DeepLinkHandler

    lateinit var modelWatcher: ModelNode

    private val binding: FragmentCompetitionRegistrationBinding by viewBinding(FragmentCompetitionRegistrationBinding::bind)

    override val containerId: Int = taxi.protaxi.R.id.btn_competition_registration_register

    override val isFullScreen: Boolean = true

    override val viewModel by viewModels<CompetitionRegistrationViewModel> { viewModelFactory }

    override fun isBottomNavShown(): Boolean = false

    /**
     * Created lazily once per fragment, so the same adapter outlives view recreation and is
     * attached to each new RecyclerView.
     */
    private val adapterDelegate by lazy { ItemAdapter(viewModelFactory) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built in onViewCreated because the binders capture the binding of the current view.
        modelWatcher = AdapterDelegatesBuilder().apply {
            bind(StageProperty, SwitchLambda(binding, 27, this@CompetitionRegistrationFragment))
            bind(RegisteringProperty, StateReducer(18, binding))
        }.build()

        viewModel.apply {
            // Observation follows the view lifecycle, so no diff is applied to a destroyed
            // binding.
            observe(
                viewLifecycleOwner,
                parentCallback = modelWatcher::diff,
                childCallback = ::handleEffect,
            )
        }

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapterDelegate

        // Toolbar navigation and the system back button both call back(), so both exits behave the
        // same.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.back()
        }

        binding.btnCompetitionRegistrationRegister.bindClick {
            viewModel.register()
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.back()
                }
            },
        )

        // The fully qualified class name serves as the key, so it stays distinct from keys set by
        // other fragment classes.
        deeplinkNavigator.requestKey = CompetitionRegistrationFragment::class.java.name
    }
}
