package termsimpl

import app.network.ApiCallExecutor
import app.terms.ReloadTerms
import app.terms.TermsRepository
import domain.result.Result
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel
import terms.TermsInteractor

/**
 * Reads the agreements from the wallet's documents (GET wallet/documents, which the company-id header scopes to
 * the current company) through the terms repository AppComponent builds.
 */
class TermsInteractorImpl(private val terms: TermsRepository) : ApiCallExecutor(), TermsInteractor {

    override suspend fun getAgreements(): Result<List<AgreementModel>> = execute { terms.ReloadTerms().agreements }
}
