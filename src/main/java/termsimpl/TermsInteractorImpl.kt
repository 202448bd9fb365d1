package termsimpl

import app.network.ApiCallExecutor
import domain.result.Result
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel
import terms.TermsInteractor
import wallet.terms.WalletTermsApi
import walletterms.WalletTermsInteractor

/**
 * Reads the agreements from the wallet's documents (GET wallet/documents, which the company-id header scopes to
 * the current company) through the terms API that AppComponent's [WalletTermsInteractor] holds.
 */
class TermsInteractorImpl(walletTerms: WalletTermsInteractor) : ApiCallExecutor(), TermsInteractor {

    private val api = walletTerms.repository.source as WalletTermsApi

    override suspend fun getAgreements(): Result<List<AgreementModel>> = execute {
        api.getAllTerms().data.agreements.map { AgreementModel(it.id, it.title, it.url, it.signedAt) }
    }
}
