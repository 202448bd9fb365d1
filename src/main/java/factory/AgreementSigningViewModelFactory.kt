/*
 * Turns the fragment's arguments into the agreement signing view model: create reads the bundle
 * from the creation extras, requires the company and the agreement, takes the earlier input if
 * there is one, and passes them with the four injected dependencies to NorlaRoViewModel.
 */
package factory

import androidx.core.os.BundleCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.settings.StateMapper
import app.tracking.LogoutConfirmTracker
import circuitbreaker.AgreementRepository
import norlaro.NorlaRoViewModel
import profile.ProfileViewModel
import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel

/**
 * Builds the agreement signing screen's view model from the fragment's arguments: the company and
 * the agreement to sign (both required) and the input of an earlier attempt ("norlaRoInput", optional).
 */
class AgreementSigningViewModelFactory(
    private val stateMapper: StateMapper,
    private val agreementRepository: AgreementRepository,
    private val profile: ProfileViewModel,
    private val agreementAnalytics: LogoutConfirmTracker,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because modelClass is never consulted; create always returns a
     * NorlaRoViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // With no arguments bundle, requireNotNull throws IllegalArgumentException with this
        // message.
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY]) { "The agreement signing screen has no arguments" }
        // A missing key, or a value of another class, reads as null and throws here.
        val company = requireNotNull(BundleCompat.getParcelable(args, "company", CompanyModel::class.java)) { "company can not be null" }
        val agreement = requireNotNull(BundleCompat.getParcelable(args, "agreement", AgreementModel::class.java)) { "agreement can not be null" }
        // When absent, the view model gets null.
        val input = BundleCompat.getParcelable(args, "norlaRoInput", NorlaRoInput::class.java)
        return NorlaRoViewModel(input, company, agreement, stateMapper, agreementRepository, profile, agreementAnalytics) as T
    }
}
