package app.terms

import app.remote.TelriVelFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TermsRepository.ClearTerms() = with(termsDataSource) {
    // Runs on the IO dispatcher and returns what TelriVelFetcher produces.
    withContext(Dispatchers.IO) {
        TelriVelFetcher()
    }
}
