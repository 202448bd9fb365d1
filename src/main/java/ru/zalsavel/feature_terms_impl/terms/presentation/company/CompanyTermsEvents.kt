package ru.zalsavel.feature_terms_impl.terms.presentation.company

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import agreement2.CompanyTermsDialogClickListener
import agreement2.NavigatedBack
import agreement2.NavigatedBackWithResult
import agreement2.NavigatedToAuth
import agreement2.NavigatedToLogout
import agreement2.NavigatedToNorlaRo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R

/**
 * The company terms screen's answers to its view model's events: back; back with the accepted company as the
 * caller's result (under the caller's "requestKey"); the signing screen for the next agreement (its result comes
 * back under this screen's own key); the logout question; the sign-in screen.
 */
fun CompanyTermsFragment.handleEvent(event: Any) {
    when (event) {
        is NavigatedBack -> findNavController().navigateUp()
        is NavigatedBackWithResult -> {
            setFragmentResult(requireArguments().getString("requestKey").orEmpty(), bundleOf("companyResult" to event.company))
            findNavController().navigateUp()
        }
        is NavigatedToNorlaRo -> findNavController().navigate(
            R.id.action_companyTermsFragment_to_norlaRoFragment,
            bundleOf(
                "requestKey" to "requestKey:" + CompanyTermsFragment::class.java.name,
                "company" to event.company,
                "agreement" to event.agreement,
                "norlaRoInput" to event.norlaRoInput,
            ),
        )
        is NavigatedToLogout -> MaterialAlertDialogBuilder(requireContext())
            .setTitle(resolveString(requireContext(), event.title))
            .setMessage(R.string.company_terms_logout_desc)
            .setPositiveButton(R.string.company_terms_logout_confirm, CompanyTermsDialogClickListener(this, 0))
            .setNegativeButton(R.string.company_terms_logout_cancel, CompanyTermsDialogClickListener(this, 1))
            .show()
        is NavigatedToAuth -> findNavController().navigate(R.id.action_companyTermsFragment_to_authFragment)
    }
}
