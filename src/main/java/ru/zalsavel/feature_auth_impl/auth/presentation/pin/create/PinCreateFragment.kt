/*
 * Shows the PIN entry used when a PIN is being created. Each change to the typed string goes to an
 * activity-scoped OtpViewModel, and the state it emits redraws the title, subtitle, digits and
 * delete key. The keyboard and delete button act on the view binding, and a model watcher built in
 * onViewCreated maps state fields to views. That watcher must be built before observeState is
 * called, and two fragment result listeners are registered on separate request keys.
 */
package ru.zalsavel.feature_auth_impl.auth.presentation.pin.create

import app.holder.setResultListener
import app.dispatch.onDeleteClick
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ci.AdapterDelegatesBuilder
import app.binding.ModelWatcher
import transition.MotionTransition as SharedAxis
import by.kirich1409.viewbindingdelegate.viewBinding
import app.holder.observeState
import app.holder.setupScreen
import app.binding2.BaseInjectableFragment
import ui.bindings2.PinBinding
import taxi.protaxi.R
import pin.CanRemoveProperty
import pin.OtpViewModel
import pin.PinCreateResultListener
import pin.PinKeyHandler
import pin.PinSubtitleProperty
import pin.PinTitleProperty
import pin.PinValueProperty
import app.base.BaseViewModel
import pin.PinCreateState
import ru.zalsavel.core_utils.resolveString

internal class PinCreateFragment : BaseInjectableFragment(R.layout.fragment_pin, 8) {

    /**
     * Scoped to the activity, so any screen in the same activity that gets OtpViewModel this way
     * shares this instance and its state.
     */
    private val otpViewModel: OtpViewModel by viewModels(ownerProducer = { requireActivity() })

    val binding: PinBinding by viewBinding(PinBinding::bind)

    /**
     * Built in onViewCreated and handed to observeState; reading it before then throws because it
     * is lateinit.
     */
    private lateinit var modelWatcher: ModelWatcher<PinCreateState>

    override fun getViewModel(): BaseViewModel = otpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen(requireActivity())
        // Enter and exit use the same shared-axis motion in opposite directions, and both take the
        // large motion duration from resources.
        enterTransition = SharedAxis(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
        exitTransition = SharedAxis(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pinView.length = 4

        binding.pinKeyboard.setKeyboardClickListener(PinKeyHandler(binding, 0))

        binding.pinKeyboard.setRightCustomButton(R.drawable.ic_delete, binding::onDeleteClick)

        // Sends the whole current string on every change, deletions included, so typing 1, 2 and
        // then deleting gives the view model "1", "12", "1".
        binding.pinView.onTextChangesListener = { otpViewModel.onPinValueChange(it.toString()) }

        // Binds state properties to the views.
        modelWatcher = AdapterDelegatesBuilder<PinCreateState>(9).apply {
            watch(PinCreateState::title) { title ->
                binding.titleView.text = resolveString(requireContext(), title)
            }
            watch(PinCreateState::subtitle) { subtitle ->
                binding.subtitleView.text = resolveString(requireContext(), subtitle)
            }
            // Delete is enabled for any non-empty pin, so "" disables it and "3" enables it; the
            // canRemove watcher below also sets this same button.
            watch(PinCreateState::pin) { pin ->
                binding.pinKeyboard.setDeleteButtonEnabled(pin.isNotEmpty())
                binding.pinView.setText(pin)
            }
            watch(PinCreateState::canRemove) { canRemove ->
                binding.pinKeyboard.setDeleteButtonEnabled(canRemove)
            }
        }.build()

        // Bound to viewLifecycleOwner, whose lifecycle ends with the view, so a recreated view
        // observes through its newly built modelWatcher; errors go to showErrorMessage.
        otpViewModel.observeState(
            lifecycleOwner = viewLifecycleOwner,
            onNewState = modelWatcher,
            onError = this::showErrorMessage
        )

        // Each request key gets its own listener kind, 0 for the companies result and 1 for the
        // company terms result.
        setResultListener(REQUEST_KEY_COMPANIES, PinCreateResultListener(this, 0))

        setResultListener(REQUEST_KEY_COMPANY_TERMS, PinCreateResultListener(this, 1))
    }

    override fun isBottomNavShown(): Boolean = false

    companion object {

        /**
         * Both keys start with "pinCreate", unlike the PIN input screen's keys, so results set for
         * one screen are not delivered to the other.
         */
        private const val REQUEST_KEY_COMPANIES = "pinCreateCompaniesRequestKey"

        private const val REQUEST_KEY_COMPANY_TERMS = "pinCreateCompanyTermsRequestKey"
    }
}
