package ru.zalsavel.feature_auth_impl.auth.presentation.pin.create

import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import keyboard.hideKeyboard
import pin.NavigatedToAuth
import pin.NavigatedToCompanies
import pin.NavigatedToCompanyTerms
import pin.NavigatedToMain
import pin.ShowPinError
import taxi.protaxi.R

/**
 * The PIN creation screen's answers to its view model's side effects: a PIN mismatch shakes the title (the
 * keyboard hidden first); the rest navigate on, the companies and company terms screens with this screen's
 * own request keys, so their results come back here.
 */
internal fun PinCreateFragment.showErrorMessage(effect: Any) {
    when (effect) {
        is ShowPinError -> {
            requireActivity().hideKeyboard()
            binding.titleView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake_anim))
        }
        is NavigatedToCompanies -> navController.navigate(
            R.id.action_pinCreateFragment_to_companiesFragment,
            bundleOf("requestKey" to "pinCreateCompaniesRequestKey", "shouldClose" to true),
        )
        is NavigatedToCompanyTerms -> navController.navigate(
            R.id.action_pinCreateFragment_to_companyTermsFragment,
            bundleOf("requestKey" to "pinCreateCompanyTermsRequestKey", "company" to effect.company),
        )
        is NavigatedToMain -> navController.navigate(R.id.action_pinCreateFragment_to_mainFragment)
        is NavigatedToAuth -> navController.navigate(R.id.action_pinCreateFragment_to_authFragment)
    }
}
