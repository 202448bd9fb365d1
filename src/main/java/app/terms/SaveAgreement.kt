/*
 * Runs DownloadFileFetcher for the agreement's id on the IO dispatcher against the terms data
 * source, discarding its result.
 */
package app.terms

import app.remote.DownloadFileFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel

suspend fun TermsRepository.SaveAgreement(agreement: AgreementModel) {
    with(termsDataSource) {
        withContext(Dispatchers.IO) {
            DownloadFileFetcher(agreement.id)
        }
    }
}
