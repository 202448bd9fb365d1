package app.termsdata

import app.network.ApiCallExecutor
import app.telrivel.TermsModel
import data.TermsDataSource
import domain.result.Result
import wallet.terms.WalletTermsApi

/**
 * The sign-in documents from the wallet server (GET wallet/boot, its terms_of_use), in the server's order;
 * [safeCall] turns a call's answer or failure into a Result.
 */
class TermsRepositoryImpl(private val api: WalletTermsApi) : ApiCallExecutor(), TermsDataSource {

    override suspend fun requestTerms(): List<TermsModel> =
        api.getTelriVel().terms.map { TermsModel(it.title, it.url, it.signedAt) }

    suspend fun <T> safeCall(call: suspend () -> T): Result<T> = execute(call)
}
