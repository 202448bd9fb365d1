package ru.zalsavel.feature_auth_impl.auth.presentation.pin.input

import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import app.binding2.SideEffectHandler
import app.lifecycle.NavigatedToAlert
import app.lifecycle.NavigatedToAuth
import app.lifecycle.NavigatedToBiometric
import app.lifecycle.NavigatedToCompanies
import app.lifecycle.NavigatedToCompanyTerms
import app.lifecycle.NavigatedToLogout
import app.lifecycle.NavigatedToMain
import app.lifecycle.PinInputEffect
import app.lifecycle.ShowPinError
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import keyboard.hideKeyboard
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R

/**
 * The PIN input screen's answers to its view model's side effects: a wrong PIN shakes the title; the logout
 * button asks for confirmation (the answer goes back to the view model); the fingerprint prompt; an alert as a
 * message; the rest navigate on, the companies and company terms screens with this screen's own request keys.
 */
internal fun PinInputFragment.showErrorMessage(effect: PinInputEffect) {
    when (effect) {
        is ShowPinError -> {
            requireActivity().hideKeyboard()
            view?.findViewById<android.view.View>(R.id.tv_pin_title)
                ?.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake_anim))
        }
        is NavigatedToLogout -> MaterialAlertDialogBuilder(requireContext())
            .setTitle(resolveString(requireContext(), effect.title))
            .setMessage(R.string.pin_input_logout_desc)
            .setPositiveButton(R.string.pin_input_logout_confirm) { _, _ -> viewModel.trackLogoutConfirmation(true) }
            .setNegativeButton(R.string.pin_input_logout_cancel) { _, _ -> viewModel.trackLogoutConfirmation(false) }
            .show()
        // The screen's prompt (biometricPrompt, PinInputAction kind 0) through the shared handler's PIN input branch.
        is NavigatedToBiometric -> SideEffectHandler(24, this).invoke(effect, null)
        is NavigatedToAlert -> showMessage(resolveString(requireContext(), effect.message))
        is NavigatedToCompanies -> navController.navigate(
            R.id.action_pinInputFragment_to_companiesFragment,
            bundleOf("requestKey" to "pinInputCompaniesRequestKey", "shouldClose" to true),
        )
        is NavigatedToCompanyTerms -> navController.navigate(
            R.id.action_pinInputFragment_to_companyTermsFragment,
            bundleOf("requestKey" to "pinInputCompanyTermsRequestKey", "company" to effect.company),
        )
        is NavigatedToMain -> navController.navigate(R.id.action_pinInputFragment_to_mainFragment)
        is NavigatedToAuth -> navController.navigate(R.id.action_pinInputFragment_to_authFragment)
    }
}
