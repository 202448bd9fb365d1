/*
 * Runs AllTermsFetcher on the IO dispatcher against the terms data source, returning its result.
 */
package app.terms

import app.remote.AllTermsFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TermsRepository.ReloadTerms() = with(termsDataSource) {
    withContext(Dispatchers.IO) {
        AllTermsFetcher()
    }
}
