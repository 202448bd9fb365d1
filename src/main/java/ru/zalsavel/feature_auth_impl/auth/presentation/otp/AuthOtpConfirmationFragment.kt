/*
 * Runs the one-time-code confirmation screen on a base fragment typed by its view model and
 * PinState. It sets large-duration enter and exit motion transitions and puts a back icon on the
 * toolbar. When onModelUpdate receives NavigatedToCreatePin.instance, it hides the keyboard and
 * moves on to PIN creation; every other value is ignored.
 */
package ru.zalsavel.feature_auth_impl.auth.presentation.otp

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.di.ProviderHandle7

import javax.inject.Inject

import keyboard.hideKeyboard

import navigation.navigateSafe

import app.auth3.HiltFragmentBase
import app.auth3.NavigatedToCreatePin
import app.auth3.OtpConfirmationViewModel
import app.auth3.PinState

import taxi.protaxi.R

import transition.MotionTransition

class AuthOtpConfirmationFragment : HiltFragmentBase<OtpConfirmationViewModel, PinState>() {

    @Inject
    lateinit var viewModelFactory: ProviderHandle7

    /**
     * The factory is read lazily on the first access of viewModel, so viewModelFactory must
     * already be injected by then.
     */
    override val viewModel: OtpConfirmationViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MotionTransition(true).apply {
            duration =
                resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
        exitTransition = MotionTransition(false).apply {
            duration =
                resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tbOtpConfirmation.setNavigationIcon(R.drawable.ic_back)
    }

    override fun onModelUpdate(sideEffect: PinState) {
        when (sideEffect) {
            NavigatedToCreatePin.instance -> {
                // The keyboard is hidden before navigateSafe runs, so it is closed however that
                // call turns out.
                requireActivity().hideKeyboard()
                navController.navigateSafe(R.id.action_otpConfirmationFragment_to_pinCreateFragment)
            }
            else -> Unit
        }
    }
}
