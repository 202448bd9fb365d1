/*
 * Shows the PIN entry used to unlock with an existing PIN, with a logout button on the keyboard
 * and an optional fingerprint button. Typed digits go to an activity-scoped PinInputViewModel made
 * by a factory from PinInputAction. Its state drives the title, digits, delete key, fingerprint
 * button, the keyboard's additional button and a loading indicator. PinInputAction kinds handle
 * the delete key, the fingerprint click and the lazily built prompt. The model watcher must be
 * built before observeState, and two result listeners use request keys of their own.
 */
package ru.zalsavel.feature_auth_impl.auth.presentation.pin.input

import app.holder.setResultListener
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ci.AdapterDelegatesBuilder
import app.binding.ModelWatcher
import app.binding.WatchStrategy
import transition.MotionTransition as SharedAxis
import javax.inject.Inject
import by.kirich1409.viewbindingdelegate.viewBinding
import app.holder.observeState
import app.holder.setupScreen
import app.binding2.BaseInjectableFragment
import app.di.ProfileNavigator
import ru.zalsavel.feature_auth_impl.databinding.FragmentPinBinding
import taxi.protaxi.R
import pin.PinKeyHandler
import app.lifecycle.CanBiometricAccessor
import app.lifecycle.CanBiometricProperty
import app.lifecycle.CanRemoveAccessor
import app.lifecycle.CanRemoveProperty
import app.lifecycle.IsLoadingProperty
import app.lifecycle.PinInputAction
import app.lifecycle.PinInputAuthenticationCallback
import app.lifecycle.PinInputResultListener
import app.lifecycle.PinInputViewModel
import app.lifecycle.PinProperty
import app.lifecycle.TitleProperty
import app.lifecycle.PinInputState
import di.ViewModelFactory
import ru.zalsavel.core_utils.resolveString

internal class PinInputFragment : BaseInjectableFragment(R.layout.fragment_pin, 9) {

    /**
     * Activity-scoped, so the view model and its state outlive this fragment while the activity
     * lives, and the factory is consulted only when no instance exists yet.
     */
    private val pinViewModel: PinInputViewModel by viewModels(
        ownerProducer = { requireActivity() },
        // PinInputAction's factory: this screen's view-model factory, told whether the fingerprint prompt is offered.
        factoryProducer = { PinInputAction(this, 4).invoke() as ViewModelFactory }
    )
    /**
     * Returns the concrete PinInputViewModel type instead of BaseViewModel.
     */
    override fun getViewModel(): PinInputViewModel = pinViewModel

    /** Set by the screen's injection before the view model is first read. */
    lateinit var viewModelFactory: ViewModelFactory

    val binding: FragmentPinBinding by viewBinding(FragmentPinBinding::bind)

    private lateinit var modelWatcher: ModelWatcher<PinInputState>

    @Inject
    lateinit var navigator: ProfileNavigator

    /**
     * Made on first access and then reused, so every later use gets the same callback object.
     */
    private val biometricListener by lazy {
        PinInputAuthenticationCallback(this)
    }

    /** The fingerprint prompt of the biometric effect (PinInputAction kind 0, with this screen's listener); made when it is first shown. */
    val biometricPrompt by lazy {
        PinInputAction(this, 0).invoke() as o.v_2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen(requireActivity())
        enterTransition = SharedAxis(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
        exitTransition = SharedAxis(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The input screen shows only the title, so the shared layout's subtitle stays hidden.
        binding.tvPinSubtitle.isVisible = false

        binding.pinView.length = 4

        // The key handler takes a ui.bindings2.PinBinding, so the same root view is bound again
        // through that binding type.
        binding.pinKeyboard.setKeyboardClickListener(PinKeyHandler(ui.bindings2.PinBinding.bind(binding.root), 1))

        // The left keyboard slot becomes a text button that calls logout on the view model, not a
        // digit key.
        val logoutButton = binding.pinKeyboard.createTextButton(
            text = getString(R.string.pin_input_logout),
            textAppearance = R.style.TextAppearance_Jump_PinExit,
            onClick = { viewModel.logout() }
        )
        binding.pinKeyboard.leftCustomButtonContainer.run {
            // Clearing first leaves the logout button as the container's only child, whatever the
            // layout put there.
            removeAllViews()
            addView(logoutButton, MATCH_PARENT, MATCH_PARENT)
        }

        // The keyboard's right button is the delete key (PinInputAction kind 1), enabled while digits are typed.
        binding.pinKeyboard.setRightCustomButton(R.drawable.ic_delete) { PinInputAction(this, 1).invoke() }

        // As on the create screen, the whole current string is sent on each change, not single
        // keys.
        binding.pinView.onTextChangesListener = { viewModel.onPinValueChange(it.toString()) }

        // The fingerprint button (shown while canBiometric) asks for the prompt (PinInputAction kind 2).
        binding.fingerprintButton.setOnClickListener { PinInputAction(this, 2).invoke() }

        // Binds state properties to the views.
        modelWatcher = AdapterDelegatesBuilder<PinInputState>(9).apply {
            watch(PinInputState::title) { title ->
                binding.titleView.text = resolveString(requireContext(), title)
            }
            watch(PinInputState::pin) { pin ->
                binding.pinView.setText(pin)
            }
            watch(PinInputState::canRemove) { canRemove ->
                binding.pinKeyboard.setDeleteButtonEnabled(canRemove)
            }
            watch(PinInputState::canBiometric) { canBiometric ->
                binding.fingerprintButton.isVisible = canBiometric
            }
            // Pairs the two flags, so the callback below gets both values together as one
            // destructured pair.
            val canRemoveAndBiometric = AdapterDelegatesBuilder.combine(PinInputState::canRemove, PinInputState::canBiometric)
            // The additional button shows when either flag is true: canRemove false with
            // canBiometric true shows it, and both false hides it.
            watchBy(
                WatchStrategy.DEFAULT,
                { (canRemove, canBiometric) ->
                    binding.pinKeyboard.setAdditionalButtonVisible(canRemove || canBiometric)
                },
                canRemoveAndBiometric
            )
            // While isLoading is true the progress view shows as refreshing.
            watch(PinInputState::isLoading) { isLoading ->
                binding.progressView.isRefreshing = isLoading
            }
        }.build()

        // modelWatcher was built just above, so it exists before the first state arrives; errors
        // go to showErrorMessage.
        viewModel.observeState(
            lifecycleOwner = viewLifecycleOwner,
            onNewState = modelWatcher,
            onError = this::showErrorMessage
        )

        // As on the create screen, kind 0 handles the companies result and kind 1 the company
        // terms result.
        setResultListener(REQUEST_KEY_COMPANIES, PinInputResultListener(this, 0))

        setResultListener(REQUEST_KEY_COMPANY_TERMS, PinInputResultListener(this, 1))
    }

    override fun isBottomNavShown(): Boolean = false

    companion object {

        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val viewBindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(PinInputFragment::binding)

        /**
         * The "pinInput" prefix keeps these keys apart from the create screen's "pinCreate" keys.
         */
        private const val REQUEST_KEY_COMPANIES = "pinInputCompaniesRequestKey"

        private const val REQUEST_KEY_COMPANY_TERMS = "pinInputCompanyTermsRequestKey"
    }
}
