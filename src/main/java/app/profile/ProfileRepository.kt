package app.profile

import app.network.ApiCallExecutor
import data.RequestHolder
import domain.result.Result
import requests.syncCompanies
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel

/**
 * What the PIN screens ask about the driver before the main screen: whether the chosen company's terms
 * are accepted, that is, whether every agreement in the company's settings is signed (asked anew from the
 * wallet API, so an agreement signed meanwhile counts). A company without agreements has nothing to accept.
 */
class ProfileRepository(private val companies: RequestHolder) : ApiCallExecutor() {
    suspend fun areTermsAccepted(): Result<Boolean> = execute {
        syncCompanies(companies, true).config.agreements.all { (it as AgreementModel).signedAt != null }
    }
}
