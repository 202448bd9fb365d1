/*
 * Shows a screen asking whether to trust a device and turns the view model's state into view
 * updates. The approve and reject buttons call into the view model. Each state field gets its own
 * delegate in a builder, and the built ModelWatcher receives state updates through observe. The
 * loading state decides which button shows progress and disables both while a request is running.
 * A Back effect finishes the whole activity, and a callback that is enabled when created is
 * registered with the activity's back dispatcher.
 */
package ru.zalsavel.feature_devices_impl.presentation.trusting

import adapter.AdapterDelegatesBuilder
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import app.binding2.BaseInjectableFragment
import app.gartavo.BackPressedCallback
import app.gartavo.DeviceNameProperty
import app.gartavo.DeviceTrustingViewModel
import app.gartavo.LoadingStateProperty
import app.gartavo.LocationProperty
import app.gartavo.LoginDateProperty
import app.gartavo.SubtitleProperty
import di.ViewModelFactory
import holder.observe
import ru.zalsavel.feature_devices_impl.databinding.FragmentDeviceTrustingBinding
import taxi.protaxi.R
import ui.bindClick
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding.ModelWatcher
import ru.zalsavel.core_utils.resolveString

internal class DeviceTrustingFragment :
    BaseInjectableFragment(
        R.layout.fragment_device_trusting,
        20
    ) {

    private val binding by viewBinding(FragmentDeviceTrustingBinding::bind)

    /**
     * Assigned only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher<DeviceTrustingState>

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda is read lazily, so viewModelFactory must be set before this property is
     * first accessed.
     */
    private val trustingViewModel: DeviceTrustingViewModel by viewModels { viewModelFactory }
    override fun getViewModel(): DeviceTrustingViewModel = trustingViewModel

    override fun isBottomNavShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDeviceTrustingApprove.bindClick(viewModel::approve)
        binding.btnDeviceTrustingReject.bindClick(viewModel::reject)

        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate callbacks.
        val callback = BackPressedCallback(true)
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)

        val delegatesBuilder = AdapterDelegatesBuilder<DeviceTrustingState>()
        delegatesBuilder.register(DeviceTrustingState::subtitle) {
            binding.subtitle.text = resolveString(requireContext(), it)
        }
        delegatesBuilder.register(DeviceTrustingState::deviceName) {
            binding.deviceName.text = resolveString(requireContext(), it)
        }
        delegatesBuilder.register(DeviceTrustingState::loginDate) {
            binding.loginDate.text = it
        }
        delegatesBuilder.register(DeviceTrustingState::location) {
            binding.location.text = it
        }
        // Only NONE hides the placeholder and re-enables both buttons. APPROVING and REJECTING
        // leave the placeholder unchanged and show progress only on the matching button; for
        // example, APPROVING spins the approve button while both buttons stay disabled.
        delegatesBuilder.register(DeviceTrustingState::loadingState) {
            when (it) {
                `DeviceTrustingState$LoadingState`.NONE -> {
                    binding.placeholder.isGone = true
                    binding.btnDeviceTrustingApprove.isEnabled = true
                    binding.btnDeviceTrustingApprove.showProgress(false)
                    binding.btnDeviceTrustingReject.isEnabled = true
                    binding.btnDeviceTrustingReject.showProgress(false)
                }
                `DeviceTrustingState$LoadingState`.APPROVING -> {
                    binding.btnDeviceTrustingApprove.isEnabled = false
                    binding.btnDeviceTrustingApprove.showProgress(true)
                    binding.btnDeviceTrustingReject.isEnabled = false
                    binding.btnDeviceTrustingReject.showProgress(false)
                }
                `DeviceTrustingState$LoadingState`.REJECTING -> {
                    binding.btnDeviceTrustingApprove.isEnabled = false
                    binding.btnDeviceTrustingApprove.showProgress(false)
                    binding.btnDeviceTrustingReject.isEnabled = false
                    binding.btnDeviceTrustingReject.showProgress(true)
                }
            }
        }
        // Built only after every field has been registered, and assigned before observe starts
        // delivering updates.
        modelWatcher = delegatesBuilder.build()

        // States go to the watcher and effects go to the trailing lambda, with observation scoped
        // to the view's lifecycle.
        viewModel.observe(viewLifecycleOwner, modelWatcher::notifyModelUpdated) {
            when (it) {
                DeviceTrustingEffect.Back -> {
                    requireActivity().finish()
                }
            }
        }
    }
}
