/*
 * Runs the competition registration screen. A ModelWatcher maps the stage to the toolbar title and
 * the list adapter's items, and maps the registering flag to the register button's loading state;
 * the view model's state and effects are observed for the view lifecycle. Toolbar navigation,
 * system back and the register button only send intents. The RegisteredInCompetition effect opens
 * the competition screen with its id and welcome message. Each view creation also resets the deep
 * link handler's requestKey to this class's name.
 */
package ru.zalsavel.feature_competition.presentation.registration

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BaseInjectableFragment
import app.deeplink.DeepLinkHandler
import graph.CompetitionRegistrationViewModelFactory as ProviderHandle15
import ui.bindClick
import app.base.BaseViewModel
import app.binding.ModelWatcher
import competition.viewmodel.CompetitionRegistrationState
import competition.viewmodel.RegisteredInCompetition
import competition.viewmodel.back
import competition.viewmodel.register
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import adapter.CompositeAdapter as ItemAdapter
import app.binding.ModelNode
import modelwatch.AdapterDelegatesBuilder
import org.orbitmvi.orbit.viewmodel.observe
import app.reducers.StateReducer
import competition.viewmodel.CompetitionRegistrationViewModel
import competition.viewmodel.RegisteringProperty
import competition.viewmodel.StageProperty
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionRegistrationBinding
import app.competition.stage.CompetitionRegistrationStageModel
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

class CompetitionRegistrationFragment : BaseInjectableFragment(R.layout.fragment_competition_registration, 17) {

    @Inject
    lateinit var viewModelFactory: ProviderHandle15

    @Inject
    lateinit var deepLinkNavigator: DeepLinkHandler

    lateinit var modelWatcher: ModelWatcher<CompetitionRegistrationState>

    private val binding: FragmentCompetitionRegistrationBinding by viewBinding(FragmentCompetitionRegistrationBinding::bind)

    override fun getContainerId(): Int = taxi.protaxi.R.id.btn_competition_registration_register

    override fun isFullScreen(): Boolean = true

    /**
     * The factory lambda reads the lateinit viewModelFactory, so the first access must come after
     * injection; here that access happens in onViewCreated.
     */
    val viewModel by viewModels<CompetitionRegistrationViewModel> { viewModelFactory }
    @JvmSynthetic override fun getViewModel(): BaseViewModel = viewModel

    override fun isBottomNavShown(): Boolean = false

    /**
     * Lazy and held by the fragment, so one adapter and its items outlive view recreation and are
     * reattached to each new recycler.
     */
    private val adapterDelegate by lazy { ItemAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        modelWatcher = AdapterDelegatesBuilder<CompetitionRegistrationState>().apply {
            // A null stage changes nothing. Otherwise a stage titled Rules with three text entries
            // sets the toolbar title to Rules and gives the adapter three items; text is cast
            // unchecked to List<Any>.
            watch(StageProperty.STAGE) { (it as CompetitionRegistrationStageModel?)?.let { stage -> binding.toolbar.title = stage.title; adapterDelegate.items = stage.text as List<Any> } }
            // The value must be a non-null Boolean, or the cast throws; true puts the button into
            // its loading state.
            watch(RegisteringProperty.IS_REGISTERING) { binding.btnCompetitionRegistrationRegister.isLoading = it as Boolean }
        }.build()

        viewModel.apply {
            observe(
                viewLifecycleOwner,
                state = { modelWatcher(it as CompetitionRegistrationState) },
                sideEffect = { handleEffect(it) },
            )
        }

        // The recycler is new on each view creation, so its layout manager and adapter are set
        // every time.
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapterDelegate

        binding.toolbar.setNavigationOnClickListener {
            viewModel.back()
        }

        binding.btnCompetitionRegistrationRegister.bindClick {
            viewModel.register()
        }

        // Enabled from the start and tied to the view lifecycle, so system back and toolbar
        // navigation both reach the same back intent.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.back()
                }
            },
        )

        // Overwritten on every view creation with the fully qualified name of this class.
        deepLinkNavigator.requestKey = CompetitionRegistrationFragment::class.java.name
    }

    /** Registered: the running competition's screen opens with the server's welcome message. */
    private fun handleEffect(effect: Any) {
        // Only RegisteredInCompetition is handled; other effects are ignored.
        if (effect is RegisteredInCompetition) {
            findNavController().navigate(
                R.id.competitionFragment,
                bundleOf("competitionId" to effect.competitionId, "welcomeMessage" to effect.welcomeMessage),
            )
        }
    }
}
